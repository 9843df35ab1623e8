/*
 * Concrete binding for a change-password screen that recolours three password input layouts, their
 * edit texts and labels, the save button, the root background and an included toolbar from one
 * colour scheme. setColorScheme stores the scheme, sets a dirty bit and asks for a rebind.
 * executeBindings then takes and clears the bits and applies every colour in one pass, partly
 * through calls on mBindingComponent.getBindingAdapters(). The included toolbar binding is kept in step:
 * invalidation, pending checks and execution all pass through to it, and it receives the scheme
 * and a title string.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class FragmentChangePasswordBinding extends ChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots in all; the root layout, index 0, includes the toolbar layout, and
        // that layout's binding goes into slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
            , new String[] {"text_with_back_btn_toolbar"}
            , new int[] {11}
            , new int[] {R.layout.text_with_back_btn_toolbar});
        // No view is located by id alone; every view this binding keeps is tagged in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView9;

    // State field.
    private long mDirtyFlags = -1L;


    public FragmentChangePasswordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects, so a wrong slot number
        // would fail with a ClassCastException during inflation.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (ToolbarBinding2) bindings[11]
            );
        // Fails at construction if no binding component was supplied; without this check, the
        // mBindingComponent.getBindingAdapters() calls in executeBindings would fail later, during a rebind.
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        this.confirmPassword.setTag(null);
        this.currentPassword.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.newPassword.setTag(null);
        this.save.setTag(null);
        // Makes this binding the container of the toolbar binding, so a rebind requested by the
        // toolbar is routed through this binding.
        setContainedBinding(this.toolbarLayout);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone triggers both branches in executeBindings: it matches the 0x6
                // colour mask and the 0x4 title check.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar keeps its own dirty flags, so it must be invalidated separately.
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
        // Pending work in the toolbar counts as pending here, so callers checking this binding
        // also see the child's state.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // id as passed to notifyPropertyChanged for colorScheme
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorScheme(@Nullable app.theme.ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            // Bit 0x2 marks the scheme. For example, flags 0 become 2; 2 & 0x6 is non-zero while 2
            // & 0x4 is 0, so the colours are reapplied but the toolbar title is not set again.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock, so a setter that runs during this pass
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorScheme colorScheme = mColorScheme;
                int colorSchemeBoxBackgroundColor = 0;
                int colorSchemeErrorColor = 0;
                int colorSchemeBackgroundColor = 0;
                int colorSchemeTextColor = 0;
                int colorSchemeButtonBackgroundColor = 0;
                int colorSchemeHelperTextColor = 0;
                int colorSchemeButtonTextColor = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                    // A null scheme leaves every colour at 0, so all recoloured views become fully
                    // transparent, and the toolbar also receives null.
                    if (colorScheme != null) {
                        // read ColorScheme.boxBackgroundColor()
                        colorSchemeBoxBackgroundColor = colorScheme.getBoxBackgroundColor();
                        // read ColorScheme.errorColor()
                        colorSchemeErrorColor = colorScheme.getErrorColor();
                        // read ColorScheme.backgroundColor()
                        colorSchemeBackgroundColor = colorScheme.getBackgroundColor();
                        // read ColorScheme.textColor()
                        colorSchemeTextColor = colorScheme.getTextColor();
                        // read ColorScheme.buttonBackgroundColor()
                        colorSchemeButtonBackgroundColor = colorScheme.getButtonBackgroundColor();
                        // read ColorScheme.helperTextColor()
                        colorSchemeHelperTextColor = colorScheme.getHelperTextColor();
                        // read ColorScheme.buttonTextColor()
                        colorSchemeButtonTextColor = colorScheme.getButtonTextColor();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each of the three input layouts gets the same four settings: box background and
            // helper text colour through mBindingComponent.getBindingAdapters(), plus error stroke and error text
            // colour wrapped in single-colour ColorStateLists.
            mBindingComponent.getBindingAdapters().setEndIconColor(this.confirmPassword, colorSchemeBoxBackgroundColor);
            mBindingComponent.getBindingAdapters().setBoxStrokeColor(this.confirmPassword, colorSchemeHelperTextColor);
            this.confirmPassword.setBoxStrokeErrorColor(ColorStateList.valueOf(colorSchemeErrorColor));
            this.confirmPassword.setErrorTextColor(ColorStateList.valueOf(colorSchemeErrorColor));
            mBindingComponent.getBindingAdapters().setEndIconColor(this.currentPassword, colorSchemeBoxBackgroundColor);
            mBindingComponent.getBindingAdapters().setBoxStrokeColor(this.currentPassword, colorSchemeHelperTextColor);
            this.currentPassword.setErrorTextColor(ColorStateList.valueOf(colorSchemeErrorColor));
            this.currentPassword.setBoxStrokeErrorColor(ColorStateList.valueOf(colorSchemeErrorColor));
            // The root takes the background colour, and the three labels and three edit texts all
            // share textColor; only the save button uses the separate button text colour.
            this.mboundView0.setBackground(new ColorDrawable(colorSchemeBackgroundColor));
            this.mboundView1.setTextColor(colorSchemeTextColor);
            this.mboundView3.setTextColor(colorSchemeTextColor);
            this.mboundView4.setTextColor(colorSchemeTextColor);
            this.mboundView6.setTextColor(colorSchemeTextColor);
            this.mboundView7.setTextColor(colorSchemeTextColor);
            this.mboundView9.setTextColor(colorSchemeTextColor);
            mBindingComponent.getBindingAdapters().setEndIconColor(this.newPassword, colorSchemeBoxBackgroundColor);
            mBindingComponent.getBindingAdapters().setBoxStrokeColor(this.newPassword, colorSchemeHelperTextColor);
            this.newPassword.setBoxStrokeErrorColor(ColorStateList.valueOf(colorSchemeErrorColor));
            this.newPassword.setErrorTextColor(ColorStateList.valueOf(colorSchemeErrorColor));
            this.save.setTextColor(colorSchemeButtonTextColor);
            // Hands the whole scheme to the toolbar binding, which applies it when
            // executeBindingsOn runs at the end of this pass.
            this.toolbarLayout.setColorScheme(colorScheme);
            // setBackgroundTintList exists only from API 21, so on older devices the save button
            // keeps its layout background and only its text colour changes.
            if (android.os.Build.VERSION.SDK_INT >= 21) {

                this.save.setBackgroundTintList(ColorStateList.valueOf(colorSchemeButtonBackgroundColor));
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidation, so the title is read from resources then and not
            // again on every colour change.
            toolbarLayout.setTitle(getRoot().getResources().getString(R.string.change_password));
        }
        // Runs the toolbar's pending bindings last, after it has received the scheme and title in
        // this pass, so it applies them in this same pass.
        executeBindingsOn(toolbarLayout);
    }
}
