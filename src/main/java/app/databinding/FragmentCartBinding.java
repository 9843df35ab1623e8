/*
 * Binds the cart screen: a root ConstraintLayout, the cart RecyclerView and an included
 * full-screen progress layout whose binding is a child of this one. Two setters store the color
 * scheme and the progress flag, set dirty bits and request a rebind. executeBindings applies the
 * screen color, forwards the scheme to the child, switches the child's visibility and then runs
 * the child's pending bindings. invalidateAll and hasPendingBindings also reach into the child, so
 * both stay in step.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makane.pizzasqrd.R;

import app.theme.ColorScheme;

public class FragmentCartBinding extends CartFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are three binding slots: 0 is the root, 1 the included progress layout and 2 the
    // RecyclerView found by its id.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"full_screen_progress"},new int[] {1},new int[] {R.layout.full_screen_progress});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cartRc, 2);
  }

  /**
   * Bits: 0x2 is the color scheme, 0x4 the progress flag and 0x8 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentCartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentCartBinding(DataBindingComponent bindingComponent, View root, Object[]bindings) {
    super(bindingComponent, root, 1
        , (ProgressLayoutBinding) bindings[1]
        , (RecyclerView) bindings[2]
        );
    // Registers the included progress binding as a child of this one.
    this.setContainedBinding(cartProgressBarLayout);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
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
    // localize variables for thread safety
    ColorScheme colorScheme = mColorScheme;
    int colorSchemeScreenColor = 0;
    Boolean showProgress = mShowProgress;
    boolean showProgressJavaLangObjectNull = false;
    int showProgressJavaLangObjectNull1 = 0;

    // 0xa is 0x8 | 0x2, so the color is read on a full invalidation or a scheme change. A null
    // scheme leaves the color at 0.
    if ((dirtyFlags & 0xaL) != 0) {
      if(colorScheme != null) {
        colorSchemeScreenColor = colorScheme.getScreenColor();
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // A null flag stays false. For example, setShowProgress(null) hides the progress layout with
      // GONE.
      if(showProgress != null) {
        showProgressJavaLangObjectNull = showProgress;
        showProgressJavaLangObjectNull = safeUnbox(showProgressJavaLangObjectNull);
      }
      if ((dirtyFlags & 0xcL) != 0) {
        if(showProgressJavaLangObjectNull) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }

      // progress is shown only while showProgress is true
      showProgressJavaLangObjectNull1 = showProgressJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
    }

    if ((dirtyFlags & 0xaL) != 0) {
      this.cartProgressBarLayout.setColorScheme(colorScheme);
      this.mboundView0.setBackground(new ColorDrawable(colorSchemeScreenColor));
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.cartProgressBarLayout.getRoot().setVisibility(showProgressJavaLangObjectNull1);
    }

    // Runs the child's bindings now, so the scheme forwarded above takes effect in this same pass
    // instead of waiting for the child's own scheduling.
    executeBindingsOn(cartProgressBarLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included progress binding also counts as pending here.
    if (cartProgressBarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      if (15 == variableId) {
          setColorScheme((ColorScheme) variable);
      }
      else if (104 == variableId) {
          setShowProgress((Boolean) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than ORing them. 0x8 alone matches both the 0xa and 0xc masks,
      // so every value is rebound.
      mDirtyFlags = 0x8L;
    }
    cartProgressBarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public void setShowProgress(@Nullable Boolean ShowProgress) {
    this.mShowProgress = ShowProgress;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(104);
    requestRebind();
  }
  @Override
  public void setColorScheme(@Nullable ColorScheme ColorScheme) {
    this.mColorScheme = ColorScheme;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    requestRebind();
  }

}
