/*
 * Colors an edit-profile form from one ColorScheme. The form has name and phone inputs, labels, a
 * country selector, a save button and an included toolbar binding. setColorScheme sets bit 0x2 and
 * invalidateAll sets 0x4; executeBindings copies and clears the flags, applies every color under
 * mask 0x6 and sets the toolbar title only under 0x4. The included toolbar is linked in the
 * constructor, invalidated and checked for pending work together with this binding, and run with
 * executeBindingsOn at the end of each pass. Input-layout colors, drawable tints and the toolbar
 * scheme are applied through the binding component, which must be present.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makane.pizzasqrd.R;
import app.koin.ViewBinder;

public class FragmentEditProfileStandardBinding extends ProfileFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included toolbar layout sits inside the view at slot 0 and takes slot 14, out of 16
        // slots in all.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes = includes;
        includes.setIncludes(0
            , new String[] {"text_with_back_btn_toolbar"}
            , new int[] {14}
            , new int[] {R.layout.text_with_back_btn_toolbar});

        sViewsWithIds = new SparseIntArray();
        // The email layout in slot 15 has no binding expression, so it is found by this id rather
        // than by a binding tag.
        sViewsWithIds.put(R.id.email, 15);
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
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentEditProfileStandardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileStandardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (ToolbarBinding2) bindings[14]
            );
        // The binding component must be present because executeBindings calls setInputLayoutColor
        // and setDrawablesTint through it.
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        this.firstName.setTag(null);
        this.lastName.setTag(null);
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
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.phone.setTag(null);
        this.phoneError.setTag(null);
        this.save.setTag(null);
        this.selectCountry.setTag(null);
        // Registering the included toolbar binding ties it to this binding, so it is handled as a
        // child binding.
        setContainedBinding(this.toolbarLayout);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so both bindings fully redraw on the next pass.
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
        // A pending rebind in the included toolbar counts as pending here too, even when this
        // binding's own flags are clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    public void setColorScheme(@Nullable app.theme.ColorScheme ColorScheme) {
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
        long dirtyFlags = 0;
        int colorSchemeErrorColor = 0;
        int colorSchemeLabelColor = 0;
        int colorSchemeIconTint = 0;
        int colorSchemeCardBackground = 0;
        int colorSchemePrimaryText = 0;
        int colorSchemeSecondaryText = 0;
        int colorSchemeSaveTextColor = 0;
        int colorSchemeCompletedIconTint = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.theme.ColorScheme mColorScheme = this.mColorScheme;

        // Mask 0x6 is the scheme bit 0x2 plus the invalidate bit 0x4; with a null scheme all eight
        // colors stay 0.
        if (((dirtyFlags & 0x6L) != 0)) {
                if (mColorScheme != null) {
                    colorSchemeIconTint = mColorScheme.getIconTint();
                    colorSchemeErrorColor = mColorScheme.getErrorColor();
                    colorSchemeCardBackground = mColorScheme.getCardColor();
                    colorSchemePrimaryText = mColorScheme.getTextColor();
                    colorSchemeSecondaryText = mColorScheme.getSecondaryTextColor();
                    colorSchemeLabelColor = mColorScheme.getLabelColor();
                    colorSchemeCompletedIconTint = mColorScheme.getSuccessColor();
                    colorSchemeSaveTextColor = mColorScheme.getSaveTextColor();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The error text color is wrapped in a single-color ColorStateList, so it stays the
            // same in every view state.
            this.firstName.setErrorTextColor(ColorStateList.valueOf(colorSchemeErrorColor));
            this.mBindingComponent.getBindingAdapters().setInputLayoutColor(this.firstName, colorSchemeLabelColor);
            this.lastName.setErrorTextColor(ColorStateList.valueOf(colorSchemeErrorColor));
            this.mBindingComponent.getBindingAdapters().setInputLayoutColor(this.lastName, colorSchemeLabelColor);
            this.mboundView0.setBackground(new ColorDrawable((colorSchemeCardBackground)));
            this.mboundView1.setTextColor(colorSchemePrimaryText);
            this.mboundView3.setTextColor(colorSchemePrimaryText);
            this.mboundView4.setTextColor(colorSchemePrimaryText);
            this.mboundView6.setTextColor(colorSchemePrimaryText);
            this.mboundView7.setTextColor(colorSchemePrimaryText);
            this.mboundView8.setTextColor(colorSchemePrimaryText);
            this.mboundView9.setTextColor(colorSchemePrimaryText);
            this.phone.setTextColor(colorSchemePrimaryText);
            this.phoneError.setTextColor(colorSchemeErrorColor);
            this.save.setTextColor(colorSchemeSaveTextColor);
            this.selectCountry.setTextColor(colorSchemePrimaryText);
            this.mBindingComponent.getBindingAdapters().setDrawablesTint(this.selectCountry, colorSchemeIconTint);
            // The same scheme object is passed on to the toolbar, whose own pass applies it.
            this.toolbarLayout.setColorScheme(mColorScheme);
            // setBackgroundTintList is called only from SDK 21 on; on older builds the save button
            // keeps its default tint.
            if(getBuildSdkInt() >= 21) {
                this.save.setBackgroundTintList(ColorStateList.valueOf(colorSchemeSecondaryText));
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The title is a fixed string resource, so it is set only on a full invalidate and not
            // on every scheme change.
            this.toolbarLayout.setTitle(getRoot().getResources().getString(R.string.edit_profile));
        }
        // Runs the toolbar's pending bindings after its scheme and title were set above, so the
        // toolbar updates in the same pass.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
