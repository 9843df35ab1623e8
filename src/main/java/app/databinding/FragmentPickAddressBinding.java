/*
 * Colours a map-picker screen. The screen has a header with a back button, a search field and
 * delivery-address texts, a marker over a map container, a my-location button and a confirm
 * button. The scheme is the only variable: setColorScheme stores it and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings reads and clears the bits under the lock, then
 * applies every colour in one block. Some colours go straight onto views and others go through the
 * ViewBinder component reached via mBindingComponent, which is why the constructor demands it.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class FragmentPickAddressBinding extends MapPickerBinding {

  
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts. Ids 9 and 10 fill the last two of the 11 slots passed to
    // mapBindings, and slots 0 to 8 hold the tagged views that receive colours.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mapContainer, 9);
    sViewsWithIds.put(R.id.toolbar, 10);
  }
  
  private long mDirtyFlags = -1L;
  
  private final ConstraintLayout mboundView0;
  public FragmentPickAddressBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
      }
      return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ColorScheme colorSchemeVal = mColorScheme;
    // These defaults of 0 remain when the scheme is null, so every target gets a transparent
    // colour.
    int colorSchemeBackground = 0;
    int colorSchemeText = 0;
    int colorSchemePrimary = 0;
    int colorSchemeSurface = 0;
    int colorSchemeInputBackground = 0;
    int colorSchemeOnPrimary = 0;
    if ((dirtyFlags & 0x3L) != 0) {

      if (colorSchemeVal != null) {
        colorSchemeBackground = colorSchemeVal.getBackgroundColor();
        colorSchemeText = colorSchemeVal.getTextColor();
        colorSchemePrimary = colorSchemeVal.getPrimaryColor();
        colorSchemeSurface = colorSchemeVal.getSurfaceColor();
        colorSchemeInputBackground = colorSchemeVal.getInputBackgroundColor();
        colorSchemeOnPrimary = colorSchemeVal.getOnPrimaryColor();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        // Background and image tint lists need API 21. Below that, the back, confirm and
        // my-location buttons keep their layout tints, while the text colours set after this block
        // still apply.
        if(ViewDataBinding.getBuildSdkInt() >= 21) {
          // api target 21

          this.back.setBackgroundTintList(android.content.res.ColorStateList.valueOf(colorSchemeSurface));
          this.back.setImageTintList(android.content.res.ColorStateList.valueOf(colorSchemeText));
          this.confirm.setBackgroundTintList(android.content.res.ColorStateList.valueOf(colorSchemePrimary));
          // Unlike back, myLocation takes the text colour as its fill and the on-primary colour
          // for its icon.
          this.myLocation.setBackgroundTintList(android.content.res.ColorStateList.valueOf(colorSchemeText));
          this.myLocation.setImageTintList(android.content.res.ColorStateList.valueOf(colorSchemeOnPrimary));
        }
      }
      // This and the following lines run for a changed scheme or a full refresh on every API
      // level.
      this.confirm.setTextColor(colorSchemeOnPrimary);
      mBindingComponent.getBindingAdapters().setStartDrawableTint(this.deliveryAddress, colorSchemeText);
      this.deliveryAddress.setTextColor(colorSchemeText);
      this.deliveryAddressTitle.setTextColor(colorSchemeText);
      this.headerLayout.setBackground(new ColorDrawable(colorSchemeBackground));
      mBindingComponent.getBindingAdapters().setImageColorFilter(this.marker, colorSchemePrimary);
      this.mboundView0.setBackground(new ColorDrawable(colorSchemeBackground));
      mBindingComponent.getBindingAdapters().setStartDrawableTint(this.searchInput, colorSchemeText);
      this.searchInput.setTextColor(colorSchemeText);
      // searchInput is passed through the component with the input-background colour and a fixed
      // 10.0f, separately from its text colour.
      mBindingComponent.getBindingAdapters().setRoundedBorder(this.searchInput, colorSchemeInputBackground, 10.0f);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // There are no included bindings, so only this object's own flags decide.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
      boolean variableSet = true;
      if (15 == variableId) {
          setColorScheme((ColorScheme) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full refresh sets bit 0x2, which falls inside the 0x3 mask, so every colour is
        // reapplied; for example, 0x2 & 0x3 = 0x2.
        mDirtyFlags = 0x2L;
    }
    // rebind binders
    requestRebind();
  }
  @Override
  public void setColorScheme(ColorScheme ColorScheme) {
    
    this.mColorScheme = ColorScheme;
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(15);
      requestRebind();
  }
  
  private FragmentPickAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (AppCompatImageButton) bindings[5]
      , (MaterialButton) bindings[7]
      , (MaterialTextView) bindings[6]
      , (TextView) bindings[3]
      , (ConstraintLayout) bindings[2]
      , (FrameLayout) bindings[9]
      , (ImageView) bindings[1]
      , (FloatingActionButton) bindings[8]
      , (MaterialTextView) bindings[4]
      , (Toolbar) bindings[10]
      );
    // Fails at construction when no ViewBinder component is given, since executeBindings
    // dereferences the component for the marker, address text and search field.
    ensureBindingComponentIsNotNull(ViewBinder.class);
    this.back.setTag(null);
    this.confirm.setTag(null);
    this.deliveryAddress.setTag(null);
    this.deliveryAddressTitle.setTag(null);
    this.headerLayout.setTag(null);
    this.marker.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.myLocation.setTag(null);
    this.searchInput.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public static FragmentPickAddressBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
    @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return (FragmentPickAddressBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_pick_address, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
