/*
 * Binds a profile edit screen that includes a toolbar layout. The scheme set through
 * setColorScheme is applied to the inner text views and edit texts, box strokes and error text,
 * the two buttons, the background and the included toolbar. Bit 0x2 marks a new scheme and 0x4 a
 * full rebind. The toolbar is a nested binding, so invalidateAll, hasPendingBindings and
 * executeBindings also act on it, and its own bindings run at the end of this class's pass.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class EditProfileBinding extends ProfileBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The toolbar layout is included under the root, index 0, and its binding goes into slot 15.
    sIncludes.setIncludes(0, new String[] {"text_with_back_btn_toolbar"}, new int[] {15}, new int[] {R.layout.text_with_back_btn_toolbar});
    // No views are collected by id alone here.
    sViewsWithIds = null;
  }

  @NonNull
  private final CoordinatorLayout mboundView0;

  /**
   * The private mboundView fields are inner text views and edit texts that only receive the text
   * colour.
   */
  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView10;

  @NonNull
  private final TextInputEditText mboundView12;

  @NonNull
  private final TextInputEditText mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextInputEditText mboundView6;

  @NonNull
  private final TextView mboundView7;

  @NonNull
  private final TextInputEditText mboundView9;

  private long mDirtyFlags = -1L;

  public EditProfileBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View root) {
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private EditProfileBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    // The base class receives a local field count of 1, but onFieldChange below handles no field
    // ids, so nothing reported through it triggers a rebind.
    super(_bindingComponent, root, 1
        , (MaterialButton) bindings[13]
        , (MaterialButton) bindings[14]
        , (TextInputLayout) bindings[8]
        , (TextInputLayout) bindings[2]
        , (TextInputLayout) bindings[5]
        , (TextInputLayout) bindings[11]
        , (ToolbarBinding2) bindings[15]
        );
    this.ensureBindingComponentIsNotNull(ViewBinder.class);
    this.btnChangePassword.setTag(null);
    this.editProfile.setTag(null);
    this.email.setTag(null);
    this.firstName.setTag(null);
    this.lastName.setTag(null);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView12 = (TextInputEditText) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView3 = (TextInputEditText) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (TextInputEditText) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView9 = (TextInputEditText) bindings[9];
    this.mboundView9.setTag(null);
    this.phone.setTag(null);
    // Registers the toolbar binding as contained in this one, so it follows this binding's
    // lifecycle owner.
    setContainedBinding(toolbarLayout);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The toolbar is invalidated as well, so its views rebind when executeBindingsOn runs at the
    // end of the next pass.
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the toolbar also counts, even when this binding's own flags are 0.
    if (toolbarLayout.hasPendingBindings()) {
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
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setColorScheme(@Nullable ColorScheme ColorScheme) {
    this.mColorScheme = ColorScheme;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
      // The flags are copied and cleared under the lock, so a setter that runs during the pass
      // schedules another pass.
      mDirtyFlags = 0;
    }
    ColorScheme colorScheme = mColorScheme;
    // 0x6 combines the scheme bit 0x2 and the full-rebind bit 0x4. With a null scheme, every
    // colour is 0 and is still applied.
    long colorSchemeDirty = dirtyFlags & 0x6L;
    int primaryColor = 0;
    int hintColor;
    int onPrimaryColor;
    int errorColor;
    int textColor;
    int backgroundColor;
    if (colorSchemeDirty != 0L && colorScheme != null) {
      errorColor = colorScheme.getErrorColor();
      backgroundColor = colorScheme.getBackgroundColor();
      textColor = colorScheme.getTextColor();
      primaryColor = colorScheme.getPrimaryColor();
      hintColor = colorScheme.getHintColor();
      onPrimaryColor = colorScheme.getOnPrimaryColor();
    } else {
      errorColor = 0;
      backgroundColor = 0;
      textColor = 0;
      hintColor = 0;
      onPrimaryColor = 0;
    }
    if (colorSchemeDirty != 0L) {
      // Each TextInputLayout gets its box stroke from the hint colour through the ViewBinder
      // adapters, and its error text from the error colour.
      mBindingComponent.getBindingAdapters().setButtonIconTint(btnChangePassword, primaryColor);
      this.btnChangePassword.setTextColor(primaryColor);
      this.editProfile.setTextColor(onPrimaryColor);
      mBindingComponent.getBindingAdapters().setBoxStrokeColor(email, hintColor);
      this.email.setErrorTextColor(ColorStateList.valueOf(errorColor));
      mBindingComponent.getBindingAdapters().setBoxStrokeColor(firstName, hintColor);
      this.firstName.setErrorTextColor(ColorStateList.valueOf(errorColor));
      mBindingComponent.getBindingAdapters().setBoxStrokeColor(lastName, hintColor);
      this.lastName.setErrorTextColor(ColorStateList.valueOf(errorColor));
      mboundView0.setBackground(new ColorDrawable(backgroundColor));
      mboundView1.setTextColor(textColor);
      mboundView10.setTextColor(textColor);
      mboundView12.setTextColor(textColor);
      mboundView3.setTextColor(textColor);
      mboundView4.setTextColor(textColor);
      mboundView6.setTextColor(textColor);
      mboundView7.setTextColor(textColor);
      mboundView9.setTextColor(textColor);
      mBindingComponent.getBindingAdapters().setBoxStrokeColor(phone, hintColor);
      this.phone.setErrorTextColor(ColorStateList.valueOf(errorColor));
      // The toolbar receives the same scheme, which may be null. Its views are updated when
      // executeBindingsOn runs below.
      toolbarLayout.setColorScheme(colorScheme);
      // setBackgroundTintList is only available from API 21, so older builds keep the save
      // button's own background.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.editProfile.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
      }
    }
    // The title is set only on a full rebind (0x4), from the my_profile string resource, so a
    // later scheme change does not set it again.
    if ((dirtyFlags & 0x4L) != 0) {
      this.toolbarLayout.setTitle(getRoot().getResources().getString(R.string.my_profile));
    }
    // Runs the toolbar's pending bindings last, after its setters above were called in this same
    // pass.
    executeBindingsOn(toolbarLayout);
  }
}
