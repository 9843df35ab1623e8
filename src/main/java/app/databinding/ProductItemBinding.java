/*
 * Binds a product card from five inputs: an amount-discount text, a discount percentage, the
 * product, an image appearance setting and a color scheme. Setters mark their own bit and request
 * a rebind. executeBindings takes and clears the bits under the lock, derives texts, visibilities
 * and a corner radius, then touches only views whose inputs changed, with 0x20 forcing all. Higher
 * bits such as 0x200 are set only inside the pass to record which branch a value took, and 0x200
 * gates reading the regular price. Adapters from the ViewBinder component set rounded backgrounds,
 * styled price text and the image.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.koin.ViewBinder;

import com.makane.pizzasqrd.R;
import com.elnevik.storefrontapp.data.product.models.Price;
import com.elnevik.storefrontapp.data.product.models.Product;
import com.elnevik.storefrontapp.data.product.models.Promotions;
import com.elnevik.storefrontapp.data.store.models.ProductImageAppearance;

public class ProductItemBinding extends ProductItemBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flag bits: 0x1 amountDiscount, 0x2 percentage, 0x4 product, 0x8 imageTheme,
    // 0x10 colorScheme, 0x20 rebind everything
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;

    public ProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight views are mapped, all by layout tag since no view is mapped by id; the slot order
        // must match the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Fails construction early if no ViewBinder component exists, since executeBindings needs
        // its adapters.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amountDiscountTV.setTag(null);
        this.customLabelTV.setTag(null);
        this.descTV.setTag(null);
        this.discountTV.setTag(null);
        this.priceTV.setTag(null);
        this.thumbIV.setTag(null);
        this.titleTV.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets only the full-rebind bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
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
        // The ids matched here are the same ones the setters announce through
        // notifyPropertyChanged; any other id returns false.
        boolean variableSet = true;
        if (7 == variableId) {
            setAmountDiscount((String) variable);
        }
        else if (15 == variableId) {
            setColorScheme((app.theme.ColorScheme) variable);
        }
        else if (38 == variableId) {
            setImageTheme((com.elnevik.storefrontapp.data.store.models.ProductImageAppearance) variable);
        }
        else if (77 == variableId) {
            setPercentage((Integer) variable);
        }
        else if (79 == variableId) {
            setProduct((com.elnevik.storefrontapp.data.product.models.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmountDiscount(String AmountDiscount) {
        this.mAmountDiscount = AmountDiscount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
    @Override
    public void setColorScheme(app.theme.ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
    @Override
    public void setImageTheme(com.elnevik.storefrontapp.data.store.models.ProductImageAppearance ImageTheme) {
        this.mImageTheme = ImageTheme;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
    @Override
    public void setPercentage(Integer Percentage) {
        this.mPercentage = Percentage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }
    @Override
    public void setProduct(com.elnevik.storefrontapp.data.product.models.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x4 refreshes description, name, price and the amount-discount visibility; the
            // image also reloads because 0x2c includes it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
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
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing inside the lock lets a setter that runs mid-pass trigger another
            // pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String amountDiscount = mAmountDiscount;
        Integer percentage = mPercentage;
        Product product = mProduct;
        ProductImageAppearance imageTheme = mImageTheme;
        app.theme.ColorScheme colorScheme = mColorScheme;
        // The value is cleared unless bit 0x1 or full rebind is set; it is only written to the
        // view under that same mask.
        if ((dirtyFlags & 0x21L) == 0L || amountDiscount == null) {
            amountDiscount = null;
        }

        long percentageDirty = dirtyFlags & 0x22L;
        // Starts as GONE and becomes VISIBLE only when the product's promotions carry a non-null
        // amount discount.
        int amountDiscountVisibility = View.GONE;
        int discountVisibility;
        String percentageText;
        if (percentageDirty != 0L) {
            boolean hasPercentage = percentage != null;
            if (percentageDirty != 0L) {
                dirtyFlags |= hasPercentage ? 0x800L : 0x400L;
            }
            String percentageString = percentage != null ? percentage.toString() : null;
            discountVisibility = hasPercentage ? View.VISIBLE : View.GONE;
            // Example: percentage 25 gives "25%"; a null percentage hides discountTV, so its text
            // is not seen.
            percentageText = percentageString + "%";
        } else {
            discountVisibility = 0;
            percentageText = null;
        }

        float imageCornerRadius = 0.0F;
        boolean hasPromotions;
        String productImage;
        String productName;
        String productFormattedDescriptionCompact;
        String productPromotionsPrice;
        // 0x2c covers product, image theme and full rebind, the inputs of the image load; the
        // product fields below are read only when 0x24 is also set.
        if ((dirtyFlags & 0x2cL) != 0L) {
            long productChanged = dirtyFlags & 0x24L;
            if (productChanged != 0L) {
                Promotions promotions;
                if (product != null) {
                    productName = product.getName();
                    productFormattedDescriptionCompact = product.getFormattedDescriptionCompact();
                    productPromotionsPrice = product.getPromotionsPrice();
                    promotions = product.getPromotions();
                } else {
                    productName = null;
                    productFormattedDescriptionCompact = null;
                    productPromotionsPrice = null;
                    promotions = null;
                }
                hasPromotions = promotions != null;
                if (productChanged != 0L) {
                    if (hasPromotions) {
                        // Bit 0x200 marks that the product has promotions, which later decides
                        // whether the regular price is read.
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // Both a null promotions object and a null amount discount inside it count as no
                // discount.
                boolean hasAmountDiscount = (promotions != null ? promotions.getAmountDiscount() : null) != null;
                if ((dirtyFlags & 0x24L) != 0L) {
                    dirtyFlags |= hasAmountDiscount ? 0x2000L : 0x1000L;
                }
                if (hasAmountDiscount) {
                    amountDiscountVisibility = View.VISIBLE;
                }
            } else {
                // This fallback is never applied, since the visibility is only written when 0x24
                // is set.
                amountDiscountVisibility = 0;
                hasPromotions = false;
                productName = null;
                productFormattedDescriptionCompact = null;
                productPromotionsPrice = null;
            }
            // The image is read whenever 0x2c is set, so a theme change alone still reloads the
            // current product's image.
            productImage = product != null ? product.getProductImage() : null;
            // Only the Non value gives radius 0; any other value, null included, gives 16.
            boolean imageThemeNone = imageTheme == ProductImageAppearance.Non;
            if ((dirtyFlags & 0x2cL) != 0L) {
                dirtyFlags |= imageThemeNone ? 0x80L : 0x40L;
            }
            // images are rounded unless no image theme is set
            if (!imageThemeNone) {
                imageCornerRadius = 16.0F;
            }
        } else {
            amountDiscountVisibility = 0;
            hasPromotions = false;
            productImage = null;
            productName = null;
            productFormattedDescriptionCompact = null;
            productPromotionsPrice = null;
        }

        // 0x30 is the scheme bit plus full rebind; with a null scheme every color falls back to 0,
        // which is transparent.
        long colorSchemeDirty = dirtyFlags & 0x30L;
        int colorSchemeGetSurfaceColor;
        int colorSchemeGetSecondaryColor;
        int colorSchemeGetHighlightsTextColor;
        int colorSchemeGetAccentColor;
        int colorSchemeGetPrimaryColor;
        if (colorSchemeDirty != 0L && colorScheme != null) {
            colorSchemeGetPrimaryColor = colorScheme.getPrimaryColor();
            colorSchemeGetAccentColor = colorScheme.getAccentColor();
            colorSchemeGetSecondaryColor = colorScheme.getSecondaryColor();
            colorSchemeGetHighlightsTextColor = colorScheme.getHighlightsTextColor();
            colorSchemeGetSurfaceColor = colorScheme.getSurfaceColor();
        } else {
            colorSchemeGetHighlightsTextColor = 0;
            colorSchemeGetPrimaryColor = 0;
            colorSchemeGetSurfaceColor = 0;
            colorSchemeGetAccentColor = 0;
            colorSchemeGetSecondaryColor = 0;
        }

        String productPricePriceValue;
        // Reads the regular price only when the product has promotions; a null product or price
        // leaves it null.
        if ((dirtyFlags & 0x200L) != 0L) {
            Price productPrice;
            if (product != null) {
                productPrice = product.getPrice();
            } else {
                productPrice = null;
            }
            if (productPrice != null) {
                productPricePriceValue = productPrice.getValue();
            } else {
                productPricePriceValue = null;
            }
        } else {
            productPricePriceValue = null;
        }
        // 0x24 is the product bit plus full rebind; regularPrice below is null unless it is set
        // and the product has promotions, so without promotions only the promotions price reaches
        // setTextWithStyle.
        long productDirty = dirtyFlags & 0x24L;
        // the regular price is only passed along when the product has promotions
        String regularPrice = productDirty != 0L ? hasPromotions ? productPricePriceValue : null : null;

        if ((0x21L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountDiscountTV, amountDiscount);
        }
        if (colorSchemeDirty != 0L) {
            this.amountDiscountTV.setTextColor(colorSchemeGetHighlightsTextColor);
            // Both discount badges get the accent color at radius 30 with highlight-colored text.
            mBindingComponent.getBindingAdapters().setRoundedBackground(this.amountDiscountTV, colorSchemeGetAccentColor, 30.0F);
            this.customLabelTV.setTextColor(colorSchemeGetPrimaryColor);
            this.descTV.setTextColor(colorSchemeGetSecondaryColor);
            this.discountTV.setTextColor(colorSchemeGetHighlightsTextColor);
            mBindingComponent.getBindingAdapters().setRoundedBackground(this.discountTV, colorSchemeGetAccentColor, 30.0F);
            this.mboundView0.setBackground(new ColorDrawable(colorSchemeGetSurfaceColor));
            this.priceTV.setTextColor(colorSchemeGetPrimaryColor);
            this.titleTV.setTextColor(colorSchemeGetPrimaryColor);
        }
        if (productDirty != 0L) {
            this.amountDiscountTV.setVisibility(amountDiscountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTV, productFormattedDescriptionCompact);
            // The regular price and the promotions price are passed together with the flags true
            // and false; the adapter decides how they are styled.
            mBindingComponent.getBindingAdapters().setTextWithStyle(this.priceTV, regularPrice, productPromotionsPrice, true, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, productName);
        }
        // Visibility and text of the percentage badge change together under 0x22, the percentage
        // bit plus full rebind.
        if ((0x22L & dirtyFlags) != 0L) {
            this.discountTV.setVisibility(discountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountTV, percentageText);
        }
        if ((dirtyFlags & 0x2cL) != 0L) {
            // The image theme is passed both as the appearance argument and, through the radius,
            // as the rounding; when none of 0x2c is set the image is left untouched.
            mBindingComponent.getBindingAdapters().loadImage(this.thumbIV, productImage, imageCornerRadius, 0.0F, 0, false, 0.0F, null, imageTheme);
        }
    }
}
