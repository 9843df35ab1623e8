/*
 * Binds one cart row to a cart item, an image appearance and a color scheme: it shows the product
 * image, the quantity text and the theme colors. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. The constructor maps four views and ends with
 * invalidateAll, so the first pass after creation fills every view.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;
import com.elnevik.storefrontapp.data.basket.models.CartItem;
import com.elnevik.storefrontapp.data.product.models.Product;
import com.elnevik.storefrontapp.data.store.models.ProductImageAppearance;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class CartItemBinding2 extends ProductImageBinding {
    /**
     * Both tables are null because the layout has no included layouts and no id-only views, so
     * mapBindings fills slots only from views that carry binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 is the cart item, 0x2 the image theme, 0x4 the color scheme and 0x8 a full rebind.
     * The field starts with every bit set, and the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    private final CardView mboundView2;
    private final MaterialTextView mboundView3;

    public CartItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root container, 1 the product image, 2 the card and 3 the quantity
        // text, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CartItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
        );
        // Stops right away if the binding component does not provide ViewBinder, because
        // executeBindings reaches loadImage through mBindingComponent.getBindingAdapters().
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        // Clears the tags that mapBindings used to find each view.
        this.container.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView2 = (CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);

        // Stores this binding on the root under R.id.dataBinding so it can be looked up again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until the next executeBindings clears
            // the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Ids 13, 15 and 38 are the same ids the setters pass to notifyPropertyChanged. Any other
        // id returns false and changes nothing. A value of the wrong type makes the cast throw
        // ClassCastException.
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because 0x8 alone is inside every mask that
            // executeBindings tests (0xb, 0x9 and 0xc).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setCartItem(CartItem cartItem) {
        this.mCartItem = cartItem;
        synchronized(this) {
            // Bit 0x1 falls in masks 0xb and 0x9, so the image and the quantity text are rebound
            // but the colors are not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void setImageTheme(ProductImageAppearance ImageTheme) {
        this.mImageTheme = ImageTheme;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xb. A theme change reloads the image but leaves the
            // quantity text alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public void setColorScheme(ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xc, so only the three colored views are touched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock. A setter that runs while binding is in
            // progress therefore sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartItem cartItem = mCartItem;
        ProductImageAppearance imageTheme = mImageTheme;
        ColorScheme colorScheme = mColorScheme;

        int colorSchemeBackgroundColor = 0;
        Product cartItemProduct = null;
        Integer cartItemQuantity = null;
        int colorSchemeTextColorLight = 0;
        String imageViewAttrProductImageWithCornerRadius16dpCartItemImageViewImageURLString = null;
        int colorSchemeCardBackgroundColor = 0;
        float ImageThemeNonFloat0f16dp = 0;
        boolean ImageThemeNon = false;
        String StringValueOfTextViewTextInt = null;

        // Mask 0xb is cart item, image theme or full rebind. The cart item is read even when only
        // the theme changed, because loadImage needs the URL again.
        if ((dirtyFlags & 0xbL) != 0) {
                if (cartItem != null) {
                    // read cartItem.product
                    cartItemProduct = cartItem.getProduct();
                }

            // read imageTheme == ProductImageAppearance.Non
            ImageThemeNon = (imageTheme) == (ProductImageAppearance.Non);
            // Bit 0x20 (theme Non) or 0x10 (any other theme) is recorded only in the local copy,
            // never in mDirtyFlags.
            if((dirtyFlags & 0xbL) != 0) {
                if(ImageThemeNon) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // A null cart item or a null product leaves the URL null, and null is still passed to
            // loadImage.
            if (cartItemProduct != null) {
                // read cartItem.product.productImage
                imageViewAttrProductImageWithCornerRadius16dpCartItemImageViewImageURLString = cartItemProduct.getProductImage();
            }

                // read imageTheme == ProductImageAppearance.Non ? 0f : 16dp
                ImageThemeNonFloat0f16dp = ((ImageThemeNon) ? (0f) : (16f));
            // Example: a quantity of 3 gives "3". A null cart item or a null quantity unboxes
            // through safeUnbox to 0 and gives "0".
            if ((dirtyFlags & 0x9L) != 0) {
                if (cartItem != null) {
                    // read cartItem.quantity
                    cartItemQuantity = cartItem.getQuantity();
                }
                // read String.valueOf(cartItem.quantity)
                StringValueOfTextViewTextInt = String.valueOf(ViewDataBinding.safeUnbox(cartItemQuantity));
            }
        }
        // With a null scheme all three colors stay 0, which as an ARGB color is fully transparent.
        if ((dirtyFlags & 0xcL) != 0) {
                if (colorScheme != null) {
                    // read colorScheme.backgroundColor
                    colorSchemeBackgroundColor = colorScheme.getBackgroundColor();
                    // read colorScheme.textColorLight
                    colorSchemeTextColorLight = colorScheme.getTextColorLight();
                    // read colorScheme.cardBackgroundColor
                    colorSchemeCardBackgroundColor = colorScheme.getCardBackgroundColor();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A new ColorDrawable is built on each color pass rather than reused.
            this.container.setBackground(new ColorDrawable(colorSchemeBackgroundColor));
            this.mboundView2.setCardBackgroundColor(colorSchemeCardBackgroundColor);
            this.mboundView3.setTextColor(colorSchemeTextColorLight);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Corner value example: theme Non gives 0f. Any other theme, or a null theme (null ==
            // Non is false), gives 16f.
            this.mBindingComponent.getBindingAdapters().loadImage(this.imageView2, imageViewAttrProductImageWithCornerRadius16dpCartItemImageViewImageURLString, ImageThemeNonFloat0f16dp, 0f, 0, false, 0f, null, imageTheme);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Runs only for bits 0x1 or 0x8, so a theme-only or color-only change keeps the
            // current text.
            TextViewBindingAdapter.setText(this.mboundView3, StringValueOfTextViewTextInt);
        }
    }
}
