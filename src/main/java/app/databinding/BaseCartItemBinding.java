/*
 * Abstract binding for a cart line. It holds the title, details and price text views, the product
 * image, a separator, the root container and the binding of the included plus/minus control. It
 * also carries cart item, image appearance, color scheme, last-item and disabled-buttons
 * variables, which a concrete subclass receives through the five abstract setters and applies to
 * the views. This class itself only stores what the constructor is given.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.theme.ColorScheme;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.data.basket.models.CartItem;
import com.elnevik.storefrontapp.data.store.models.ProductImageAppearance;

public abstract class BaseCartItemBinding extends ViewDataBinding {
    public static final int NONE;
    public final MaterialTextView detailsText;
    public final AppCompatImageView imageView;
    public final MaterialTextView newPriceTxt;
    /**
     * This is the binding of a nested layout, so its own views and variables are reached through
     * this object rather than through fields here.
     */
    public final QuantityStepperBinding plusMinusLayout;
    public final ConstraintLayout rootContainer;
    public final MaterialTextView titleTxt;
    public final View viewSeparator;
    public ProductImageAppearance mImageTheme;
    public CartItem mCartItem;
    public ColorScheme mColorScheme;
    public Boolean mIsLastItem;
    public Boolean mMakeBtnsDisabled;

    static {
        NONE = 0;
    }

    /**
     * Three arguments are MaterialTextView and several others are View subtypes, so a misordered
     * call can still compile. The assignments here decide which text view becomes detailsText,
     * newPriceTxt and titleTxt.
     */
    public BaseCartItemBinding(Object obj, View view, int localFieldCount, MaterialTextView materialTextView, AppCompatImageView appCompatImageView, MaterialTextView priceTextView, QuantityStepperBinding plusMinusLayoutBinding, ConstraintLayout constraintLayout, MaterialTextView titleTextView, View separatorView) {
        super(obj, view, localFieldCount);
        this.detailsText = materialTextView;
        this.imageView = appCompatImageView;
        this.newPriceTxt = priceTextView;
        this.plusMinusLayout = plusMinusLayoutBinding;
        this.rootContainer = constraintLayout;
        this.titleTxt = titleTextView;
        this.viewSeparator = separatorView;
    }

    public abstract void setColorScheme(ColorScheme colorScheme);

    public abstract void setImageTheme(ProductImageAppearance productImageAppearance);

    public abstract void setIsLastItem(Boolean bool);

    public abstract void setMakeBtnsDisabled(Boolean bool);

    public abstract void setCartItem(CartItem cartItem);

    public static BaseCartItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (BaseCartItemBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.view_item_cart, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
