/*
 * Abstract binding for one cart row: product image, title, new-price text, a list of issues, a
 * nested quantity stepper binding and a separator view. Five bindable values back it: the image
 * appearance, the CartItem, two Boolean layout flags and the colour scheme. Four of these have
 * abstract setters declared here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.data.basket.models.CartItem;
import com.elnevik.storefrontapp.data.store.models.ProductImageAppearance;

import app.theme.ColorScheme;

public abstract class CartItemBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RecyclerView issuesRc;

    @NonNull
    public final MaterialTextView newPriceTxt;

    /**
     * A nested binding for an included layout, so its views are reached through this object rather
     * than through this class.
     */
    @NonNull
    public final QuantityStepperBinding plusMinusLayout;

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final MaterialTextView titleTxt;

    @NonNull
    public final View viewSeparator;

    @Bindable
    public ProductImageAppearance mImageTheme;

    /**
     * The row's data object; it is null until setCartItem is called, so implementing bindings must
     * read it null-safely.
     */
    @Bindable
    public CartItem mCartItem;

    /**
     * A boxed Boolean that is null until its setter runs; like mIsLastItem, it is a layout flag
     * rather than part of the cart data.
     */
    @Bindable
    public Boolean mIsIssuesListNeedsMoreMargin;

    @Bindable
    public Boolean mIsLastItem;

    @Bindable
    public ColorScheme mColorScheme;

    public CartItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView, RecyclerView issuesRc, MaterialTextView newPriceTxt,
        QuantityStepperBinding plusMinusLayout, ConstraintLayout rootContainer,
        MaterialTextView titleTxt, View viewSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.issuesRc = issuesRc;
        this.newPriceTxt = newPriceTxt;
        this.plusMinusLayout = plusMinusLayout;
        this.rootContainer = rootContainer;
        this.titleTxt = titleTxt;
        this.viewSeparator = viewSeparator;
    }

    public abstract void setImageTheme(@Nullable ProductImageAppearance imageTheme);

    public abstract void setCartItem(@Nullable CartItem cartItem);

    public abstract void setIsIssuesListNeedsMoreMargin(@Nullable Boolean isIssuesListNeedsMoreMargin);

    public abstract void setIsLastItem(@Nullable Boolean isLastItem);

    public abstract void setColorScheme(@Nullable ColorScheme colorScheme);
}
