/*
 * Colours a code-entry screen with four digit fields, phone and explanatory texts, a timer,
 * change-phone and continue buttons, and an included back-button toolbar. setColorScheme stores
 * the scheme and sets bit 0x2. invalidateAll sets 0x4 and also invalidates the toolbar binding.
 * executeBindings clears the bits under the lock and applies colours when either bit is set. The
 * toolbar receives the same scheme object, so one call keeps the whole screen on one palette.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.makane.pizzasqrd.R;

import app.theme.ColorScheme;

public class FragmentVerifyVerificationCodeBinding2 extends FragmentVerifyVerificationCodeBinding {

  
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The toolbar include sits in root view 0 at slot 11. Slots 12 to 14 are views looked up by id
    // with no expressions, making 15 entries in all.
    sIncludes = new IncludedLayouts(15);
    sIncludes.setIncludes(0, 
            new String[] {"text_with_back_btn_toolbar"},
            new int[] {11},
            new int[] {R.layout.text_with_back_btn_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nestedScrollView, 12);
    sViewsWithIds.put(R.id.linearLayout, 13);
    sViewsWithIds.put(R.id.resendCode, 14);
  }
  
  private long mDirtyFlags = -1L;
  
  private final CoordinatorLayout mboundView0;
  public FragmentVerifyVerificationCodeBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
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
    int colorSchemeBackground = 0;
    int colorSchemeText = 0;
    int colorSchemeOnPrimary = 0;
    // Mask 0x6 is the scheme bit 0x2 combined with the full-refresh bit 0x4; for example, after
    // only setColorScheme, 0x2 & 0x6 is non-zero and the colours apply.
    if ((dirtyFlags & 0x6L) != 0) {

      if (colorSchemeVal != null) {
        colorSchemePrimary = colorSchemeVal.getPrimaryColor();
        colorSchemeBackground = colorSchemeVal.getBackgroundColor();
        colorSchemeText = colorSchemeVal.getTextColor();
        colorSchemeOnPrimary = colorSchemeVal.getOnPrimaryColor();
      }
      this.changePhone.setTextColor(colorSchemePrimary);
      this.continueBtn.setTextColor(colorSchemeOnPrimary);
      this.mboundView0.setBackground(new ColorDrawable(colorSchemeBackground));
      // All four digit fields share the primary colour, the same colour as the change-phone text.
      this.num1.setTextColor(colorSchemePrimary);
      this.num2.setTextColor(colorSchemePrimary);
      this.num3.setTextColor(colorSchemePrimary);
      this.num4.setTextColor(colorSchemePrimary);
      this.phone.setTextColor(colorSchemeText);
      this.textView.setTextColor(colorSchemeText);
      this.textView3.setTextColor(colorSchemeText);
      this.timer.setTextColor(colorSchemeText);
      toolbarLayout.setColorScheme(colorSchemeVal);
      // A background tint list needs API 21. Below that, the continue button keeps its layout
      // background but still gets the on-primary text colour set above.
      if(ViewDataBinding.getBuildSdkInt() >= 21) {
        // api target 21

        this.continueBtn.setBackgroundTintList(android.content.res.ColorStateList.valueOf(colorSchemePrimary));
      }
    }
    // This is called on every pass, outside the dirty-bit check.
    executeBindingsOn(this.toolbarLayout);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the included toolbar makes this binding pending too.
    if (toolbarLayout.hasPendingBindings()) {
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
    // The toolbar is invalidated along with this binding, so its own values are reapplied as well.
    toolbarLayout.invalidateAll();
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
  
  private FragmentVerifyVerificationCodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The mapped slots are passed in the parent's parameter order, so the slot numbers here must
      // match sIncludes and sViewsWithIds.
      super(bindingComponent, root, 1
      , (TextView) bindings[4]
      , (MaterialButton) bindings[10]
      , (LinearLayout) bindings[13]
      , (NestedScrollView) bindings[12]
      , (EditText) bindings[5]
      , (EditText) bindings[6]
      , (EditText) bindings[7]
      , (EditText) bindings[8]
      , (TextView) bindings[3]
      , (MaterialButton) bindings[14]
      , (TextView) bindings[1]
      , (TextView) bindings[2]
      , (TextView) bindings[9]
      , (ToolbarBinding2) bindings[11]
      );
    this.changePhone.setTag(null);
    this.continueBtn.setTag(null);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.num1.setTag(null);
    this.num2.setTag(null);
    this.num3.setTag(null);
    this.num4.setTag(null);
    this.phone.setTag(null);
    this.textView.setTag(null);
    this.textView3.setTag(null);
    this.timer.setTag(null);
    // Links the included toolbar binding to this one as its container.
    setContainedBinding(toolbarLayout);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
