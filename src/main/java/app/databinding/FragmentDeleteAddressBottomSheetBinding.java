/*
 * Themes a delete-address bottom sheet made of a handle view, a title, body text, a delete button
 * and a cancel button inside a ConstraintLayout root. Only the color scheme is bound.
 * setColorScheme sets bit 0x1, invalidateAll sets 0x2, and when either is present executeBindings
 * reads five scheme colors and applies them all in one pass.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class FragmentDeleteAddressBottomSheetBinding extends DeleteAddressDialogBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentDeleteAddressBottomSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six bound views: the root at index 0 kept here, and indices 1 to 5 passed to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentDeleteAddressBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0, (com.google.android.material.textview.MaterialTextView) bindings[3], (com.google.android.material.button.MaterialButton) bindings[5], (com.google.android.material.button.MaterialButton) bindings[4], (com.google.android.material.textview.MaterialTextView) bindings[2], (android.view.View) bindings[1]
        );
        // Required because executeBindings calls mBindingComponent.getBindingAdapters() twice.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.body.setTag(null);
        this.cancelBtn.setTag(null);
        this.deleteAddressBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorScheme colorScheme = mColorScheme;

        // declare variables for calculation
        int colorSchemeTextDangerColorColorScheme = 0;
        int colorSchemeTextColor = 0;
        int colorSchemeHandleColor = 0;
        int colorSchemeButtonColor = 0;
        int colorSchemeBackgroundColor = 0;

        // With a null scheme, all five colors stay 0, which makes every bound color transparent.
        if ((dirtyFlags & 0x3L) != 0) {

            if (colorScheme != null) {
                // read colorScheme.getDangerColor()
                colorSchemeTextDangerColorColorScheme = colorScheme.getDangerColor();
                // read colorScheme.getTextColor()
                colorSchemeTextColor = colorScheme.getTextColor();
                // read colorScheme.getHandleColor()
                colorSchemeHandleColor = colorScheme.getHandleColor();
                // read colorScheme.getButtonColor()
                colorSchemeButtonColor = colorScheme.getButtonColor();
                // read colorScheme.getBackgroundColor()
                colorSchemeBackgroundColor = colorScheme.getBackgroundColor();
            }
        }
        // Title and body share the text color. The cancel button's text and outline use the button
        // color. The delete button's text uses the danger color, while its icon tint uses the
        // button color. The root takes the background color. The handle gets the handle color
        // through setRoundedBackground with a fixed 10.0f argument.
        if ((dirtyFlags & 0x3L) != 0) {

            this.body.setTextColor(colorSchemeTextColor);
            this.cancelBtn.setTextColor(colorSchemeButtonColor);
            // setStrokeColor takes a ColorStateList, so the single color is wrapped to apply to
            // every state.
            this.cancelBtn.setStrokeColor(ColorStateList.valueOf(colorSchemeButtonColor));
            this.deleteAddressBtn.setTextColor(colorSchemeTextDangerColorColorScheme);
            mBindingComponent.getBindingAdapters().setButtonBackgroundTint(this.deleteAddressBtn, colorSchemeButtonColor);
            this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(colorSchemeBackgroundColor));
            this.title.setTextColor(colorSchemeTextColor);
            mBindingComponent.getBindingAdapters().setRoundedBackground(this.viewHandle, colorSchemeHandleColor, 10.0f);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, which the single 0x3 mask matches.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    /**
     * @param colorScheme The colorScheme to set.
     */
    @Override
    public void setColorScheme(@androidx.annotation.Nullable ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            // A scheme change re-applies all eight view updates together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}
