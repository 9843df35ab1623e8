/*
 * Binds a payment-method row made of a radio button and a details text. Its variables are a color
 * scheme, a has-details flag, a selected flag and a title, which subclasses set through the
 * abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class PaymentMethodItemBinding extends ViewDataBinding {

    public PaymentMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialRadioButton radio, MaterialTextView txtDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radio = radio;
        this.txtDetails = txtDetails;
    }

    public ColorScheme mColorScheme;

    public Boolean mHasDetails;

    public Boolean mIsSelected;

    public final MaterialRadioButton radio;

    /**
     * The title is held as a nullable Integer, not text, so whatever sets it passes a number and
     * may pass null.
     */
    public Integer mTitle;

    public final MaterialTextView txtDetails;

    public static final int DEFAULT_FLAGS = 0;

    public abstract void setHasDetails(@Nullable Boolean hasDetails);

    public abstract void setIsSelected(@Nullable Boolean isSelected);

    public abstract void setTitle(@Nullable Integer title);

    public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

    public static PaymentMethodItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (PaymentMethodItemBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.view_payment_item_option, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
