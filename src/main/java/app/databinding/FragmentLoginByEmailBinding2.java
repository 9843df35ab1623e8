/*
 * Binds the email login screen's views to a ColorScheme. The first constructor maps the 17 views
 * of the inflated layout into an array, and the private constructor casts them by index into the
 * parent's fields, clears their tags and marks everything dirty. setColorScheme stores the scheme,
 * sets one dirty bit and requests a rebind; executeBindings later takes a snapshot of the flags
 * under the lock, clears them, reads every color from the scheme and pushes those colors onto the
 * text views, inputs, button and scroll background. The colors are applied only inside
 * executeBindings, never in the setter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class FragmentLoginByEmailBinding2 extends FragmentLoginByEmailBinding  {

    /**
     * The layout includes no other layouts, so there are no nested bindings to register.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * This maps the view ids of views that have no binding expression to their slots in the
     * bindings array, here 15 and 16. The other slots are found through the tags that mapBindings
     * reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 15);
        sViewsWithIds.put(R.id.linearCreateAccount, 16);
    }
    // 0x1: colorScheme changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public FragmentLoginByEmailBinding2(DataBindingComponent bindingComponent, View root) {
        // The count 17 must equal the highest index used in the casts below plus one, otherwise
        // mapBindings allocates an array too short for slot 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLoginByEmailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index matches one slot of the mapped layout, in the parent constructor's parameter
        // order, and the local observable count is 0 because nothing is observed. Slot 0 is the
        // NestedScrollView root.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // This fails fast at construction when no binding component was supplied, because
        // executeBindings calls mBindingComponent to set the helper text color and the icon tint.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        // These calls clear the tags that mapBindings used to locate each view, so the views no
        // longer carry that lookup tag after binding.
        this.createAccount.setTag(null);
        this.emailEditText.setTag(null);
        this.emailFieldRequired.setTag(null);
        this.emailInput.setTag(null);
        this.emailTxt.setTag(null);
        this.forgetPass.setTag(null);
        this.guestLogin.setTag(null);
        this.haveAccount.setTag(null);
        this.loginBtn.setTag(null);
        this.passEditText.setTag(null);
        this.passFieldRequired.setTag(null);
        this.passInput.setTag(null);
        this.passTxt.setTag(null);
        this.scrollView.setTag(null);
        this.txtTitle.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the library find the
        // existing binding from the view later instead of creating a second one.
        root.setTag(R.id.dataBinding, this);
        // This schedules the first full pass, so the colors are applied even if setColorScheme is
        // never called; a null scheme then gives every color the value 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces all bits rather than adding to them, so any earlier 0x1
                // is absorbed, since 0x2 alone already passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or invalidateAll has run since the last
            // executeBindings, which is what resets the flags to 0.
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
    public void setColorScheme(@Nullable ColorScheme ColorScheme) {
        // The field is written before the lock is taken, but the flag update is locked, so a
        // concurrent executeBindings either sees this bit or has already taken a snapshot that it
        // will rebind from.
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies any property observers of this binding under property id 15 before the
        // rebind is queued.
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
        // The flags are copied and cleared in one locked step, so a setter call that arrives
        // during the view updates sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorScheme colorScheme = mColorScheme;
        int backgroundColor = 0;
        int textColor = 0;
        int primaryColor = 0;
        int helperTextColor = 0;
        int iconTintColor = 0;
        int layoutErrorTextColor = 0;
        int buttonTextColor = 0;

        // The mask 0x3 combines the color-scheme bit and the full-rebind bit. For example, after
        // setColorScheme the flags are 0x1, and 0x1 & 0x3 = 1, so the colors are read and
        // reapplied.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null scheme every local stays 0, so the views below still receive color 0
            // rather than keeping their previous colors.
            if (colorScheme != null) {
                // read backgroundColor
                backgroundColor = colorScheme.getBackgroundColor();
                // read textColor
                textColor = colorScheme.getTextColor();
                // read primaryColor
                primaryColor = colorScheme.getPrimaryColor();
                // read helperTextColor
                helperTextColor = colorScheme.getHelperTextColor();
                // read iconTintColor
                iconTintColor = colorScheme.getIconTintColor();
                // read layoutErrorTextColor
                layoutErrorTextColor = colorScheme.getErrorColor();
                // read buttonTextColor
                buttonTextColor = colorScheme.getButtonTextColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both edit texts use the text color for their hint as well. The helper text color and
            // icon tint are passed through mBindingComponent rather than set on the
            // TextInputLayout directly.
            this.createAccount.setTextColor(primaryColor);
            this.emailEditText.setTextColor(textColor);
            this.emailEditText.setHintTextColor(textColor);
            this.emailFieldRequired.setTextColor(primaryColor);
            // The error text color expects a ColorStateList, so the single int is wrapped into a
            // list that has the same color for every state.
            this.emailInput.setErrorTextColor(android.content.res.ColorStateList.valueOf(layoutErrorTextColor));
            mBindingComponent.getBindingAdapters().setBoxStrokeColor(this.emailInput, helperTextColor);
            this.emailTxt.setTextColor(textColor);
            this.forgetPass.setTextColor(primaryColor);
            this.guestLogin.setTextColor(primaryColor);
            this.haveAccount.setTextColor(textColor);
            this.loginBtn.setTextColor(buttonTextColor);
            this.passEditText.setTextColor(textColor);
            this.passEditText.setHintTextColor(textColor);
            this.passFieldRequired.setTextColor(primaryColor);
            mBindingComponent.getBindingAdapters().setBoxStrokeColor(this.passInput, helperTextColor);
            this.passInput.setErrorTextColor(android.content.res.ColorStateList.valueOf(layoutErrorTextColor));
            mBindingComponent.getBindingAdapters().setEndIconColor(this.passInput, iconTintColor);
            this.passTxt.setTextColor(textColor);
            // A new ColorDrawable is created on every pass that reaches this block; the background
            // is not reused.
            this.scrollView.setBackground(new android.graphics.drawable.ColorDrawable(backgroundColor));
            this.txtTitle.setTextColor(textColor);
            // setBackgroundTintList is only available from API 21, so on older builds the login
            // button keeps its layout tint and only its text color changes.
            if (getBuildSdkInt() >= 21) { this.loginBtn.setBackgroundTintList(android.content.res.ColorStateList.valueOf(primaryColor)); }
        }
    }
}
