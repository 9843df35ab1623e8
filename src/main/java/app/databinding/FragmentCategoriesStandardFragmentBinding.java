/*
 * Concrete binding for a store home screen that includes a toolbar layout and a state layout.
 * setShowFeaturedCollection, setShowSingleAd, setShowAds, setSingleAdImage and setColorScheme each
 * set one dirty bit and request a rebind. executeBindings snapshots the bits, sets visibility for
 * the featured collection, single ad, banner slider and banner container, loads the ad image,
 * applies scheme colors, and then flushes both included bindings. The bits are 0x4 featured, 0x8
 * single ad, 0x10 ads, 0x20 scheme, 0x40 ad image and 0x80 full invalidation.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.koin.ViewBinder;
import app.theme.ColorScheme;
import com.makane.pizzasqrd.R;

public class FragmentCategoriesStandardFragmentBinding extends StoreHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final TextView mboundView7;
    private final TextView mboundView8;

    // One bit per bound variable; -1 marks everything as changed.
    private long mDirtyFlags = -1L;

    static {
        // There are 13 bound slots. The root at slot 0 is the layout that hosts the two includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The toolbar include fills slot 9 and the state include slot 10; the private constructor
        // casts them to SelectBranchBinding and LayoutStateBinding.
        sIncludes.setIncludes(0, new String[]{"standard_base_toolbar", "state_layout"}, new int[]{9, 10}, new int[]{R.layout.standard_base_toolbar, R.layout.state_layout});
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no expressions; they take slots 11 and 12, and both are
        // passed to the superclass as RecyclerViews.
        sViewsWithIds.put(R.id.featuredCollectionList, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }

    public FragmentCategoriesStandardFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 13-entry array, which must agree with the slot numbers in the static
        // tables and with the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void setShowAds(Boolean showAds) {
        this.mShowAds = showAds;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public void setShowFeaturedCollection(Boolean showFeaturedCollection) {
        this.mShowFeaturedCollection = showFeaturedCollection;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        requestRebind();
    }

    @Override
    public void setShowSingleAd(Boolean showSingleAd) {
        this.mShowSingleAd = showSingleAd;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        requestRebind();
    }

    @Override
    public void setSingleAdImage(String singleAdImage) {
        this.mSingleAdImage = singleAdImage;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(109);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showFeaturedCollection = mShowFeaturedCollection;
        Boolean showSingleAd = mShowSingleAd;
        java.lang.Boolean showAds = mShowAds;
        ColorScheme colorScheme = mColorScheme;
        java.lang.String singleAdImage = mSingleAdImage;
        int featuredCollectionContainerVISIBLEFeaturedCollectionContainerGONE = 0;
        int adsBannerContainerVISIBLEAdsBannerContainerGONE = 0;
        int imgSingleAdVISIBLEImgSingleAdINVISIBLE = 0;
        int adsBannerSliderINVISIBLEAdsBannerSliderVISIBLE = 0;
        int toolbarLayoutColorSchemeS = 0;
        int toolbarLayoutColorSchemeO = 0;
        int toolbarLayoutColorSchemeY = 0;
        int toolbarLayoutColorSchemeN = 0;
        int androidXDataBindingViewBindingTextColor = 0;
        // Mask 0x84 means the featured flag (0x4) changed or everything was invalidated. safeUnbox
        // turns a null flag into false, so null hides the container with GONE.
        if ((dirtyFlags & 0x84L) != 0) {
            boolean showFeaturedCollectionBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showFeaturedCollection);
            // Bits from 0x100 upward record which branch each flag took during this pass: 0x200
            // for shown and 0x100 for hidden here.
            if ((dirtyFlags & 0x84L) != 0) {
                if (showFeaturedCollectionBoolean) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            featuredCollectionContainerVISIBLEFeaturedCollectionContainerGONE = showFeaturedCollectionBoolean ? View.VISIBLE : View.GONE;
        }
        boolean showSingleAdBoolean = false;
        if ((dirtyFlags & 0x88L) != 0) {
            showSingleAdBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showSingleAd);
            if ((dirtyFlags & 0x88L) != 0) {
                if (showSingleAdBoolean) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }
            // The single ad and the slider are mutually exclusive: true shows imgSingleAd and
            // makes adsBannerSlider INVISIBLE, and false does the reverse. INVISIBLE keeps each
            // view's layout space whichever one is shown.
            imgSingleAdVISIBLEImgSingleAdINVISIBLE = showSingleAdBoolean ? View.VISIBLE : View.INVISIBLE;
            adsBannerSliderINVISIBLEAdsBannerSliderVISIBLE = showSingleAdBoolean ? View.INVISIBLE : View.VISIBLE;
        }
        boolean showAdsBoolean = false;
        if ((dirtyFlags & 0x90L) != 0) {
            showAdsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showAds);
            if ((dirtyFlags & 0x90L) != 0) {
                if (showAdsBoolean) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // Unlike the slider, the container uses GONE, so a false or null showAds removes its
            // space entirely.
            adsBannerContainerVISIBLEAdsBannerContainerGONE = showAdsBoolean ? View.VISIBLE : View.GONE;
        }
        // Mask 0xa0 means the scheme (0x20) changed or everything was invalidated. With a null
        // scheme every color stays 0, but the writes below still run, giving transparent
        // backgrounds and text.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (colorScheme != null) {
                toolbarLayoutColorSchemeY = colorScheme.getBackgroundColor();
                androidXDataBindingViewBindingTextColor = colorScheme.getTextColor();
                toolbarLayoutColorSchemeS = colorScheme.getPrimaryColor();
                toolbarLayoutColorSchemeN = colorScheme.getSecondaryColor();
                toolbarLayoutColorSchemeO = colorScheme.getOnSecondaryColor();
            }
        }

        if ((dirtyFlags & 0x84L) != 0) {
            this.featuredCollectionContainer.setVisibility(featuredCollectionContainerVISIBLEFeaturedCollectionContainerGONE);
        }
        // The slider and the image are both driven by mask 0x88, so they always switch together in
        // one pass.
        if ((dirtyFlags & 0x88L) != 0) {
            this.adsBannerSlider.setVisibility(adsBannerSliderINVISIBLEAdsBannerSliderVISIBLE);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.imgSingleAd.setVisibility(imgSingleAdVISIBLEImgSingleAdINVISIBLE);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.adsBannerContainer.setVisibility(adsBannerContainerVISIBLEAdsBannerContainerGONE);
        }
        // Mask 0xc0 means the image string (0x40) changed or everything was invalidated. Only
        // singleAdImage varies between calls; the other arguments are constants.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mBindingComponent.getBindingAdapters().loadImage(this.imgSingleAd, singleAdImage, 0f, 0f, 0, false, 0f, null, null);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // layoutFloatingOrderTracking gets the primary color three times: as text color and
            // highlight color through the binding component, and then directly as text color.
            this.mBindingComponent.getBindingAdapters().setLabelBackground(this.layoutFloatingOrderTracking, toolbarLayoutColorSchemeS);
            this.mBindingComponent.getBindingAdapters().setDrawablesTint(this.layoutFloatingOrderTracking, toolbarLayoutColorSchemeS);
            this.layoutFloatingOrderTracking.setTextColor(toolbarLayoutColorSchemeS);
            this.mboundView0.setBackground(new ColorDrawable(toolbarLayoutColorSchemeY));
            this.mboundView7.setTextColor(androidXDataBindingViewBindingTextColor);
            this.mboundView8.setTextColor(androidXDataBindingViewBindingTextColor);
            // The whole scheme object, even when null, is forwarded to the toolbar binding. The
            // executeBindingsOn call below applies it in this same pass.
            this.toolbarLayout.setColorScheme(colorScheme);
            this.txtStoreUnavailable.setBackground(new ColorDrawable(toolbarLayoutColorSchemeN));
            this.txtStoreUnavailable.setTextColor(toolbarLayoutColorSchemeO);
        }
        // Both included bindings are flushed on every pass, even when no local bit was set, so
        // their own pending changes apply together with this layout.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(layoutState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work also counts as pending when either included binding has unapplied changes.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (88 == variableId) {
            setShowAds((Boolean) variable);
        }
        else if (97 == variableId) {
            setShowFeaturedCollection((Boolean) variable);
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
        synchronized (this) {
            // 0x80 is in all six masks, so assigning it alone forces every branch. The includes
            // are invalidated too, so they redo their own views in the same flush.
            mDirtyFlags = 0x80L;
        }
        toolbarLayout.invalidateAll();
        layoutState.invalidateAll();
        requestRebind();
    }

    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    private FragmentCategoriesStandardFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives 2 as the local field count and the views in slots 1 to 6 and 9
        // to 12. Slots 0, 7 and 8 are kept here as private views.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.smarteist.autoimageslider.SliderView) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (LayoutStateBinding) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (SelectBranchBinding) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                );
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        this.adsBannerContainer.setTag(null);
        this.adsBannerSlider.setTag(null);
        this.featuredCollectionContainer.setTag(null);
        this.imgSingleAd.setTag(null);
        this.layoutFloatingOrderTracking.setTag(null);
        // Registers the included binding with this parent, so its rebinds run as part of this
        // binding's passes.
        setContainedBinding(layoutState);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setContainedBinding(toolbarLayout);
        this.txtStoreUnavailable.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 0x80 and invalidates both includes, so the first pass
        // writes every view.
        invalidateAll();
    }

}
