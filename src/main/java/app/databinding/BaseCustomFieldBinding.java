/*
 * Abstract binding for a custom-field header with field-name, price and required-marker text
 * views. It carries item, price, currency, all-options-free, show-required and color-scheme
 * variables, whose setters a concrete subclass implements. Only the view references are set at
 * construction; the variables stay null until their setters run.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.theme.ColorScheme;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.data.product.models.CustomField;

public abstract class BaseCustomFieldBinding extends ViewDataBinding {
    public static final int NONE;
    public final MaterialTextView txtFieldName;
    public final MaterialTextView txtPrice;
    public final MaterialTextView txtRequired;
    public CustomField mItem;
    public String mCurrency;
    public Boolean mAllOptionsFree;
    public ColorScheme mColorScheme;
    public Boolean mShowRequiredTxt;
    public String mPrice;

    static {
        NONE = 0;
    }

    /**
     * The three MaterialTextView arguments are distinguished only by position: name first, then
     * price, then the required marker.
     */
    public BaseCustomFieldBinding(Object obj, View view, int localFieldCount, MaterialTextView materialTextView, MaterialTextView priceTextView, MaterialTextView requiredTextView) {
        super(obj, view, localFieldCount);
        this.txtFieldName = materialTextView;
        this.txtPrice = priceTextView;
        this.txtRequired = requiredTextView;
    }

    public abstract void setColorScheme(ColorScheme colorScheme);

    public abstract void setCurrency(String str);

    public abstract void setItem(CustomField customField);

    public abstract void setPrice(String str);

    public abstract void setAllOptionsFree(Boolean bool);

    public abstract void setShowRequiredTxt(Boolean bool);
}
