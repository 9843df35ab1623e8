/*
 * Binds a color scheme onto an app bar that holds a toolbar, a menu icon and a branch-selection
 * text. setColorScheme stores the scheme, sets a dirty bit and requests a rebind. executeBindings
 * later takes and clears the dirty bits under the lock and applies the icon, toolbar-text and
 * toolbar colors. invalidateAll marks everything dirty, so the next pass repaints from the current
 * scheme.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class BaseToolbarBinding extends MenuToolbarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 marks a changed color scheme and bit 0x2 a full invalidation. The value -1 sets every
   * bit until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final AppBarLayout mboundView0;

  public BaseToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-slot array with the bound views: slot 0 is the app bar, 1 the
    // toolbar, 2 the menu image and 3 the text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BaseToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (MaterialTextView) bindings[3]
        , (MaterialToolbar) bindings[1]
        );
    // Fails early if no binding component was supplied, since executeBindings calls through
    // mBindingComponent.
    this.ensureBindingComponentIsNotNull(ViewBinder.class);
    this.imgMenu.setTag(null);
    this.mboundView0 = (AppBarLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.selectBranchTxt.setTag(null);
    this.toolbar.setTag(null);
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
    // Copying and clearing the flags under the lock means a setter running during this pass sets
    // fresh bits for the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    ColorScheme colorScheme = mColorScheme;
    int colorSchemeStartColor = 0;
    int colorSchemeFontColor = 0;
    int colorSchemeMainColor = 0;

    // The 0x3 mask accepts either bit. A null scheme leaves all three colors at 0, which gives a
    // transparent toolbar background and transparent text.
    if ((dirtyFlags & 0x3L) != 0) {
      if(colorScheme != null) {
        colorSchemeStartColor = colorScheme.getIconColor();
        colorSchemeFontColor = colorScheme.getToolbarTextColor();
        colorSchemeMainColor = colorScheme.getToolbarColor();
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      mBindingComponent.getBindingAdapters().setImageColorFilter(this.imgMenu, colorSchemeStartColor);
      this.selectBranchTxt.setTextColor(colorSchemeFontColor);
      this.toolbar.setBackground(new ColorDrawable(colorSchemeMainColor));
      // setBackgroundTintList exists only from API 21, so on older builds only the toolbar's own
      // background is set.
      if (getBuildSdkInt() >= 21) {
        this.mboundView0.setBackgroundTintList(android.content.res.ColorStateList.valueOf(colorSchemeMainColor));
      }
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }


  @Override
  public void setColorScheme(@Nullable ColorScheme ColorScheme) {
    this.mColorScheme = ColorScheme;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    requestRebind();
  }
}
