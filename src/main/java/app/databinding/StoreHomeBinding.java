/*
 * Base binding for a store home screen. Its views are an ad slider with its container, a single-ad
 * image, a featured-collection container and list, a main RecyclerView, a floating order-tracking
 * label and a store-unavailable message. It also holds bindings for two included layouts, the
 * state layout and the branch-selection toolbar. Five nullable values (a color scheme, three
 * Boolean flags and an image string) are declared here and applied by the subclass through its
 * setters. inflate builds that subclass from the layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.smarteist.autoimageslider.SliderView;

import app.theme.ColorScheme;

public abstract class StoreHomeBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final ConstraintLayout adsBannerContainer;
    @NonNull
    public final SliderView adsBannerSlider;
    @NonNull
    public final LinearLayout featuredCollectionContainer;
    @NonNull
    public final RecyclerView featuredCollectionList;
    @NonNull
    public final AppCompatImageView imgSingleAd;
    @NonNull
    public final MaterialTextView layoutFloatingOrderTracking;
    /**
     * layoutState and toolbarLayout are bindings of included layouts, so their values are set
     * through these objects rather than on views.
     */
    @NonNull
    public final LayoutStateBinding layoutState;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SelectBranchBinding toolbarLayout;
    @NonNull
    public final MaterialTextView txtStoreUnavailable;
    @Nullable
    public ColorScheme mColorScheme;
    /**
     * The flags are boxed Booleans, so null is a possible value distinct from false.
     */
    @Nullable
    public Boolean mShowAds;
    @Nullable
    public Boolean mShowFeaturedCollection;
    @Nullable
    public Boolean mShowSingleAd;
    /**
     * The single-ad image is held as a String, not as a Drawable or resource id.
     */
    @Nullable
    public String mSingleAdImage;

    /**
     * The constructor only stores the mapped views and nested bindings; the five values start as
     * null.
     */
    public StoreHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout adsBannerContainer
        , SliderView adsBannerSlider
        , LinearLayout featuredCollectionContainer
        , RecyclerView featuredCollectionList
        , AppCompatImageView imgSingleAd
        , MaterialTextView layoutFloatingOrderTracking
        , LayoutStateBinding layoutState
        , RecyclerView recyclerView
        , SelectBranchBinding toolbarLayout
        , MaterialTextView txtStoreUnavailable
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsBannerContainer = adsBannerContainer;
        this.adsBannerSlider = adsBannerSlider;
        this.featuredCollectionContainer = featuredCollectionContainer;
        this.featuredCollectionList = featuredCollectionList;
        this.imgSingleAd = imgSingleAd;
        this.layoutFloatingOrderTracking = layoutFloatingOrderTracking;
        this.layoutState = layoutState;
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
        this.txtStoreUnavailable = txtStoreUnavailable;
    }

    public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

    public abstract void setShowAds(@Nullable Boolean showAds);

    public abstract void setShowFeaturedCollection(@Nullable Boolean showFeaturedCollection);

    public abstract void setShowSingleAd(@Nullable Boolean showSingleAd);

    public abstract void setSingleAdImage(@Nullable String singleAdImage);

    public static StoreHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The cast expects the binding registered for this layout to extend StoreHomeBinding.
        return (StoreHomeBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_categories_standard_fragment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
