/*
 * Binds a delivery/payment summary: two string values, shown in their value text views, and a
 * color scheme applied to icons, labels, values, divider and background. The setters for the two
 * strings and the scheme each set their own dirty bit and request a rebind. executeBindings then
 * updates only the groups whose bits are set, so changing one string leaves the other view and all
 * colors as they are.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class DeliveryPaymentBinding extends DeliveryMethodBinding4  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 is the delivery string, 0x2 the payment string, 0x4 the color scheme and 0x8 a full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public DeliveryPaymentBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root layout, kept here. Slots 1 to 7 go to the superclass in the
        // order 5, 6, 7, 1, 2, 3, 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DeliveryPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[5]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[7]
                , (AppCompatImageView) bindings[1]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[3]
                , (View) bindings[4]
        );
        // ViewBinder must be present because both icons are tinted through setImageColorFilter on
        // mBindingComponent.
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        this.deliveryMethodImg.setTag(null);
        this.deliveryMethodTxt.setTag(null);
        this.deliveryMethodValueTxt.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentMethodImg.setTag(null);
        this.paymentMethodTxt.setTag(null);
        this.paymentMethodValueTxt.setTag(null);
        this.viewSeparator.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Ids 15, 21 and 76 select the setter. Any other id returns false, and a non-String value
        // for 21 or 76 throws on the cast.
        boolean variableSet = true;
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (21 == variableId) {
            setDeliveryMethod((String) variable);
        }
        else if (76 == variableId) {
            setPaymentMethod((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside masks 0xc, 0x9 and 0xa, so one full pass sets colors and both
            // strings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setDeliveryMethod(String deliveryMethod) {
        this.mDeliveryMethod = deliveryMethod;
        synchronized(this) {
            // Bit 0x1 matches only mask 0x9, the delivery value text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public void setPaymentMethod(String paymentMethod) {
        this.mPaymentMethod = paymentMethod;
        synchronized(this) {
            // Example: setPaymentMethod("Card") sets 0x2. Only mask 0xa matches, so only the
            // payment value text changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    @Override
    public void setColorScheme(ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            // Bit 0x4 matches only mask 0xc, the color block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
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
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a concurrent setter's bit for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String deliveryMethod = mDeliveryMethod;
        String paymentMethod = mPaymentMethod;
        ColorScheme colorScheme = mColorScheme;

        int colorSchemeTextColor = 0;
        int colorSchemeTextColorMuted = 0;
        int colorSchemeIconColor = 0;
        int colorSchemeDividerColor = 0;
        int colorSchemeBackgroundColor = 0;

        // The five colors are read together. A null scheme leaves all of them 0, which is
        // transparent.
        if ((dirtyFlags & 0xcL) != 0) {
                if (colorScheme != null) {
                    // read colorScheme.iconColor
                    colorSchemeIconColor = colorScheme.getIconColor();
                    // read colorScheme.backgroundColor
                    colorSchemeBackgroundColor = colorScheme.getBackgroundColor();
                    // read colorScheme.dividerColor
                    colorSchemeDividerColor = colorScheme.getDividerColor();
                    // read colorScheme.textColor
                    colorSchemeTextColor = colorScheme.getPrimaryTextColor();
                    // read colorScheme.textColorMuted
                    colorSchemeTextColorMuted = colorScheme.getTextColorMuted();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both icons share iconColor, both labels share the primary text color, and both
            // values share textColorMuted.
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.deliveryMethodImg, colorSchemeIconColor);
            this.deliveryMethodTxt.setTextColor(colorSchemeTextColor);
            this.deliveryMethodValueTxt.setTextColor(colorSchemeTextColorMuted);
            this.mboundView0.setBackground(new ColorDrawable(colorSchemeBackgroundColor));
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.paymentMethodImg, colorSchemeIconColor);
            this.paymentMethodTxt.setTextColor(colorSchemeTextColor);
            this.paymentMethodValueTxt.setTextColor(colorSchemeTextColorMuted);
            // The separator is colored through a new ColorDrawable of dividerColor, like the root
            // background.
            this.viewSeparator.setBackground(new ColorDrawable(colorSchemeDividerColor));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Null delivery text is passed through as it is.
            TextViewBindingAdapter.setText(this.deliveryMethodValueTxt, deliveryMethod);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.paymentMethodValueTxt, paymentMethod);
        }
    }
}
