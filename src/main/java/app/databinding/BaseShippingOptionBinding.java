/*
 * Abstract binding for one shipping-option row: a radio button, description and price text views,
 * and a divider. It carries title, description, price, currency, free, selected and color-scheme
 * variables, each supplied through an abstract setter. The fields only hold references, and a
 * concrete subclass turns the variables into view state.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.theme.ColorScheme;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class BaseShippingOptionBinding extends ViewDataBinding {
    public static final int NONE;
    public final View divider;
    public final MaterialRadioButton radio;
    public final MaterialTextView txtDesc;
    public final MaterialTextView txtPrice;
    public String mTitle;
    public Boolean mIsSelected;
    public String mCurrency;
    public String mDescription;
    public ColorScheme mColorScheme;
    public Boolean mIsFree;
    public String mPrice;

    static {
        NONE = 0;
    }

    /**
     * The two MaterialTextView arguments are told apart only by position: the first becomes
     * txtDesc and the second txtPrice.
     */
    public BaseShippingOptionBinding(Object obj, View view, int localFieldCount, View dividerView, MaterialRadioButton materialRadioButton, MaterialTextView materialTextView, MaterialTextView priceTextView) {
        super(obj, view, localFieldCount);
        this.divider = dividerView;
        this.radio = materialRadioButton;
        this.txtDesc = materialTextView;
        this.txtPrice = priceTextView;
    }

    public abstract void setCurrency(String str);

    public abstract void setDescription(String str);

    public abstract void setIsFree(Boolean bool);

    public abstract void setIsSelected(Boolean bool);

    public abstract void setPrice(String str);

    public abstract void setTitle(String str);

    public abstract void setColorScheme(ColorScheme colorScheme);

    public static BaseShippingOptionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (BaseShippingOptionBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.view_item_standard_shipping_rates, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
