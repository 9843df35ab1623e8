/*
 * Binds one cart row for a product whose cart entry changed: product image, title, prices, a
 * quantity stepper from an included layout, and a separator line. Setters store a value, set a
 * dirty bit under the object lock and request a rebind. executeBindings later takes and clears
 * those bits and pushes only the affected values into the views. Bit 0x2 is the last-item flag,
 * 0x8 the cart item, 0x10 the image theme, 0x20 the color scheme and 0x40 a full rebind, so every
 * mask below includes 0x40. The included stepper is invalidated, checked and executed together
 * with this binding.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.koin.ViewBinder;
import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;
import com.elnevik.storefrontapp.data.basket.models.CartItem;
import com.elnevik.storefrontapp.data.product.models.Price;
import com.elnevik.storefrontapp.data.product.models.Product;
import com.elnevik.storefrontapp.data.product.models.Promotions;
import com.elnevik.storefrontapp.data.store.models.ProductImageAppearance;
import app.theme.ColorScheme;

public class ViewItemCartChangedProductsBinding extends CartItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 0, the root, includes the stepper layout, and that included binding is stored in
        // slot 5 of the bindings array.
        sIncludes.setIncludes(
            0, new String[]{"view_plus_minus_layout"}, new int[]{5}, new int[]{R.layout.view_plus_minus_layout});
        sViewsWithIds = new SparseIntArray();
        // The recycler has no bound expression, so it is found by its id and stored in slot 6.
        sViewsWithIds.put(R.id.issuesRc, 6);
    }
    /**
     * Holds the pending-change bits; the constructor's invalidateAll replaces this all-ones start
     * value with 0x40 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ViewItemCartChangedProductsBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree and fills a seven-slot array, one slot per bound
        // view, which the private constructor then casts into the typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewItemCartChangedProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[6]
            , (MaterialTextView) bindings[3]
            , (QuantityStepperBinding) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (MaterialTextView) bindings[2]
            , (View) bindings[4]
        );
        // Fails early when no binding component was supplied, because executeBindings calls getBindingAdapters() on
        // it for the image and price setters.
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        // Clears the tags that mapBindings used to locate each view.
        this.imageView.setTag(null);
        this.newPriceTxt.setTag(null);
        // Registers the stepper binding as a child of this one.
        this.setContainedBinding(this.plusMinusLayout);
        this.rootContainer.setTag(null);
        this.titleTxt.setTag(null);
        this.viewSeparator.setTag(null);
        // Lets a later lookup on the root view return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than adding to them; 0x40 alone is enough because every
                // mask in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        // The stepper keeps its own dirty bits, so it must be invalidated separately.
        plusMinusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (plusMinusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setCartItem((CartItem) variable);
        }
        else if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (38 == variableId) {
            setImageTheme((ProductImageAppearance) variable);
        }
        else if (52 == variableId) {
            setIsIssuesListNeedsMoreMargin((Boolean) variable);
        }
        else if (53 == variableId) {
            setIsLastItem((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsIssuesListNeedsMoreMargin(@androidx.annotation.Nullable Boolean IsIssuesListNeedsMoreMargin) {
        this.mIsIssuesListNeedsMoreMargin = IsIssuesListNeedsMoreMargin;
    }

    @Override
    public void setIsLastItem(@androidx.annotation.Nullable Boolean IsLastItem) {
        this.mIsLastItem = IsLastItem;
        // Each setter follows the same order: store the field, mark its bit, notify observers,
        // then request a rebind, so the pass that runs sees the new value.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setCartItem(@androidx.annotation.Nullable CartItem CartItem) {
        this.mCartItem = CartItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setImageTheme(@androidx.annotation.Nullable ProductImageAppearance ImageTheme) {
        this.mImageTheme = ImageTheme;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setColorScheme(@androidx.annotation.Nullable ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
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
        // Copies and zeroes the bits in one locked step; a setter called during the pass marks the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isLastItem = mIsLastItem;
        CartItem cartItem = mCartItem;
        ProductImageAppearance imageTheme = mImageTheme;
        ColorScheme colorScheme = mColorScheme;

        int viewSeparatorVisibility;
        if ((dirtyFlags & 0x42L) != 0) {
            // A null flag unboxes to false, which leaves the separator visible.
            boolean lastItem = ViewDataBinding.safeUnbox(isLastItem);
            if ((dirtyFlags & 0x42L) != 0) {
                dirtyFlags |= lastItem ? 0x1000L : 0x800L;
            }
            // the last item in the list has no separator
            viewSeparatorVisibility = lastItem ? View.GONE : View.VISIBLE;
        } else {
            viewSeparatorVisibility = View.VISIBLE;
        }

        boolean hasPromotions;
        Integer cartItemQuantity;
        String promotionsPrice;
        String productsImage;
        Product product;
        float productImageVMarginInDp;
        String productsName;
        if ((dirtyFlags & 0x58L) != 0) {
            // A null cart item leaves product null, so name, promotional price, image and quantity
            // all become null.
            product = (cartItem != null) ? cartItem.getProduct() : null;
            boolean isNonTheme = imageTheme == ProductImageAppearance.Non;
            if ((dirtyFlags & 0x58L) != 0) {
                dirtyFlags |= isNonTheme ? 0x100L : 0x80L;
            }
            // Text values depend only on the cart item, so a theme-only change (0x10) leaves them
            // null here and they are not applied either.
            if ((dirtyFlags & 0x48L) != 0) {
                Promotions promotions;
                if (product != null) {
                    productsName = product.getName();
                    promotionsPrice = product.getPromotionsPrice();
                    promotions = product.getPromotions();
                } else {
                    productsName = null;
                    promotionsPrice = null;
                    promotions = null;
                }
                hasPromotions = promotions != null;
                if ((dirtyFlags & 0x48L) != 0) {
                    // Bit 0x400 marks that promotions exist; the regular-price lookup further down
                    // runs only when it is present.
                    dirtyFlags |= hasPromotions ? 0x400L : 0x200L;
                }
            } else {
                productsName = null;
                promotionsPrice = null;
                hasPromotions = false;
            }
            productsImage = (product != null) ? product.getProductImage() : null;
            // Example: theme Non gives a 0dp margin, and any other value, including a null theme,
            // gives 16dp.
            productImageVMarginInDp = isNonTheme ? 0f : 16f;
            // The quantity is null whenever the cart item is null, and the stepper receives it
            // that way.
            cartItemQuantity = ((dirtyFlags & 0x48L) != 0 && cartItem != null) ? cartItem.getQuantity() : null;
        } else {
            productImageVMarginInDp = 0f;
            cartItemQuantity = null;
            product = null;
            productsName = null;
            productsImage = null;
            promotionsPrice = null;
            hasPromotions = false;
        }

        int backgroundColor;
        int linesColor;
        int textColor;
        // A null scheme makes every color 0, a fully transparent color, and those zeros are still
        // applied because only the 0x60 bits decide whether views are touched.
        if ((dirtyFlags & 0x60L) != 0 && colorScheme != null) {
            backgroundColor = colorScheme.getBackgroundColor();
            textColor = colorScheme.getTextColor();
            linesColor = colorScheme.getLinesColor();
        } else {
            linesColor = 0;
            backgroundColor = 0;
            textColor = 0;
        }

        String priceVal;
        if ((0x400L & dirtyFlags) != 0) {
            Price price = (product != null) ? product.getPrice() : null;
            priceVal = (price != null) ? price.getValue() : null;
        } else {
            priceVal = null;
        }
        // the regular price is only passed when the product has promotions
        String newPrice = ((dirtyFlags & 0x48L) != 0 && hasPromotions) ? priceVal : null;

        if ((0x58L & dirtyFlags) != 0) {
            // Runs when the cart item or the theme changed, since the image and its margin depend
            // on both.
            mBindingComponent.getBindingAdapters().loadImage(this.imageView, productsImage, productImageVMarginInDp, 0f, 0, false, 0f, null, imageTheme);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            newPriceTxt.setTextColor(textColor);
            plusMinusLayout.setColorScheme(colorScheme);
            rootContainer.setBackground(new ColorDrawable(backgroundColor));
            titleTxt.setTextColor(textColor);
            viewSeparator.setBackground(new ColorDrawable(linesColor));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            mBindingComponent.getBindingAdapters().setTextWithStyle(this.newPriceTxt, newPrice, promotionsPrice, true, false);
                this.plusMinusLayout.setQuantity(cartItemQuantity);
            TextViewBindingAdapter.setText(this.titleTxt, productsName);
        }
            if ((dirtyFlags & 0x40L) != 0) {
                    // No setter sets 0x40, so the stepper buttons are disabled only at
                    // construction and after invalidateAll.
                    this.plusMinusLayout.setMakeBtnsDisabled(Boolean.TRUE);
            }
                if ((dirtyFlags & 0x42L) != 0) {
                        // The VISIBLE value from the else branch above is never written, because
                        // this block needs the same 0x42 bits that select the other branch.
                        this.viewSeparator.setVisibility(viewSeparatorVisibility);
                }
        // Runs the stepper's own pending bindings after the setters above have marked them.
        executeBindingsOn(plusMinusLayout);
    }

    public static ViewItemCartChangedProductsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (ViewItemCartChangedProductsBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.view_item_cart_changed_products, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
