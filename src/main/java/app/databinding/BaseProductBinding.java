/*
 * Declares the shared shape of a product-detail layout binding: final references to every view a
 * concrete binding maps (sliders, quantity buttons, fragment containers, price and name texts, a
 * description WebView, an included toolbar binding) and public fields for the bindable values. The
 * constructor only hands the root and localFieldCount to ViewDataBinding and then stores the
 * views. The abstract setters leave storing each value and updating views to a subclass.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.data.product.models.Product;
import com.smarteist.autoimageslider.SliderView;

import app.theme.ColorScheme;

public abstract class BaseProductBinding extends ViewDataBinding {

    /**
     * Given its value only in the static block below.
     */
    public static final int DEFAULT_INDEX;

    /**
     * Each view reference is final and assigned once in the constructor, so it keeps pointing at
     * the same view for the life of the binding.
     */
    public final MaterialCardView adsBannerContainer;
    public final SliderView adsBannerSlider;
    public final MaterialButton btnAddQuantity;
    public final MaterialButton btnAddToCart;
    public final MaterialButton btnRemoveQuantity;
    public final FragmentContainerView fragmentCustomFields;
    public final FragmentContainerView fragmentVariants;
    public final SliderView imageSlider;
    public final AppCompatImageView imgExpand;
    public final AppCompatImageView imgProduct;
    public final AppCompatImageView imgSingleAd;
    public final ConstraintLayout layoutQuantity;
    public final NestedScrollView nestedScrollView;
    public final MaterialTextView newPriceTxt;
    public final FrameLayout outOfStockLayer;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Holds a nested binding for the included toolbar layout rather than a plain view.
     */
    public final ToolbarBinding2 toolbarLayout;
    public final MaterialTextView txtCustomLabel;
    public final MaterialTextView txtName;
    public final MaterialTextView txtQuantity;
    public final MaterialTextView txtQuantityNum;
    public final WebView webviewDesc;

    /**
     * These are the current bindable values. They are public and non-final so a subclass setter
     * can record them. Wrapper types such as Boolean and Integer start as null until set.
     */
    public ColorScheme mColorScheme;
    public Boolean mIsButtonEnabled;
    public Product mItem;
    public String mNewPrice;
    public String mOldPrice;
    public String mProductImage;
    /**
     * Because this is an Integer rather than an int, code that reads it must allow for null before
     * unboxing.
     */
    public Integer mQuantity;
    public Boolean mShowAds;
    public Boolean mShowSingleAd;
    public String mSingleAdImage;

    static {
        // Assigning the value here rather than inline means DEFAULT_INDEX is not a compile-time
        // constant, so other classes read it at run time instead of inlining 0.
        DEFAULT_INDEX = 0;
    }

    /**
     * Receives every view already resolved and cast by the caller, in this exact parameter order.
     * A slot of the wrong type fails with a ClassCastException at the caller's cast, not here.
     */
    public BaseProductBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialCardView adsBannerContainer, SliderView adsBannerSlider,
            MaterialButton btnAddQuantity, MaterialButton btnAddToCart,
            MaterialButton btnRemoveQuantity, FragmentContainerView fragmentCustomFields,
            FragmentContainerView fragmentVariants, SliderView imageSlider,
            AppCompatImageView imgExpand, AppCompatImageView imgProduct,
            AppCompatImageView imgSingleAd, ConstraintLayout layoutQuantity,
            NestedScrollView nestedScrollView, MaterialTextView newPriceTxt,
            FrameLayout outOfStockLayer, SwipeRefreshLayout refreshLayout,
            ToolbarBinding2 toolbarLayout, MaterialTextView txtCustomLabel,
            MaterialTextView txtName, MaterialTextView txtQuantity, MaterialTextView txtQuantityNum,
            WebView webviewDesc) {
        // localFieldCount tells ViewDataBinding how many observable local fields to track for this
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.adsBannerContainer = adsBannerContainer;
        this.adsBannerSlider = adsBannerSlider;
        this.btnAddQuantity = btnAddQuantity;
        this.btnAddToCart = btnAddToCart;
        this.btnRemoveQuantity = btnRemoveQuantity;
        this.fragmentCustomFields = fragmentCustomFields;
        this.fragmentVariants = fragmentVariants;
        this.imageSlider = imageSlider;
        this.imgExpand = imgExpand;
        this.imgProduct = imgProduct;
        this.imgSingleAd = imgSingleAd;
        this.layoutQuantity = layoutQuantity;
        this.nestedScrollView = nestedScrollView;
        this.newPriceTxt = newPriceTxt;
        this.outOfStockLayer = outOfStockLayer;
        this.refreshLayout = refreshLayout;
        this.toolbarLayout = toolbarLayout;
        this.txtCustomLabel = txtCustomLabel;
        this.txtName = txtName;
        this.txtQuantity = txtQuantity;
        this.txtQuantityNum = txtQuantityNum;
        this.webviewDesc = webviewDesc;
    }

    /**
     * There is one abstract setter for each public value field, and each subclass decides which
     * views that value reaches.
     */
    public abstract void setColorScheme(ColorScheme colorScheme);

    public abstract void setIsButtonEnabled(Boolean isButtonEnabled);

    public abstract void setItem(Product item);

    public abstract void setNewPrice(String newPrice);

    public abstract void setOldPrice(String oldPrice);

    public abstract void setProductImage(String productImage);

    public abstract void setQuantity(Integer quantity);

    public abstract void setShowAds(Boolean showAds);

    public abstract void setShowSingleAd(Boolean showSingleAd);

    public abstract void setSingleAdImage(String singleAdImage);

    public static BaseProductBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (BaseProductBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_details, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
