/*
 * Binds three values onto a banner container, a slider and a single image view: whether ads show,
 * whether one ad shows instead of the slider, and that ad's image. Each setter stores its value,
 * ORs one bit into mDirtyFlags under the instance lock, notifies listeners and requests a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose inputs
 * changed. Bit 0x1 tracks showAds, 0x2 showSingleAd, 0x4 singleAdImage and 0x8 a full
 * invalidation, so every mask used in executeBindings includes 0x8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makane.pizzasqrd.R;
import com.elnevik.storefrontapp.ui.custom.SliderViewInsideViewPager;

import app.koin.ViewBinder;

public class AdsBannerBinding extends AdsBannerBindingBase  {

    /**
     * There are no included layouts and no views found by id alone, so the mapped array holds only
     * the three bound views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    /**
     * The all-bits start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AdsBannerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a 3-slot array: index 0 is the container, 1 the slider and 2 the
        // single image, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdsBannerBinding(DataBindingComponent bindingComponent, View root,
                 Object[] bindings) {
        super(
                                bindingComponent,
                                root,
                                0
                                , (ConstraintLayout)bindings[0],
                (SliderViewInsideViewPager)bindings[1],
                (AppCompatImageView)bindings[2]
        );
        // Fails early without a binding component, because executeBindings calls
        // mBindingComponent.getBindingAdapters() to load the image.
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        this.adsBannerContainer.setTag(null);
        this.adsBannerSlider.setTag(null);
        this.imgSingleAd.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first binding pass sets all three views.
        invalidateAll();
    }

    @Override
    public void setShowAds(Boolean showAds) {
        this.mShowAds = showAds;
        // The lock pairs with executeBindings, which reads and clears the flags under the same
        // monitor.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes to this setter.
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setShowSingleAd(Boolean showSingleAd) {
        this.mShowSingleAd = showSingleAd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setSingleAdImage(String singleAdImage) {
        this.mSingleAdImage = singleAdImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type fails the cast with ClassCastException; an unknown id returns
        // false so the caller knows it was not handled.
        if (88 == variableId) {
            setShowAds((Boolean) variable);
        }
        else if (107 == variableId) {
            setShowSingleAd((Boolean) variable);
        }
        else if (109 == variableId) {
            setSingleAdImage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, leaving only 0x8, which every mask in executeBindings
            // contains.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter called during binding sets bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showAds = mShowAds;
        Boolean showSingleAd = mShowSingleAd;
        String singleAdImage = mSingleAdImage;

        // 0x9 is the showAds bit or a full invalidation.
        long showAdsDirty = dirtyFlags & 0x9L;
        int imageVisibility = View.GONE;
        int sliderVisibility = View.VISIBLE;
        int containerVisibility;
        if (showAdsDirty != 0) {
            // A null showAds unboxes to false, which hides the container; e.g. setShowAds(null)
            // gives dirty 0x1, 0x1 & 0x9 != 0, so the container becomes GONE.
            boolean adsShown = ViewDataBinding.safeUnbox(showAds);
            if (showAdsDirty != 0) {
                dirtyFlags |= adsShown ? 0x80L : 0x40L;
            }
            if (!adsShown) {
                containerVisibility = View.GONE;
            } else {
                containerVisibility = View.VISIBLE;
            }
        } else {
            containerVisibility = View.VISIBLE;
        }
        // 0xa is the showSingleAd bit or a full invalidation; e.g. setShowSingleAd(TRUE) makes the
        // slider GONE and the image VISIBLE, while FALSE or null leaves the slider VISIBLE and the
        // image GONE.
        long showSingleAdDirty = dirtyFlags & 0xaL;
        if (showSingleAdDirty != 0) {
            boolean singleAdShown = ViewDataBinding.safeUnbox(showSingleAd);
            if (showSingleAdDirty != 0) {
                if (singleAdShown) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x200L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x100L;
                }
            }
            // a single ad replaces the slider
            sliderVisibility = singleAdShown ? View.GONE : View.VISIBLE;
            if (singleAdShown) {
                imageVisibility = View.VISIBLE;
            }
        } else {
            imageVisibility = View.VISIBLE;
        }
        long imageDirty = dirtyFlags & 0xcL;

        if ((dirtyFlags & 0x9L) != 0) {
            this.adsBannerContainer.setVisibility(containerVisibility);
        }
        // Both views are set together so the slider and the single image never show at the same
        // time.
        if ((dirtyFlags & 0xaL) != 0) {
            this.adsBannerSlider.setVisibility(sliderVisibility);
            this.imgSingleAd.setVisibility(imageVisibility);
        }
        // 0xc is the image bit or a full invalidation, so only a new image value or invalidateAll
        // reloads it, not a visibility change; it loads even while the image view is hidden.
        if (imageDirty != 0) {
            this.mBindingComponent.getBindingAdapters().loadImage(this.imgSingleAd, singleAdImage, 0f, 0f, 0x0, false, 0f, null, null);
        }
    }

}
