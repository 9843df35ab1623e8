/*
 * Binds one payment-option row: a radio button whose text is a string resource and a details text
 * that is shown or hidden, both colored from a color scheme. Setters store a value, set its bit in
 * mDirtyFlags (0x2 scheme, 0x4 title, 0x8 hasDetails) and request a rebind. executeBindings takes
 * and clears the bits and updates only the matching views, with 0x10 from invalidateAll selecting
 * everything. The root ConstraintLayout is kept as mboundView0 only so its tag can be cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;
import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class ViewPaymentItemOptionBinding extends PaymentMethodItemBinding {

    // region            _____CONFIG CLASS_____
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // endregion

    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public ViewPaymentItemOptionBinding(DataBindingComponent bindingComponent, View root) {
        // There are three slots: 0 is the root, 1 the radio button and 2 the details text. The
        // private constructor casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewPaymentItemOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialRadioButton) bindings[1]
                , (MaterialTextView) bindings[2]
        );

        mDirtyFlags = -1L;

        // Checked here because executeBindings tints the radio through mBindingComponent.
        ensureBindingComponentIsNotNull(ViewBinder.class);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radio.setTag(null);
        this.txtDetails.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    //region         _____Run_Update_And_Bindings_____

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-refresh bit, included in each mask (0x12, 0x14, 0x18).
            this.mDirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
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
        else if (32 == variableId) {
            setHasDetails((Boolean) variable);
        }
        else if (56 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (111 == variableId) {
            setTitle((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
            // Taking and clearing under the lock means a setter running during this pass sets new
            // bits and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }

        int colorSchemeAccentColor = 0;
        int colorSchemeSeparatorColor = 0;
        int mTitleRes = 0;
        Integer mTitle = this.mTitle;
        int mHasDetailsBooleanToVisibilityTxtDetails = 0;
        ColorScheme colorScheme = this.mColorScheme;
        Boolean mHasDetails = this.mHasDetails;


        // region ViewPaymentMethodItemBinding Attributes Calculation


        // region ViewPaymentMethodItemBinding region _____Calculate Color related attributes_____

        if ((dirtyFlags & 0x12L) != 0L) {
            // A null scheme leaves both colors at 0, which is transparent, so the radio tint and
            // details text become invisible colors.
            if (colorScheme != null) {

                // region _____True Attributes_____

                colorSchemeAccentColor = colorScheme.getAccentColor();
                colorSchemeSeparatorColor = colorScheme.getSeparatorColor();

               // endregion
            }
        }

        // endregion


        // region ViewPaymentMethodItemBinding region _____Calculate mTitle related attributes_____

        if ((dirtyFlags & 0x14L) != 0L) {
            // A null title unboxes to 0. The value is passed to setText(int) as a string resource
            // id, so a real resource id must be set before a pass with bit 0x4 or 0x10 runs.
            mTitleRes = safeUnbox(mTitle);
        }

        // endregion


        // region ViewPaymentMethodItemBinding region _____Calculate mHasDetails related attributes_____

        boolean mBooleanHasDetails = safeUnbox(mHasDetails);

        if ((dirtyFlags & 0x18L) != 0L) {
            if (mBooleanHasDetails) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }

        // A null hasDetails counts as false and gives GONE (8), while true gives VISIBLE (0). For
        // example, setHasDetails(true) sets 0x8, and 0x8 & 0x18 is nonzero, so the details text
        // becomes visible on the next pass.
        mHasDetailsBooleanToVisibilityTxtDetails = (mBooleanHasDetails) ? 0 : 8;

        // endregion

        // endregion

        // region ViewPaymentMethodItemBinding View Attributes Binding


        // region ViewPaymentMethodItemBinding region _____Bind mTitle related attributes_____

        if ((dirtyFlags & 0x14L) != 0L) {
            this.radio.setText(mTitleRes);
        }

        // endregion


        // region ViewPaymentMethodItemBinding region _____Bind Color related attributes_____

        if ((0x12L & dirtyFlags) != 0L) {
            // The radio receives the separator color and then the accent color, in that order,
            // through setRadioButtonTint. The details text uses the accent color too.
            this.mBindingComponent.getBindingAdapters().setRadioButtonTint(this.radio, colorSchemeSeparatorColor, colorSchemeAccentColor);
            this.txtDetails.setTextColor(colorSchemeAccentColor);
        }

        // endregion


        // region ViewPaymentMethodItemBinding region _____Bind mHasDetails related attributes_____

        if ((0x18L & dirtyFlags) != 0L) {
            this.txtDetails.setVisibility(mHasDetailsBooleanToVisibilityTxtDetails);
        }

        // endregion


        // endregion ViewPaymentMethodItemBinding View Attributes Binding

    }

    //endregion Run_Update_And_Bindings


    //region _____Setters_____


    @Override
    public void setIsSelected(@Nullable Boolean isSelected) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so calling this
        // alone leaves the views unchanged.
        this.mIsSelected = isSelected;
    }

    @Override
    public void setTitle(@Nullable Integer title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        requestRebind();
    }

    @Override
    public void setColorScheme(@Nullable ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public void setHasDetails(@Nullable Boolean hasDetails) {
        this.mHasDetails = hasDetails;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    //endregion Setters

}
