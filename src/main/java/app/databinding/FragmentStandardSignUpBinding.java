/*
 * Colors the sign-up form from a single color scheme variable: the title and labels, four text
 * inputs with their edit texts, the create-account button and the sign-in link. setColorScheme
 * sets dirty bit 0x1 and invalidateAll sets 0x4, and each requests a rebind. executeBindings acts
 * when either bit is set: it reads six colors from the scheme and writes them to every tagged
 * view. The helper text colors and the password box background are set through mBindingComponent.
 * No text or listeners are bound here.
 */
package app.databinding;

import android.content.res.ColorStateList;

import androidx.databinding.ViewDataBinding;

import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;

public class FragmentStandardSignUpBinding extends CreateAccountBinding {
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The first-name, last-name and email validation texts have ids only and take slots 18 to
        // 20. The 21 slots passed to mapBindings cover indices 0 through 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.validation_txtFirstName, 18);
        sViewsWithIds.put(R.id.validation_txtLastName, 19);
        sViewsWithIds.put(R.id.validation_txtEmail, 20);
    }

    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentStandardSignUpBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentStandardSignUpBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each view is cast from its slot in the order the superclass constructor expects. A
        // mismatch between slot and type fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[15]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[16]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
                , (com.google.android.material.textview.MaterialTextView) bindings[17]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[20]
                , (com.google.android.material.textview.MaterialTextView) bindings[18]
                , (com.google.android.material.textview.MaterialTextView) bindings[19]
                , (com.google.android.material.textview.MaterialTextView) bindings[14]
        );
        // Checks at construction that a binding component was supplied, because several color
        // writes go through mBindingComponent.
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        this.btnCreateAccount.setTag(null);
        this.emailEditText.setTag(null);
        this.emailInput.setTag(null);
        this.firstNameEditText.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameEditText.setTag(null);
        this.lastNameInput.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordEditText.setTag(null);
        this.passwordInput.setTag(null);
        this.txtEmail.setTag(null);
        this.txtFirstName.setTag(null);
        this.txtHaveAccount.setTag(null);
        this.txtLastName.setTag(null);
        this.txtPassword.setTag(null);
        this.txtSignIn.setTag(null);
        this.txtTitle.setTag(null);
        this.validationTxtPassword.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the variable {@code colorScheme}
     *
     * @param colorScheme value to set
     */

    @Override
    public void setColorScheme(@androidx.annotation.Nullable app.theme.ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            // Bit 0x1 together with the invalidate bit 0x4 forms the 0x5 mask used in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);

        super.requestRebind();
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
            setColorScheme((app.theme.ColorScheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 instead of OR-ing. That bit alone is enough because 0x5 is the only mask
            // tested.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a scheme set during the pass triggers
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        app.theme.ColorScheme colorScheme = mColorScheme;
        int buttonsTextColor = 0;
        int hintTextColor = 0;
        int buttonColor = 0;
        int borderColor = 0;
        int errorTintColor = 0;
        int textColor = 0;


        // 0x5 is 0x1 (scheme set) or 0x4 (full invalidate).
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null scheme all six colors stay 0.
            if (colorScheme != null) {
                // read colorScheme.textColor
                textColor = colorScheme.getTextColor();
                // read colorScheme.primaryColor
                buttonColor = colorScheme.getPrimaryColor();
                // read colorScheme.hintTextColor
                hintTextColor = colorScheme.getHintTextColor();
                // read colorScheme.iconColor
                borderColor = colorScheme.getIconColor();
                // read colorScheme.errorColor
                errorTintColor = colorScheme.getErrorColor();
                // read colorScheme.buttonsTextColor
                buttonsTextColor = colorScheme.getButtonsTextColor();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // setBackgroundTintList exists only from API 21, so older devices keep the button's
            // default tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {

                this.btnCreateAccount.setBackgroundTintList(ColorStateList.valueOf(buttonColor));
            }

            this.btnCreateAccount.setTextColor(buttonsTextColor);
            this.emailEditText.setTextColor(textColor);
            // Hints use the same color as typed text. hintTextColor is used only for the helper
            // text under each input.
            this.emailEditText.setHintTextColor(textColor);
            this.mBindingComponent.getBindingAdapters().setBoxStrokeColor(this.emailInput, hintTextColor);
            // ColorStateList.valueOf gives one error color for every state of the input.
            this.emailInput.setErrorTextColor(ColorStateList.valueOf(errorTintColor));
            this.firstNameEditText.setTextColor(textColor);
            this.firstNameEditText.setHintTextColor(textColor);
            this.mBindingComponent.getBindingAdapters().setBoxStrokeColor(this.firstNameInput, hintTextColor);
            this.firstNameInput.setErrorTextColor(ColorStateList.valueOf(errorTintColor));
            this.lastNameEditText.setTextColor(textColor);
            this.lastNameEditText.setHintTextColor(textColor);
            this.mBindingComponent.getBindingAdapters().setBoxStrokeColor(this.lastNameInput, hintTextColor);
            this.lastNameInput.setErrorTextColor(ColorStateList.valueOf(errorTintColor));
            this.passwordEditText.setTextColor(textColor);
            this.passwordEditText.setHintTextColor(textColor);
            this.mBindingComponent.getBindingAdapters().setBoxStrokeColor(this.passwordInput, hintTextColor);
            this.passwordInput.setErrorTextColor(ColorStateList.valueOf(errorTintColor));
            // Only the password input gets a box background, colored with the scheme's icon color.
            this.mBindingComponent.getBindingAdapters().setEndIconColor(this.passwordInput, borderColor);
            this.txtEmail.setTextColor(textColor);
            this.txtFirstName.setTextColor(textColor);
            this.txtHaveAccount.setTextColor(textColor);
            this.txtLastName.setTextColor(textColor);
            this.txtPassword.setTextColor(textColor);
            // The sign-in link uses the primary color, matching the button, while the other labels
            // use the text color.
            this.txtSignIn.setTextColor(buttonColor);
            this.txtTitle.setTextColor(textColor);
            // Only the password validation text is colored. The other three validation texts are
            // mapped by id alone and get no color here.
            this.validationTxtPassword.setTextColor(textColor);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
