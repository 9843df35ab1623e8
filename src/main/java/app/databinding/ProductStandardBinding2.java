/*
 * Binds a product card by copying the product's name, image, price and promotion fields, two
 * separately set discount strings and a color scheme into seven views under a constraint-layout
 * root. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the object lock, derives values only for
 * the groups that changed, and pushes them to the views. Bit 0x1 is the amount discount, 0x2 the
 * percentage, 0x4 the product, 0x10 the image theme, 0x20 the color scheme and 0x40 a full
 * refresh; higher bits are set only inside executeBindings to record branch choices.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.koin.ViewBinder;
import app.theme.ColorScheme;
import com.makane.pizzasqrd.R;
import com.elnevik.storefrontapp.data.product.models.Price;
import com.elnevik.storefrontapp.data.product.models.Product;
import com.elnevik.storefrontapp.data.product.models.Promotions;
import com.elnevik.storefrontapp.data.store.models.ProductImageAppearance;

public class ProductStandardBinding2 extends ProductStandardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the imgLayout view id to slot 7 of the bindings array, so mapBindings places that view
     * even though executeBindings never updates it.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgLayout, 7);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x40 and the first executeBindings clears them.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;

    public ProductStandardBinding2(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the root and fills an eight-slot array, slots 0 to 7, which the
        // private constructor then casts into each view field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProductStandardBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.elnevik.storefrontapp.utils.SquareFrameLayout) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        // The binding component must be non-null, since executeBindings calls through
        // mBindingComponent for rounded backgrounds, price text and image loading.
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        // Clearing the tags removes the layout's binding markers from the bound views once they
        // have been found.
        this.amountDiscountTV.setTag(null);
        this.customLabelTV.setTag(null);
        this.discountTV.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceTV.setTag(null);
        this.thumbIV.setTag(null);
        this.titleTV.setTag(null);
        // Tagging the root with this binding lets later lookups on the same view return this
        // instance instead of binding the view again.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind, so every view is filled even if no setter is ever called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x40 alone satisfies every mask
                // tested in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, whether it is the full-refresh bit or a setter bit that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setAmountDiscount((String) variable);
        }
        else if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (38 == variableId) {
            setImageTheme((ProductImageAppearance) variable);
        }
        else if (77 == variableId) {
            setPercentage((Integer) variable);
        }
        else if (79 == variableId) {
            setProduct((Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmountDiscount(final String AmountDiscount) {
        this.mAmountDiscount = AmountDiscount;
        // The bit is set under the lock, so a concurrent executeBindings either takes it in this
        // pass or leaves it for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
    @Override
    public void setPercentage(final Integer Percentage) {
        this.mPercentage = Percentage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }
    @Override
    public void setProduct(final Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }
    @Override
    public void setImageTheme(final ProductImageAppearance ImageTheme) {
        this.mImageTheme = ImageTheme;
        synchronized(this) {
            // Bit 0x10 shares mask 0x54 with the product, so a new image theme reloads the
            // thumbnail with the current product image.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
    @Override
    public void setColorScheme(final ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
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
        synchronized(this) {
            // Copying and zeroing the flags together means a setter that runs during this pass
            // lands in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String amountDiscount = mAmountDiscount;
        final Integer percentage = mPercentage;
        final Product product = mProduct;
        final ProductImageAppearance imageTheme = mImageTheme;
        final ColorScheme colorScheme = mColorScheme;
        // Rebuilt only when the percentage or full-refresh bit is set; for example, a percentage
        // of 15 becomes "15%".
        String percentageText = (dirtyFlags & 0x42L) != 0
                ? (percentage != null ? percentage.toString() : null) + "%" : null;
        float thumbCornerRadius = 0.0f;
        boolean productPromotionsAvailable;
        int percentageVisibility;
        int amountDiscountVisibility;
        String productImage;
        String productName;
        String productPromotionsPrice;
        // Runs when the product, image theme or full-refresh bit is set; the inner 0x44 test
        // limits the name, price and promotion reads to product changes.
        if ((dirtyFlags & 0x54L) != 0) {
            if ((dirtyFlags & 0x44L) != 0) {
                Promotions productPromotions;
                if (product != null) {
                    productName = product.getName();
                    productPromotionsPrice = product.getPromotionsPrice();
                    productPromotions = product.getPromotions();
                } else {
                    productName = null;
                    productPromotionsPrice = null;
                    productPromotions = null;
                }
                String promotionsPercentage;
                String promotionsAmountDiscount;
                // A missing Promotions object gives null for both the percentage and the amount
                // discount, which hides both badges below.
                if (productPromotions != null) {
                    promotionsPercentage = productPromotions.getPercentage();
                    promotionsAmountDiscount = productPromotions.getAmountDiscount();
                } else {
                    promotionsPercentage = null;
                    promotionsAmountDiscount = null;
                }
                // Whether promotions exist at all, not any one of their fields, decides whether
                // the regular price is read further down.
                productPromotionsAvailable = productPromotions != null;
                // 0x1000 makes the regular price below be read
                dirtyFlags |= productPromotionsAvailable ? 0x1000L : 0x800L;
                boolean promotionsPercentageAvailable = promotionsPercentage != null;
                boolean promotionsAmountDiscountAvailable = promotionsAmountDiscount != null;
                dirtyFlags |= promotionsPercentageAvailable ? 0x400L : 0x200L;
                dirtyFlags |= promotionsAmountDiscountAvailable ? 0x4000L : 0x2000L;
                // Badge visibility follows the product's promotions, while the badge text comes
                // from setPercentage and setAmountDiscount. For example, a promotion percentage
                // with no amount discount shows discountTV and sets amountDiscountTV to GONE.
                percentageVisibility = promotionsPercentageAvailable ? View.VISIBLE : View.GONE;
                amountDiscountVisibility = promotionsAmountDiscountAvailable ? View.VISIBLE : View.GONE;
            } else {
                // These zeros are never applied, because the views that use them are updated only
                // under mask 0x44.
                percentageVisibility = 0;
                productPromotionsAvailable = false;
                amountDiscountVisibility = 0;
                productName = null;
                productPromotionsPrice = null;
            }
            // Read on any 0x54 change, so a theme-only change still passes the current image to
            // loadImage.
            productImage = product != null ? product.getProductImage() : null;
            // Any theme other than Non, null included, gives a corner radius of 16; Non keeps the
            // radius at 0.
            boolean imageThemeIsNon = imageTheme == ProductImageAppearance.Non;
            dirtyFlags |= imageThemeIsNon ? 0x100L : 0x80L;
            if (!imageThemeIsNon) {
                thumbCornerRadius = 16.0f;
            }
        } else {
            percentageVisibility = 0;
            amountDiscountVisibility = 0;
            productPromotionsAvailable = false;
            productName = null;
            productImage = null;
            productPromotionsPrice = null;
        }
        int onAccentColor;
        int textColor;
        int accentColor;
        // Without a color scheme every color stays 0, and these zeros are still applied to the
        // views under mask 0x60.
        if ((dirtyFlags & 0x60L) != 0 && colorScheme != null) {
            textColor = colorScheme.getTextColor();
            accentColor = colorScheme.getAccentColor();
            onAccentColor = colorScheme.getOnAccentColor();
        } else {
            onAccentColor = 0;
            textColor = 0;
            accentColor = 0;
        }
        String priceValue;
        // Bit 0x1000 is set above only when the product has promotions, so without promotions the
        // price is never read and stays null.
        if ((dirtyFlags & 0x1000L) != 0) {
            Price productPrice;
            if (product != null) {
                productPrice = product.getPrice();
            } else {
                productPrice = null;
            }
            if (productPrice != null) {
                priceValue = productPrice.getValue();
            } else {
                priceValue = null;
            }
        } else {
            priceValue = null;
        }
        // the regular price is only passed on while the product has promotions
        String productPriceValue = (dirtyFlags & 0x44L) != 0 ? (productPromotionsAvailable ? priceValue : null) : null;
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.amountDiscountTV, amountDiscount);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.amountDiscountTV.setTextColor(onAccentColor);
            this.mBindingComponent.getBindingAdapters().setRoundedBackground(this.amountDiscountTV, accentColor, 30.0f);
            this.customLabelTV.setTextColor(textColor);
            this.discountTV.setTextColor(onAccentColor);
            this.mBindingComponent.getBindingAdapters().setRoundedBackground(this.discountTV, accentColor, 30.0f);
            this.priceTV.setTextColor(textColor);
            this.titleTV.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.amountDiscountTV.setVisibility(amountDiscountVisibility);
            this.discountTV.setVisibility(percentageVisibility);
            // setTextWithStyle gets the regular price as its second argument and the promotions price
            // as its third; without promotions the second argument is null.
            this.mBindingComponent.getBindingAdapters().setTextWithStyle(this.priceTV, productPriceValue, productPromotionsPrice, true, false);
            TextViewBindingAdapter.setText(this.titleTV, productName);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.discountTV, percentageText);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // Both product and theme changes reach this call, with the radius of 16 or 0 chosen
            // above and imageTheme itself passed last.
            this.mBindingComponent.getBindingAdapters().loadImage(this.thumbIV, productImage, thumbCornerRadius,
                    0.0f,
                    0,
                    false,
                    0.0f,
                    null,
                    imageTheme
            );
        }
    }
}
