/*
 * Binds an edit-profile screen whose CoordinatorLayout root holds a text, a full-name field, a
 * phone input, a save button and an included toolbar layout. One ColorScheme drives every color
 * and is forwarded to the toolbar binding. The toolbar title comes from a string resource and is
 * set only on a full pass. invalidateAll, hasPendingBindings and executeBindings each include the
 * toolbar binding, so parent and child are invalidated, checked and executed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makane.pizzasqrd.R;
import app.theme.ColorScheme;
import app.koin.ViewBinder;

public class FragmentEditProfileFlatBinding extends PersonalInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares the included text_with_back_btn_toolbar layout inside view 0, bound at index 5
        // of the six-slot bindings array. No views are found by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"text_with_back_btn_toolbar"},
            new int[] {5},
            new int[] {R.layout.text_with_back_btn_toolbar});
        sViewsWithIds = null;
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private final android.widget.TextView mboundView1;

    public FragmentEditProfileFlatBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileFlatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3], [2], [4] and [5] become the inherited fullName, phoneNumberInput, save and
        // toolbarLayout, and 1 is passed as the local field count.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (ToolbarBinding2) bindings[5]
            );
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.fullName.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.phoneNumberInput.setTag(null);
        this.save.setTag(null);
        // Registers this binding as the toolbar binding's container, so a rebind that the toolbar
        // requests is carried out by this binding's pass.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so a full rebind also resets its title and colors.
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending here too.
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setColorScheme(ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            // The scheme uses bit 0x2 and invalidate-all uses 0x4; mask 0x6 matches either.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorScheme ColorScheme = mColorScheme;
        java.lang.String toolbarLayoutToolbarTitleAndroidStringEditProfileToString = null;
        int colorSchemeError = 0;
        int colorSchemeSurface = 0;
        int colorSchemeOnSurface = 0;
        int colorSchemeOnBackground1 = 0;
        int colorSchemeOnBackground = 0;
        int colorSchemeOnPrimary = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            if (ColorScheme != null) {
                colorSchemeError = ColorScheme.getErrorColor();
                colorSchemeSurface = ColorScheme.getBackgroundColor();
                colorSchemeOnSurface = ColorScheme.getTextColor();
                colorSchemeOnBackground1 = ColorScheme.getPrimaryColor();
                colorSchemeOnBackground = ColorScheme.getHelperTextColor();
                colorSchemeOnPrimary = ColorScheme.getOnPrimaryColor();
            }
        }
        // The title string is loaded only on a full pass (0x4). A later setColorScheme alone
        // leaves the title as it was.
        if ((dirtyFlags & 0x4L) != 0) {
                    toolbarLayoutToolbarTitleAndroidStringEditProfileToString = getRoot().getResources().getString(R.string.edit_profile);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.fullName.setTextColor(colorSchemeOnSurface);
            this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(colorSchemeSurface));
            this.mboundView1.setTextColor(colorSchemeOnSurface);
            this.mBindingComponent.getBindingAdapters().setBoxStrokeColor(this.phoneNumberInput, colorSchemeOnBackground);
            this.phoneNumberInput.setErrorTextColor(android.content.res.ColorStateList.valueOf(colorSchemeError));
            this.save.setTextColor(colorSchemeOnPrimary);
            // The same scheme object, which may be null, is passed on to the toolbar binding.
            this.toolbarLayout.setColorScheme(ColorScheme);
            // setBackgroundTintList exists only from API 21, so older builds skip the button tint.
            if(getBuildSdkInt() >= 21) {
                this.save.setBackgroundTintList(android.content.res.ColorStateList.valueOf(colorSchemeOnBackground1));
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbarLayout.setTitle(toolbarLayoutToolbarTitleAndroidStringEditProfileToString);
        }
        // Runs the toolbar's pending bindings right after this layout's, once its scheme and title
        // have been set above.
        executeBindingsOn(toolbarLayout);
    }


    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): colorScheme
        flag 2 (0x4L): invalidate all
      flag mapping end*/
}
