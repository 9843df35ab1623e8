/*
 * Concrete binding for a product details screen that maps 25 views from the inflated hierarchy,
 * keeps ten variables, and turns variable changes into view updates. Each setter stores its value,
 * sets one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits, derives visibility, text and colors from the stored values, and
 * updates only the views whose bits are set. The included toolbar binding is configured on a full
 * rebind and executed at the end of every pass, and its pending work counts toward
 * hasPendingBindings.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makane.pizzasqrd.R;
import com.elnevik.storefrontapp.data.product.models.Product;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class ProductDetailsBinding extends BaseProductBinding  {

    /**
     * sIncludes records that view 0 contains one included layout, text_with_back_btn_toolbar,
     * stored at index 17. sViewsWithIds maps seven view ids to indices 18 to 24 so mapBindings can
     * find those views by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[] {"text_with_back_btn_toolbar"}, new int[] {17}, new int[] {R.layout.text_with_back_btn_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 18);
        sViewsWithIds.put(R.id.nestedScrollView, 19);
        sViewsWithIds.put(R.id.imageSlider, 20);
        sViewsWithIds.put(R.id.outOfStockLayer, 21);
        sViewsWithIds.put(R.id.webviewDesc, 22);
        sViewsWithIds.put(R.id.fragmentVariants, 23);
        sViewsWithIds.put(R.id.fragmentCustomFields, 24);
    }

    // one bit per bound variable; 0x800 forces a full rebind
    private long mDirtyFlags = -1L;
    /**
     * These are the root layout, a view painted with the divider color and a secondary text view,
     * none of which has a named field in the superclass. executeBindings only recolors them inside
     * the color scheme block.
     */
    private final ConstraintLayout mboundView0;
    private final View mboundView2;
    private final TextView mboundView3;

    /**
     * Public entry point: mapBindings walks root and returns a 25-slot array, which the private
     * constructor then casts into typed views by index.
     */
    public ProductDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ProductDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Each array index must hold the view type cast here, otherwise construction fails with
        // ClassCastException.
        super(bindingComponent, root, 1
                , (com.google.android.material.card.MaterialCardView) bindings[8], (com.smarteist.autoimageslider.SliderView) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[14], (com.google.android.material.button.MaterialButton) bindings[16]
                , (com.google.android.material.button.MaterialButton) bindings[15], (androidx.fragment.app.FragmentContainerView) bindings[24]
                , (androidx.fragment.app.FragmentContainerView) bindings[23], (com.smarteist.autoimageslider.SliderView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.core.widget.NestedScrollView) bindings[19], (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (android.widget.FrameLayout) bindings[21], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[18]
                , (ToolbarBinding2) bindings[17], (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[5], (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[13], (android.webkit.WebView) bindings[22]
                );
        // Fails at construction if the binding component is null, because every ViewBinder call in
        // executeBindings goes through mBindingComponent.getViewBinder().
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        // Clearing each bound view's tag removes the markers mapBindings used to locate these
        // views.
        this.adsBannerContainer.setTag(null);
        this.adsBannerSlider.setTag(null);
        this.btnAddQuantity.setTag(null);
        this.btnAddToCart.setTag(null);
        this.btnRemoveQuantity.setTag(null);
        this.imgExpand.setTag(null);
        this.imgProduct.setTag(null);
        this.imgSingleAd.setTag(null);
        this.layoutQuantity.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.newPriceTxt.setTag(null);
        // Links the toolbar binding to this one as its container, so the two are bound and
        // invalidated together.
        setContainedBinding(this.toolbarLayout);
        this.txtCustomLabel.setTag(null);
        this.txtName.setTag(null);
        this.txtQuantity.setTag(null);
        this.txtQuantityNum.setTag(null);
        // Storing this binding under R.id.dataBinding on root lets
        // DataBindingUtil.getBinding(root) find it later.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first pass applies all variables, the toolbar setup and
        // the colors, even while the variables are still null.
        invalidateAll();
    }

    /**
     * All setters follow the same pattern. The field is written first, then this variable's bit is
     * set under the lock, then listeners for its id are notified and a rebind is requested. Views
     * change only when executeBindings runs.
     */
    @Override
    public void setIsButtonEnabled(Boolean IsButtonEnabled) {
        this.mIsButtonEnabled = IsButtonEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    /**
     * Bit 0x2 drives the name, custom label and add-to-cart visibility updates, so passing null
     * hides the button and the quantity controls.
     */
    @Override
    public void setItem(Product Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    /**
     * Bit 0x200 and setOldPrice's bit 0x20 both feed one price update, so changing either price
     * re-renders newPriceTxt from both values.
     */
    @Override
    public void setNewPrice(String NewPrice) {
        this.mNewPrice = NewPrice;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public void setOldPrice(String OldPrice) {
        this.mOldPrice = OldPrice;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    /**
     * Bit 0x4 makes the next pass reload imgProduct from this string.
     */
    @Override
    public void setProductImage(String ProductImage) {
        this.mProductImage = ProductImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        requestRebind();
    }

    /**
     * Bit 0x40; a null quantity is shown as 0 because safeUnbox turns a null Integer into 0.
     */
    @Override
    public void setQuantity(Integer Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    /**
     * Bit 0x10; a null or false value makes adsBannerContainer GONE.
     */
    @Override
    public void setShowAds(Boolean ShowAds) {
        this.mShowAds = ShowAds;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    /**
     * Bit 0x8 switches adsBannerSlider and imgSingleAd together, with null counted as false.
     */
    @Override
    public void setShowSingleAd(Boolean ShowSingleAd) {
        this.mShowSingleAd = ShowSingleAd;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        requestRebind();
    }

    /**
     * Bit 0x80 only reloads imgSingleAd; its visibility comes from setShowSingleAd instead.
     */
    @Override
    public void setSingleAdImage(String SingleAdImage) {
        this.mSingleAdImage = SingleAdImage;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(109);
        requestRebind();
    }

    /**
     * No observable fields are watched, so field-change callbacks never mark anything dirty here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Each section masks the snapshot with its variable's bit or-ed with 0x800, so a full rebind
     * recomputes everything while a single setter touches only its own views. For example, after
     * setQuantity alone the snapshot is 0x40, so only the quantity mask 0x840 matches.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed inside the lock, so a setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Variables are read into locals once, so every view in this pass is computed from the
        // same values even if a setter runs meanwhile.
        Product item = mItem;
        String productImage = mProductImage;
        Boolean showSingleAd = mShowSingleAd;
        Boolean showAds = mShowAds;
        String oldPrice = mOldPrice;
        Integer quantity = mQuantity;
        String singleAdImage = mSingleAdImage;
        Boolean isButtonEnabled = mIsButtonEnabled;
        String newPrice = mNewPrice;
        ColorScheme colorScheme = mColorScheme;
        long itemFlags = dirtyFlags & 0x802L;
        // 8, 4 and 0 are View.GONE, View.INVISIBLE and View.VISIBLE. hasNewPrice starts at 1 and
        // is cleared below when newPrice is null or the price bits are clean.
        int goneVisibility = 8;
        int invisibleVisibility = 4;
        int hasNewPrice = 1;
        int customLabelVisibility;
        String itemName;
        String itemCustomLabel;
        int itemVisibility;
        if (itemFlags != 0L) {
            int hasItem;
            if (item != null) {
                hasItem = 1;
            } else {
                hasItem = 0;
            }
            if (itemFlags != 0L) {
                dirtyFlags |= hasItem != 0 ? 0x800000L : 0x400000L;
            }
            // With no item, both the name and the custom label become null, and the text views
            // below are cleared.
            if (item != null) {
                itemCustomLabel = item.getCustomLabel();
                itemName = item.getName();
            } else {
                itemName = null;
                itemCustomLabel = null;
            }
            // the add-to-cart controls stay invisible until a product is bound
            itemVisibility = hasItem != 0 ? 0 : 4;
            int hasCustomLabel;
            if (itemCustomLabel != null) {
                hasCustomLabel = 1;
            } else {
                hasCustomLabel = 0;
            }
            if ((dirtyFlags & 0x802L) != 0L) {
                dirtyFlags |= hasCustomLabel != 0 ? 0x200000L : 0x100000L;
            }
            // Example: a product whose getCustomLabel() returns null gives 8, so txtCustomLabel is
            // GONE and takes no space; a non-null label makes it VISIBLE.
            customLabelVisibility = hasCustomLabel != 0 ? 0 : 8;
        } else {
            // These defaults are never applied, because the views they feed are updated only under
            // the same 0x802 mask.
            itemName = null;
            itemCustomLabel = null;
            itemVisibility = 0;
            customLabelVisibility = 0;
        }
        long showSingleAdFlags = dirtyFlags & 0x808L;
        int adsSliderVisibility;
        int singleAdVisibility;
        if (showSingleAdFlags != 0L) {
            // safeUnbox maps a null Boolean to false, so an unset flag means the slider is VISIBLE
            // and imgSingleAd is INVISIBLE.
            boolean showSingleAdValue = ViewDataBinding.safeUnbox(showSingleAd);
            if (showSingleAdFlags != 0L) {
                dirtyFlags |= showSingleAdValue ? 0x20000L | 0x80000L : 0x10000L | 0x40000L;
            }
            // a single ad replaces the ads slider
            adsSliderVisibility = !showSingleAdValue ? 0 : invisibleVisibility;
            singleAdVisibility = showSingleAdValue ? 0 : 4;
        } else {
            adsSliderVisibility = 0;
            singleAdVisibility = 0;
        }
        long showAdsFlags = dirtyFlags & 0x810L;
        int adsBannerVisibility;
        if (showAdsFlags != 0L) {
            boolean showAdsValue = ViewDataBinding.safeUnbox(showAds);
            if (showAdsFlags != 0L) {
                dirtyFlags |= showAdsValue ? 0x8000L : 0x4000L;
            }
            // When ads are off the container becomes GONE rather than INVISIBLE, so it leaves no
            // gap in the layout.
            adsBannerVisibility = showAdsValue ? 0 : goneVisibility;
        } else {
            adsBannerVisibility = 0;
        }
        // 0xa20 combines the oldPrice bit 0x20, the newPrice bit 0x200 and the full-rebind bit.
        long priceFlags = dirtyFlags & 0xa20L;
        if (priceFlags != 0L) {
            if (newPrice == null) {
                hasNewPrice = 0;
            }
            if (priceFlags != 0L) {
                dirtyFlags |= hasNewPrice != 0 ? 0x2000L : 0x1000L;
            }
        } else {
            hasNewPrice = 0;
        }
        long quantityFlags = dirtyFlags & 0x840L;
        String quantityText;
        if (quantityFlags != 0L) {
            // Example: a quantity of 3 gives the text 3, and null gives 0.
            quantityText = String.valueOf(ViewDataBinding.safeUnbox(quantity));
        } else {
            quantityText = null;
        }
        long singleAdImageFlags = dirtyFlags & 0x880L;
        long buttonEnabledFlags = dirtyFlags & 0x900L;
        boolean buttonEnabled;
        if (buttonEnabledFlags != 0L) {
            buttonEnabled = ViewDataBinding.safeUnbox(isButtonEnabled);
        } else {
            buttonEnabled = false;
        }
        // 0xc00 is the color scheme bit 0x400 plus 0x800. With a null scheme every color stays 0,
        // which is fully transparent in ARGB, and the views below still receive those zeros
        // whenever the mask matches, as on the first full pass before a scheme is set.
        long colorSchemeFlags = dirtyFlags & 0xc00L;
        int highlightColor;
        int primaryColor;
        int onPrimaryColor;
        int dividerColor;
        int backgroundColor;
        int secondaryTextColor;
        int textColor;
        if (colorSchemeFlags != 0L && colorScheme != null) {
            textColor = colorScheme.getTextColor();
            primaryColor = colorScheme.getPrimaryColor();
            dividerColor = colorScheme.getDividerColor();
            secondaryTextColor = colorScheme.getSecondaryTextColor();
            backgroundColor = colorScheme.getBackgroundColor();
            highlightColor = colorScheme.getHighlightColor();
            onPrimaryColor = colorScheme.getOnPrimaryColor();
        } else {
            highlightColor = 0;
            primaryColor = 0;
            onPrimaryColor = 0;
            dividerColor = 0;
            backgroundColor = 0;
            textColor = 0;
            secondaryTextColor = 0;
        }
        long newPriceFlags = dirtyFlags & 0xa20L;
        // Example: with newPrice null and oldPrice set, newPriceText is an empty string rather
        // than null. The null case only arises when no price bit is set, and then it is not used.
        String newPriceText = newPriceFlags != 0L ? hasNewPrice != 0 ? newPrice : "" : null;
        if ((dirtyFlags & 0x810L) != 0L) {
            this.adsBannerContainer.setVisibility(adsBannerVisibility);
        }
        if (colorSchemeFlags != 0L) {
            this.adsBannerContainer.setCardBackgroundColor(backgroundColor);
            mBindingComponent.getViewBinder().setButtonIconTint(this.btnAddQuantity, primaryColor);
            mBindingComponent.getViewBinder().setButtonBackgroundTint(this.btnAddToCart, primaryColor);
            this.btnAddToCart.setTextColor(onPrimaryColor);
            mBindingComponent.getViewBinder().setButtonIconTint(this.btnRemoveQuantity, primaryColor);
            mBindingComponent.getViewBinder().setImageColorFilter(this.imgExpand, primaryColor);
            mBindingComponent.getViewBinder().setRoundedBackground(this.layoutQuantity, highlightColor, 10.0f);
            this.mboundView0.setBackground(new ColorDrawable(backgroundColor));
            this.mboundView2.setBackground(new ColorDrawable(dividerColor));
            this.mboundView3.setTextColor(secondaryTextColor);
            // The toolbar receives the scheme object itself, even null, and applies it when
            // executeBindingsOn runs at the end.
            this.toolbarLayout.setColorScheme(colorScheme);
            this.txtCustomLabel.setTextColor(textColor);
            this.txtName.setTextColor(textColor);
            this.txtQuantity.setTextColor(textColor);
            this.txtQuantityNum.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x808L) != 0L) {
            this.adsBannerSlider.setVisibility(adsSliderVisibility);
            this.imgSingleAd.setVisibility(singleAdVisibility);
        }
        if (buttonEnabledFlags != 0L) {
            // Both the ViewBinder helper and setEnabled run, so the enabled state is set directly
            // as well as through the helper; a null flag disables the button.
            mBindingComponent.getViewBinder().setButtonEnabled(this.btnAddToCart, buttonEnabled);
            this.btnAddToCart.setEnabled(buttonEnabled);
        }
        if ((dirtyFlags & 0x802L) != 0L) {
            this.btnAddToCart.setVisibility(itemVisibility);
            this.layoutQuantity.setVisibility(itemVisibility);
            TextViewBindingAdapter.setText(this.txtCustomLabel, itemCustomLabel);
            this.txtCustomLabel.setVisibility(customLabelVisibility);
            TextViewBindingAdapter.setText(this.txtName, itemName);
        }
        if ((0x804L & dirtyFlags) != 0L) {
            // Runs when bit 0x4 or 0x800 is set, so on the first pass a still-null image string is
            // passed to loadImage.
            mBindingComponent.getViewBinder().loadImage(this.imgProduct, productImage, 0f, 0f, 0, false, 0f, null, null);
        }
        if (singleAdImageFlags != 0L) {
            mBindingComponent.getViewBinder().loadImage(this.imgSingleAd, singleAdImage, 0f, 0f, 0, false, 0f, null, null);
        }
        if (newPriceFlags != 0L) {
            // Both prices arrive together, and the mask includes the oldPrice bit, so setOldPrice
            // alone also refreshes this view.
            mBindingComponent.getViewBinder().setTextWithStyle(this.newPriceTxt, oldPrice, newPriceText, true, true);
        }
        // This toolbar setup depends on no variable, so it runs only on full rebinds from
        // invalidateAll, including the first pass after construction.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.toolbarLayout.setBtnActionDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_share));
            this.toolbarLayout.setHasActionBtn(Boolean.TRUE);
            this.toolbarLayout.setHideBackBtn(Boolean.FALSE);
        }
        if (quantityFlags != 0L) {
            TextViewBindingAdapter.setText(this.txtQuantityNum, quantityText);
        }
        // Runs the toolbar's pending bindings now, after the setters above, so the values set on
        // it are applied in this pass rather than in a later one.
        executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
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
        else if (41 == variableId) {
            setIsButtonEnabled((Boolean) variable);
        }
        else if (59 == variableId) {
            setItem((Product) variable);
        }
        else if (67 == variableId) {
            setNewPrice((String) variable);
        }
        else if (70 == variableId) {
            setOldPrice((String) variable);
        }
        else if (80 == variableId) {
            setProductImage((String) variable);
        }
        else if (82 == variableId) {
            setQuantity((Integer) variable);
        }
        else if (88 == variableId) {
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
                // Assigns instead of or-ing, replacing any pending bits with 0x800, which every
                // section mask includes, so the next pass recomputes all views. The toolbar is
                // invalidated separately because it keeps its own dirty state.
                mDirtyFlags = 0x800L;
        }
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Bit 0x400 recolors every themed view at once, including the toolbar.
     */
    @Override
    public void setColorScheme(ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
}
