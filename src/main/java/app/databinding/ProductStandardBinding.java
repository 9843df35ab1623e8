/*
 * Abstract binding for a standard product tile. It holds the image frame and thumbnail, plus
 * title, price, discount, amount-discount and custom-label texts. The concrete subclass binds a
 * product, an image appearance, a color scheme, a percentage and an amount-discount string through
 * the abstract setters. Those setters fill the matching m-prefixed fields that the subclass reads.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.data.product.models.Product;
import com.elnevik.storefrontapp.data.store.models.ProductImageAppearance;
import com.elnevik.storefrontapp.utils.SquareFrameLayout;

import app.theme.ColorScheme;

public abstract class ProductStandardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final MaterialTextView amountDiscountTV;

    public final MaterialTextView customLabelTV;

    public final MaterialTextView discountTV;

    public final SquareFrameLayout imgLayout;

    public final MaterialTextView priceTV;

    public final AppCompatImageView thumbIV;

    public final MaterialTextView titleTV;

    public ColorScheme mColorScheme;

    public ProductImageAppearance mImageTheme;

    public Product mProduct;

    public Boolean mShowLastItem;

    /**
     * A boxed Integer, so it can be null when no percentage has been set.
     */
    public Integer mPercentage;

    public String mAmountDiscount;

    /**
     * The five MaterialTextView arguments are assigned by position: amountDiscountTV,
     * customLabelTV, discountTV, priceTV and titleTV, with the frame and image in between.
     */
    public ProductStandardBinding(Object obj, View view, int i, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, SquareFrameLayout squareFrameLayout, MaterialTextView materialTextView4, AppCompatImageView appCompatImageView, MaterialTextView materialTextView5) {
        super(obj, view, i);
        this.amountDiscountTV = materialTextView;
        this.customLabelTV = materialTextView2;
        this.discountTV = materialTextView3;
        this.imgLayout = squareFrameLayout;
        this.priceTV = materialTextView4;
        this.thumbIV = appCompatImageView;
        this.titleTV = materialTextView5;
    }

    public abstract void setAmountDiscount(String str);

    public abstract void setColorScheme(ColorScheme colorScheme);

    public abstract void setImageTheme(ProductImageAppearance productImageAppearance);

    public abstract void setPercentage(Integer num);

    public abstract void setProduct(Product product);
}
