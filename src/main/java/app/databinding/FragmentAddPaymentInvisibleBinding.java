/*
 * Binds a layout whose root FrameLayout holds only an included full-screen progress layout, and
 * passes the colour scheme down to that included binding. setColorScheme stores the scheme, sets a
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under the lock,
 * then forwards the scheme to layoutProgress. hasPendingBindings and invalidateAll also reach into
 * the included binding, so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makane.pizzasqrd.R;

import app.theme.ColorScheme;

public class FragmentAddPaymentInvisibleBinding extends ProgressBaseBinding {

  
  /**
   * The single include puts the full_screen_progress layout inside view 0, and its binding lands
   * at slot 1 of the mapped array, matching the count of 2 passed to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[] {"full_screen_progress"}, new int[] {1}, new int[] {R.layout.full_screen_progress});
    sViewsWithIds = null;
  }
  
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4 before
   * the first pass.
   */
  private long mDirtyFlags = -1L;
  
  private final FrameLayout mboundView0;
  public FragmentAddPaymentInvisibleBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
    // Mask 0x6 covers both the scheme bit 0x2 from setColorScheme and the full-refresh bit 0x4
    // from invalidateAll, so either path re-sends the scheme; for example, flags 0x2 & 0x6 = 0x2,
    // which is non-zero.
    if ((dirtyFlags & 0x6L) != 0) {
      this.layoutProgress.setColorScheme(colorSchemeVal);
    }
    executeBindingsOn(this.layoutProgress);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutProgress.hasPendingBindings()) {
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
        mDirtyFlags = 0x4L;
    }
    layoutProgress.invalidateAll();
    // rebind binders
    requestRebind();
  }
  @Override
  public void setColorScheme(ColorScheme ColorScheme) {
    
    this.mColorScheme = ColorScheme;
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(15);
      requestRebind();
  }
  
  private FragmentAddPaymentInvisibleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1
      
      , (ProgressLayoutBinding) bindings[1]
      );
    setContainedBinding(layoutProgress);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public static FragmentAddPaymentInvisibleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
    @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return (FragmentAddPaymentInvisibleBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_add_payment_invisible, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
