/*
 * Applies a colour scheme to a dialog with two buttons. setColorScheme stores the scheme and sets
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings recolours the cancel and logout
 * buttons, the text view and the background whenever either bit is set. A null scheme gives 0 for
 * every colour, and those zeros are still applied.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class DialogButtonsBinding extends DialogButtonsBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The guideline is found by its id and stored in slot 4 of the 5-slot bindings array. It is
    // kept as a field only and gets no bindings.
    sViewsWithIds.put(R.id.guideline3, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogButtonsBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View root) {
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogButtonsBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    super(_bindingComponent, root, 0
        , (MaterialButton) bindings[3]
        , (Guideline) bindings[4]
        , (MaterialButton) bindings[2]
        , (TextView) bindings[1]
        );
    // The ViewBinder adapters are needed for the cancel button's icon tint in executeBindings.
    this.ensureBindingComponentIsNotNull(ViewBinder.class);
    this.cancel.setTag(null);
    this.logout.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView4.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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
      // Only the colour scheme variable, id 15, is accepted; any other id returns false.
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
  public void setColorScheme(@Nullable ColorScheme ColorScheme) {
    this.mColorScheme = ColorScheme;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing the flags under the lock lets a concurrent setColorScheme set fresh
      // bits and schedule its own pass.
      mDirtyFlags = 0;
    }
    ColorScheme colorScheme = mColorScheme;
    long colorSchemeDirty = dirtyFlags & 0x3L;
    // primaryColor starts at 0 because the else branch below does not assign it, yet it is used
    // afterwards.
    int primaryColor = 0;
    int buttonBackgroundColor;
    int onPrimaryColor;
    int backgroundColor;
    int textColor;
    if (colorSchemeDirty != 0L && colorScheme != null) {
      backgroundColor = colorScheme.getBackgroundColor();
      textColor = colorScheme.getTextColor();
      buttonBackgroundColor = colorScheme.getButtonBackgroundColor();
      primaryColor = colorScheme.getPrimaryColor();
      onPrimaryColor = colorScheme.getOnPrimaryColor();
    } else {
      backgroundColor = 0;
      buttonBackgroundColor = 0;
      onPrimaryColor = 0;
      textColor = 0;
    }
    if (colorSchemeDirty != 0L) {
      // On cancel, the text and stroke take the primary colour while the icon uses the button
      // background colour. Logout gets onPrimary text over a primary background tint.
      this.cancel.setTextColor(primaryColor);
      mBindingComponent.getBindingAdapters().setButtonIconTint(cancel, buttonBackgroundColor);
      this.cancel.setStrokeColor(ColorStateList.valueOf(primaryColor));
      this.logout.setTextColor(onPrimaryColor);
      mboundView0.setBackground(new ColorDrawable(backgroundColor));
      this.textView4.setTextColor(textColor);
      // setBackgroundTintList exists on View only from API 21, so on older builds the logout
      // button keeps its own background.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.logout.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
      }
    }
  }
}
