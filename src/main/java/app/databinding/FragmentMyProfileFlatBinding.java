/*
 * Binds the profile screen's views to a colour scheme and sets the title of its included toolbar.
 * setColorScheme stores the scheme, marks bit 0x2 and requests a rebind. invalidateAll marks bit
 * 0x4 and invalidates the toolbar too. executeBindings snapshots and clears the bits under the
 * lock and reads six colours from the scheme once. It applies them to the button, the two input
 * layouts and their edit texts, the plain texts and the background. It then forwards the scheme to
 * the toolbar and finally runs the toolbar's own pass.
 */
package app.databinding;

import android.view.View;

import app.koin.ViewBinder;

import com.makane.pizzasqrd.R;

public class FragmentMyProfileFlatBinding extends app.databinding.ProfileEditBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"text_with_back_btn_toolbar"},
                new int[]{8},
                new int[]{R.layout.text_with_back_btn_toolbar});
        // There are no id-only views. Every view kept here has a tagged slot from 0 to 7, and slot
        // 8 is the included toolbar.
        sViewsWithIds = null;
    }

    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Two root-level text views without ids, held only so that their text colour can follow the
     * scheme.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView4;
    private long mDirtyFlags = -1L;

    public FragmentMyProfileFlatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentMyProfileFlatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (app.databinding.ToolbarBinding2) bindings[8]
        );
        // The helper text colours are set through the component's ViewBinder, so the component
        // must exist before the first pass.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.editProfile.setTag(null);
        this.fullName.setTag(null);
        this.fullNameInput.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.phoneNumber.setTag(null);
        this.phoneNumberInput.setTag(null);
        setContainedBinding(this.toolbarLayout);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included toolbar makes this binding pending too.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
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
            mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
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
            mDirtyFlags = 0;
        }
        int colorSchemeErrorColor = 0;
        int colorSchemeBackgroundColor = 0;
        int colorSchemeTextColor = 0;
        int colorSchemePrimaryColor = 0;
        int colorSchemeHelperTextColor = 0;
        app.theme.ColorScheme colorScheme = mColorScheme;
        int colorSchemeButtonTextColor = 0;

        // 0x6 covers a new scheme (0x2) and a full invalidation (0x4). With a null scheme all six
        // colours stay 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (colorScheme != null) {
                    // read colorScheme.getErrorColor()
                    colorSchemeErrorColor = colorScheme.getErrorColor();
                    // read colorScheme.getBackgroundColor()
                    colorSchemeBackgroundColor = colorScheme.getBackgroundColor();
                    // read colorScheme.getTextColor()
                    colorSchemeTextColor = colorScheme.getTextColor();
                    // read colorScheme.getPrimaryColor()
                    colorSchemePrimaryColor = colorScheme.getPrimaryColor();
                    // read colorScheme.getHelperTextColor()
                    colorSchemeHelperTextColor = colorScheme.getHelperTextColor();
                    // read colorScheme.getButtonTextColor()
                    colorSchemeButtonTextColor = colorScheme.getButtonTextColor();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // View.setBackgroundTintList exists only from API 21, so older devices keep the
            // button's default background.
            if (getBuildSdkInt() >= 21) {

                this.editProfile.setBackgroundTintList(android.content.res.ColorStateList.valueOf(colorSchemePrimaryColor));
            }
            this.editProfile.setTextColor(colorSchemeButtonTextColor);
            this.fullName.setTextColor(colorSchemeTextColor);
            // Helper text colour is applied through the ViewBinder. Error text colour is set
            // directly as a one-colour state list, so it is the same in every state.
            mBindingComponent.getViewBinder().setBoxStrokeColor(this.fullNameInput, colorSchemeHelperTextColor);
            this.fullNameInput.setErrorTextColor(android.content.res.ColorStateList.valueOf(colorSchemeErrorColor));
            mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(colorSchemeBackgroundColor));
            this.mboundView1.setTextColor(colorSchemeTextColor);
            this.mboundView4.setTextColor(colorSchemeTextColor);
            this.phoneNumber.setTextColor(colorSchemeTextColor);
            mBindingComponent.getViewBinder().setBoxStrokeColor(this.phoneNumberInput, colorSchemeHelperTextColor);
            this.phoneNumberInput.setErrorTextColor(android.content.res.ColorStateList.valueOf(colorSchemeErrorColor));
            this.toolbarLayout.setColorScheme(colorScheme);
        }
        // Only invalidateAll sets 0x4, so the title string is read from resources once per full
        // invalidation, not on each scheme change.
        if ((dirtyFlags & 0x4L) != 0) {
                this.toolbarLayout.setTitle(getRoot().getResources().getString(R.string.my_profile));
        }
        // Executes the toolbar's pending bindings after it has received both the scheme and the
        // title.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public void setColorScheme(app.theme.ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}
