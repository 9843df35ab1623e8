/*
 * Binds a bottom sheet that lists product changes, built on CartItemSheetBinding, and recolors its
 * close button, title, handle view and scroll view from a ColorScheme. The constructor maps the
 * views, registers itself on the root and marks everything dirty, so the first executeBindings
 * applies the colors. setColorScheme stores the scheme, sets its dirty bit and asks for a rebind.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class BottomSheetPrileViaBinding extends CartItemSheetBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the recycler view is found by id, into slot 4 of five. The constructor reads slots 0 to
    // 3 for the scroll view, handle, title and close button.
    sViewsWithIds.put(R.id.recyclerView, 4);
  }

  /**
   * Bit 2 marks a new color scheme and bit 4 a full invalidation. Starting at -1 sets every bit
   * until invalidateAll narrows it to 4.
   */
  private long mDirtyFlags = -1L;

  private final NestedScrollView scrollView;

  public BottomSheetPrileViaBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private BottomSheetPrileViaBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings)
  {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[3]
        , (RecyclerView) bindings[4]
        , (MaterialTextView) bindings[2]
        , (View) bindings[1]
    );
    // Needs a non-null binding component, because executeBindings calls mBindingComponent.getBindingAdapters()
    // without a null check.
    ensureBindingComponentIsNotNull(ViewBinder.class);
    this.closeBtn.setTag(null);
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.txtTitle.setTag(null);
    this.viewHandle.setTag(null);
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
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      // The flags are cleared inside the lock, so a setter that runs after this point sets its bit
      // again and gets another pass.
      this.mDirtyFlags = 0;
    }
    ColorScheme colorScheme = this.mColorScheme;
    int textColorPrimary = 0;
    int backgroundColorIntValue = 0;
    int textColorSecondary = 0;
    int dividerColorIntValue = 0;
    int textColor = 0;
    // Mask 6 covers both bits. After invalidateAll the flags are 4, and 4 & 6 is 4; after
    // setColorScheme they include 2, so both cases read the colors. A null scheme leaves every
    // color at 0, and those zeros are still applied.
    if ((dirtyFlags & 6) != 0) {
      if (colorScheme != null) {
        // read colorScheme.backgroundColorIntValue
        backgroundColorIntValue = colorScheme.getBackgroundColorIntValue();
        // read colorScheme.textColorPrimary
        textColorPrimary = colorScheme.getTextColorPrimary();
        // read colorScheme.textColor
        textColor = colorScheme.getTextColor();
        // read colorScheme.dividerColorIntValue
        dividerColorIntValue = colorScheme.getDividerColorIntValue();
        // read colorScheme.textColorSecondary
        textColorSecondary = colorScheme.getTextColorSecondary();
      }
    }
    if ((dirtyFlags & 6) != 0) {
      // View.setBackgroundTintList needs API 21, so older devices keep the button's default tint.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        final ColorStateList clrtxtColor =
            ColorStateList.valueOf(textColor);
        closeBtn.setBackgroundTintList(clrtxtColor);
      }
      this.closeBtn.setTextColor(textColorSecondary);
      this.scrollView.setBackground(new ColorDrawable(backgroundColorIntValue));
      this.txtTitle.setTextColor(textColorPrimary);
      this.mBindingComponent.getBindingAdapters()
          .setRoundedBackground(this.viewHandle, dividerColorIntValue, (float) 10);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
    synchronized (this) {
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public void setColorScheme(ColorScheme colorScheme) {
    this.mColorScheme = colorScheme;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    requestRebind();
  }

}
