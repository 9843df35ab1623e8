/*
 * Abstract binding for one shipping-rate row. It has a radio button, description and price texts,
 * and a divider. A subclass binds the currency, description, free flag, price, title and color
 * scheme through the abstract setters into the m-prefixed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class ShippingRateItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final View divider;
    public final MaterialRadioButton radio;
    public final MaterialTextView txtDesc;
    public final MaterialTextView txtPrice;
    public ColorScheme mColorScheme;
    public String mCurrency;
    public String mDescription;
    public Boolean mIsFree;
    public String mPrice;
    public String mTitle;

    /**
     * view2 is the divider; the two MaterialTextView arguments become txtDesc and then txtPrice.
     */
    public ShippingRateItemBinding(Object obj, View view, int i, View view2, MaterialRadioButton materialRadioButton, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(obj, view, i);
        this.divider = view2;
        this.radio = materialRadioButton;
        this.txtDesc = materialTextView;
        this.txtPrice = materialTextView2;
    }

    public abstract void setColorScheme(ColorScheme colorScheme);

    public abstract void setCurrency(String str);

    public abstract void setDescription(String str);

    public abstract void setIsFree(Boolean bool);

    public abstract void setPrice(String str);

    public abstract void setTitle(String str);

    public static ShippingRateItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (ShippingRateItemBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.view_item_shipping_rates, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
