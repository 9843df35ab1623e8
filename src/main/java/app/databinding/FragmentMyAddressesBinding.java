/*
 * Applies a colour scheme and a fixed title to an address-list screen. The screen has a
 * swipe-refresh root around a constraint layout, an add-address button, a recycler, a button
 * container and two included layouts for the toolbar and the empty state. setColorScheme records
 * the scheme and a dirty bit. executeBindings takes and clears the bits under the lock, colours
 * the button and background, and forwards the scheme to both included bindings. The constructor
 * insists on a ViewBinder component because executeBindings calls through mBindingComponent to
 * tint the button icon.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class FragmentMyAddressesBinding extends AddressListBinding {

  
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(7);
    // Both includes sit inside view 1 and land at slots 3 and 4. Slots 5 and 6 are views found by
    // id only, with no expressions, which gives the array size of 7.
    sIncludes.setIncludes(1, 
            new String[] {"text_with_back_btn_elevation_toolbar", "no_saved_addresses"},
            new int[] {3, 4},
            new int[] {R.layout.text_with_back_btn_elevation_toolbar,
                R.layout.no_saved_addresses});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.addressList, 5);
    sViewsWithIds.put(R.id.btnContainer, 6);
  }
  
  private long mDirtyFlags = -1L;
  
  private final ConstraintLayout mboundView1;
  public FragmentMyAddressesBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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
    int colorSchemePrimary = 0;
    int colorSchemeScreenBackground = 0;
    int colorSchemeOnPrimary = 0;
    // Mask 0xc joins the scheme bit 0x4 and the full-refresh bit 0x8. A null scheme leaves every
    // colour at 0, so the background becomes a fully transparent ColorDrawable.
    if ((dirtyFlags & 0xcL) != 0) {

      if (colorSchemeVal != null) {
        colorSchemePrimary = colorSchemeVal.getPrimaryColor();
        colorSchemeScreenBackground = colorSchemeVal.getScreenBackgroundColor();
        colorSchemeOnPrimary = colorSchemeVal.getOnPrimaryColor();
      }
      this.addAddressBtn.setTextColor(colorSchemeOnPrimary);
      mBindingComponent.getBindingAdapters().setButtonIconTint(this.addAddressBtn, colorSchemePrimary);
      emptyContainer.setColorScheme(colorSchemeVal);
      this.mboundView1.setBackground(new ColorDrawable(colorSchemeScreenBackground));
      toolbarLayout.setColorScheme(colorSchemeVal);
    }
    // The title depends only on a string resource, so it is set on a full refresh (bit 0x8) and
    // not when only the scheme changes.
    if ((dirtyFlags & 0x8L) != 0) {

      toolbarLayout.setTitle(getRoot().getResources().getString(R.string.my_address_title));
    }
    // These calls run on every pass, outside any dirty-bit check.
    executeBindingsOn(this.toolbarLayout);
    executeBindingsOn(this.emptyContainer);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding counts as pending for this one.
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    if (emptyContainer.hasPendingBindings()) {
      return true;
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
        // This assigns rather than ORs, so a pending scheme bit is replaced. The full-refresh bit
        // still falls inside the 0xc mask, so the scheme is reapplied anyway.
        mDirtyFlags = 0x8L;
    }
    toolbarLayout.invalidateAll();
    emptyContainer.invalidateAll();
    // rebind binders
    requestRebind();
  }
  @Override
  public void setColorScheme(ColorScheme ColorScheme) {
    
    this.mColorScheme = ColorScheme;
      synchronized (this) {
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(15);
      requestRebind();
  }
  
  private FragmentMyAddressesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 2
      , (MaterialButton) bindings[2]
      , (RecyclerView) bindings[5]
      , (FrameLayout) bindings[6]
      , (EmptyNotificationsBinding) bindings[4]
      , (SwipeRefreshLayout) bindings[0]
      , (ToolbarBinding) bindings[3]
      );
    // Throws at construction if no ViewBinder component was supplied, rather than failing later
    // inside executeBindings.
    ensureBindingComponentIsNotNull(ViewBinder.class);
    this.addAddressBtn.setTag(null);
    // Links the included empty-state binding to this one as its container.
    setContainedBinding(emptyContainer);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.refreshLayout.setTag(null);
    setContainedBinding(toolbarLayout);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public static FragmentMyAddressesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
    @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return (FragmentMyAddressesBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_my_addresses, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
