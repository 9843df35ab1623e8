/*
 * Holds the views of an ads banner layout: a container, a slider and a single-ad image. The
 * constructor passes them in once and keeps them final. Three nullable variables sit in public
 * fields: whether to show ads, whether to show a single ad, and the image string. Concrete
 * subclasses update them through the abstract setters, and this class never reads them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elnevik.storefrontapp.ui.custom.SliderViewInsideViewPager;

public abstract class AdsBannerBindingBase extends ViewDataBinding {

    public AdsBannerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout adsBannerContainer, SliderViewInsideViewPager adsBannerSlider, AppCompatImageView imgSingleAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsBannerContainer = adsBannerContainer;
        this.adsBannerSlider = adsBannerSlider;
        this.imgSingleAd = imgSingleAd;
    }

    public final ConstraintLayout adsBannerContainer;

    public final SliderViewInsideViewPager adsBannerSlider;

    public Boolean mShowAds;

    public final AppCompatImageView imgSingleAd;

    public abstract void setShowAds(@Nullable Boolean showAds);

    public abstract void setShowSingleAd(@Nullable Boolean showSingleAd);

    public abstract void setSingleAdImage(@Nullable String singleAdImage);

    public Boolean mShowSingleAd;

    public String mSingleAdImage;

    public static final int DEFAULT_FLAGS = 0;

}
