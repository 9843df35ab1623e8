/*
 * Colours a bottom-sheet layout made of a scroll-view root, a handle view, a text container and a
 * fragment container found by id. setColorScheme stores the scheme and sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock and, if either
 * bit is set, paints the background, the text and the handle. The ViewBinder component is required
 * because the handle is coloured through it.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class FragmentStandardCartDetailsBinding extends BottomSheetBinding {

  
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no includes. Slots 0 to 2 are the bound views and slot 3 is the fragment
    // container, giving the 4 entries passed to mapBindings.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragmentContainer, 3);
  }
  
  private long mDirtyFlags = -1L;
  
  private final NestedScrollView mboundView0;
  public FragmentStandardCartDetailsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
    int colorSchemeHandle = 0;
    int colorSchemeBackground = 0;
    int colorSchemeSecondaryText = 0;
    // Mask 0x3 matches either bit. With a null scheme, all three colours stay 0, which is
    // transparent.
    if ((dirtyFlags & 0x3L) != 0) {

      if (colorSchemeVal != null) {
        colorSchemeHandle = colorSchemeVal.getHandleColor();
        colorSchemeBackground = colorSchemeVal.getBackgroundColor();
        colorSchemeSecondaryText = colorSchemeVal.getSecondaryTextColor();
      }
      this.mboundView0.setBackground(new ColorDrawable(colorSchemeBackground));
      this.textContainer.setTextColor(colorSchemeSecondaryText);
      mBindingComponent.getBindingAdapters().setRoundedBackground(this.viewHandle, colorSchemeHandle, 10.0f);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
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
        // The constructor's call replaces the all-ones starting value with 0x2, so the first pass
        // applies the colours exactly once.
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
  
  private FragmentStandardCartDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (FragmentContainerView) bindings[3]
      , (TextView) bindings[2]
      , (View) bindings[1]
      );
    // This check runs before the tags are cleared, so a missing component fails at construction.
    ensureBindingComponentIsNotNull(ViewBinder.class);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.textContainer.setTag(null);
    this.viewHandle.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
