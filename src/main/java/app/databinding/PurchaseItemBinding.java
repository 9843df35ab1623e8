/*
 * Binds one purchased-item row to a Purchase, a product image appearance, a last-item flag and a
 * colour scheme. Each setter records its own dirty bit and requests a rebind; executeBindings
 * clears the bits, computes only the values whose inputs changed and writes those views. The title
 * combines name and quantity, the price comes from the unit price, the image is loaded through the
 * binding component with a corner radius chosen from the appearance, and the separator is hidden
 * on the last item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.makane.pizzasqrd.R;
import com.elnevik.storefrontapp.data.ordershistory.models.Purchase;
import com.elnevik.storefrontapp.data.ordershistory.models.UnitPrice;
import com.elnevik.storefrontapp.data.store.models.ProductImageAppearance;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class PurchaseItemBinding extends AbstractPurchaseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;

    public PurchaseItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: root at 0, image 1, title 2, details 3, price 4 and separator 5,
        // as cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PurchaseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (android.view.View) bindings[5]
        );
        // The image loader used in executeBindings is reached through mBindingComponent, so its
        // presence is checked at construction.
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        // initialize components
        this.detailsText.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPriceTxt.setTag(null);
        this.titleTxt.setTag(null);
        this.viewSeparator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Ids match those passed to notifyPropertyChanged: 15 colour scheme, 38 image appearance, 53
     * last-item flag, 81 purchase; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (38 == variableId) {
            setImageTheme((ProductImageAppearance) variable);
        }
        else if (53 == variableId) {
            setIsLastItem((Boolean) variable);
        }
        else if (81 == variableId) {
            setPurchase((Purchase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is the full rebind and belongs to every mask in executeBindings; the
            // setters use 0x1 last item, 0x2 purchase, 0x4 image appearance and 0x8 colour scheme.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setIsLastItem(@Nullable Boolean isLastItem) {
        this.mIsLastItem = isLastItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public void setPurchase(@Nullable Purchase purchase) {
        this.mPurchase = purchase;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public void setColorScheme(@Nullable ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public void setImageTheme(@Nullable ProductImageAppearance imageTheme) {
        this.mImageTheme = imageTheme;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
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
        // Reading and clearing the flags in one locked step means a setter called during the pass
        // leaves its bit for the next rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isLastItem = this.mIsLastItem;
        Purchase purchase = this.mPurchase;
        ProductImageAppearance imageTheme = this.mImageTheme;
        ColorScheme colorScheme = this.mColorScheme;

        boolean isLastItemUnboxed = false;
        int separatorVisibility = 0;
        UnitPrice purchaseUnitPrice = null;
        String purchaseName = null;
        Integer purchaseQuantity = null;
        String unitPriceGetAmountTrue = null;
        String titleText = null;
        String purchaseImageUrl = null;
        boolean imageThemeNon = false;
        float imageRadius = 0f;
        int colorSchemeBackgroundInt = 0;
        int colorSchemeTextInt = 0;
        int colorSchemeSecondaryTextInt = 0;
        int colorSchemeSeparatorInt = 0;

        // safeUnbox turns a null flag into false, so the separator stays visible unless the flag
        // is true.
        if ((dirtyFlags & 0x11L) != 0) {
            // read ViewDataBinding.safeUnbox(isLastItem), false when null
            isLastItemUnboxed = ViewDataBinding.safeUnbox(isLastItem);
            if ((dirtyFlags & 0x11L) != 0) {
                if (isLastItemUnboxed) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            separatorVisibility = isLastItemUnboxed ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Mask 0x16 is purchase, image appearance or full rebind, since the image depends on both
        // the URL and the appearance. Example: after only setImageTheme the flags are 0x4, so this
        // block runs for the URL and radius but the 0x12 sub-block and the text writes below are
        // skipped.
        if ((dirtyFlags & 0x16L) != 0) {
            // Name, quantity and price are recomputed only when the purchase changed or on a full
            // rebind.
            if ((dirtyFlags & 0x12L) != 0) {
                if ((purchase) != (null)) {
                    purchaseUnitPrice = (purchase).getUnit_price();
                    purchaseName = (purchase).getName();
                    purchaseQuantity = (purchase).getQuantity();
                }
                // read purchase.unit_price.getAmount(true)
                unitPriceGetAmountTrue = (purchaseUnitPrice) == (null) ? (null) : (purchaseUnitPrice).getAmount(true);
                // Name and quantity are concatenated as they are, so a purchase named Pizza with
                // quantity 2 gives Pizza (x2), while a null name or quantity appears as null in
                // the text.
                String quantityText = (purchaseQuantity) != (null) ? (purchaseQuantity).toString() : (null);
                // "<name> (x<quantity>)"
                titleText = purchaseName + " " + "(" + "x" + quantityText + ")";
            }
            // read purchase.image_url
            purchaseImageUrl = (purchase) != (null) ? (purchase).getImage_url() : (null);
            // read imageTheme == Non
            imageThemeNon = (imageTheme) == (ProductImageAppearance.Non);
            if ((dirtyFlags & 0x16L) != 0) {
                if (imageThemeNon) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Only the Non appearance gives square corners; any other value, including null, gives
            // a radius of 16f.
            imageRadius = imageThemeNon ? 0f : 16f;
        }
        // With a null colour scheme the four colour ints stay 0 and are still applied when this
        // mask matches.
        if ((dirtyFlags & 0x18L) != 0) {
            if ((colorScheme) != (null)) {
                colorSchemeBackgroundInt = (colorScheme).getBackgroundColor();
                colorSchemeTextInt = (colorScheme).getTextColor();
                colorSchemeSecondaryTextInt = (colorScheme).getSecondaryTextColor();
                colorSchemeSeparatorInt = (colorScheme).getSeparatorColor();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.detailsText.setTextColor(colorSchemeSecondaryTextInt);
            this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(colorSchemeBackgroundInt));
            this.newPriceTxt.setTextColor(colorSchemeSecondaryTextInt);
            this.titleTxt.setTextColor(colorSchemeTextInt);
            this.viewSeparator.setBackground(new android.graphics.drawable.ColorDrawable(colorSchemeSeparatorInt));
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The image URL, the radius and the appearance itself go to the loadImage adapter; the
            // remaining arguments are fixed constants.
            this.mBindingComponent.getBindingAdapters().loadImage(this.imageView, purchaseImageUrl, imageRadius, 0f, 0, false, 0f, null, imageTheme);
        }
        // Price text is null when the purchase or its unit price is missing.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.newPriceTxt, unitPriceGetAmountTrue);
            TextViewBindingAdapter.setText(this.titleTxt, titleText);
        }
        // Mask 0x11 is last-item flag or full rebind.
        if ((dirtyFlags & 0x11L) != 0) {
            this.viewSeparator.setVisibility(separatorVisibility);
        }
    }

}
