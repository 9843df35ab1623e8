/*
 * Binds the basket screen to two values, a colour scheme and an empty-basket flag, and drives an
 * included toolbar. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then snapshots the bits and recomputes only the groups whose inputs changed. It
 * applies colours, visibilities and the toolbar title accordingly. The shared mDirtyFlags word is
 * guarded by the instance lock. The toolbar receives its values before its own pending bindings
 * run at the end of each pass.
 */
package app.databinding;

import android.view.View;

import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;

public class FragmentBasketBinding extends CartBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten slots: the root at 0 includes the toolbar layout at slot 8, and the cart fragment
        // container at slot 9 is located only by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"text_with_back_btn_toolbar"},
                new int[]{8},
                new int[]{R.layout.text_with_back_btn_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_cart_container, 9);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    /**
     * Bit 0x2 is the colour scheme, 0x4 the empty-basket flag and 0x8 a full invalidation. The
     * initial -1 makes the first pass treat everything as changed.
     */
    private long mDirtyFlags = -1L;

    public FragmentBasketBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentBasketBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (androidx.fragment.app.FragmentContainerView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (app.databinding.ToolbarBinding2) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
        );
        // Required because executeBindings sends button icon tints and the image colour filter
        // through the component's ViewBinder.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.checkoutBtn.setTag(null);
        this.continueShopping.setTag(null);
        this.layoutEmptyBasket.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // A root-level image with no id, kept so that its colour filter can follow the scheme.
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.toolbarLayout);
        this.totalPriceTxt.setTag(null);
        this.totalTxt.setTag(null);
        this.txtEmpty.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending inside the included toolbar also counts as pending here.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setColorScheme((app.theme.ColorScheme) variable);
        }
        else if (47 == variableId) {
            setIsEmptyBasket((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit 0x8. That bit is part of both the 0xa and 0xc
            // masks, so one pass recomputes every group.
            mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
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
        int colorSchemeBackgroundColor = 0;
        int colorSchemeTextColor = 0;
        app.theme.ColorScheme colorScheme = mColorScheme;
        int colorSchemePrimaryColor = 0;
        int colorSchemeImageTintColor = 0;
        int colorSchemeButtonTextColor = 0;
        java.lang.Boolean isEmptyBasket = mIsEmptyBasket;
        int IsEmptyBasketViewVISIBLEViewGONE = 0;
        int IsEmptyBasketNullViewGONEViewVISIBLE = 0;
        boolean isEmptyBasketSafeUnbox = false;
        boolean isEmptyBasketNull = false;

        // 0xa is the scheme bit 0x2 plus the full-invalidation bit 0x8. A null scheme leaves every
        // colour at 0.
        if ((dirtyFlags & 0xaL) != 0) {



                if (colorScheme != null) {
                    // read colorScheme.getBackgroundColor()
                    colorSchemeBackgroundColor = colorScheme.getBackgroundColor();
                    // read colorScheme.getTextColor()
                    colorSchemeTextColor = colorScheme.getTextColor();
                    // read colorScheme.getPrimaryColor()
                    colorSchemePrimaryColor = colorScheme.getPrimaryColor();
                    // read colorScheme.getImageTintColor()
                    colorSchemeImageTintColor = colorScheme.getImageTintColor();
                    // read colorScheme.getButtonTextColor()
                    colorSchemeButtonTextColor = colorScheme.getButtonTextColor();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null flag skips the unboxing and keeps false, so null and FALSE give the empty
                // layout the same visibility.
                if (isEmptyBasket != null) {
                    // read safeUnbox(isEmptyBasket)
                    isEmptyBasketSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isEmptyBasket);
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(isEmptyBasketSafeUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                        if (isEmptyBasket == null) {
                                isEmptyBasketNull = true;
                        } else {
                                isEmptyBasketNull = false;
                        }
                if((dirtyFlags & 0xcL) != 0) {
                    if(isEmptyBasketNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read isEmptyBasket.booleanValue() ? View.VISIBLE : View.GONE
                IsEmptyBasketViewVISIBLEViewGONE = ((isEmptyBasketSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isEmptyBasket == null ? View.GONE : View.VISIBLE
                IsEmptyBasketNullViewGONEViewVISIBLE = ((isEmptyBasketNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.checkoutBtn.setTextColor(colorSchemeButtonTextColor);
            mBindingComponent.getViewBinder().setButtonBackgroundTint(this.checkoutBtn, colorSchemePrimaryColor);
            this.continueShopping.setTextColor(colorSchemeButtonTextColor);
            mBindingComponent.getViewBinder().setButtonBackgroundTint(this.continueShopping, colorSchemePrimaryColor);
            this.layoutEmptyBasket.setBackground(new android.graphics.drawable.ColorDrawable(colorSchemeBackgroundColor));
            mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(colorSchemeBackgroundColor));
            mBindingComponent.getViewBinder().setImageColorFilter(this.mboundView5, colorSchemeImageTintColor);
            this.toolbarLayout.setColorScheme(colorScheme);
            this.totalPriceTxt.setTextColor(colorSchemeTextColor);
            this.totalTxt.setTextColor(colorSchemeTextColor);
            this.txtEmpty.setTextColor(colorSchemeTextColor);
        }
        // 0xc is the flag bit 0x4 plus full invalidation. Worked cases: FALSE hides the empty
        // layout and shows the checkout button and both totals. Null hides the empty layout and
        // also hides those three views, because they depend only on whether the flag is set at
        // all.
        if ((dirtyFlags & 0xcL) != 0) {
                this.checkoutBtn.setVisibility(IsEmptyBasketNullViewGONEViewVISIBLE);
                this.layoutEmptyBasket.setVisibility(IsEmptyBasketViewVISIBLEViewGONE);
                this.totalPriceTxt.setVisibility(IsEmptyBasketNullViewGONEViewVISIBLE);
                this.totalTxt.setVisibility(IsEmptyBasketNullViewGONEViewVISIBLE);
        }
        // Only a full invalidation sets 0x8. The toolbar's fixed title and hidden back button are
        // therefore pushed once per invalidateAll, not on every scheme or flag change.
        if ((dirtyFlags & 0x8L) != 0) {
                this.toolbarLayout.setHideBackBtn(Boolean.TRUE);
                this.toolbarLayout.setTitle(getRoot().getResources().getString(R.string.fragment_basket));
        }
        // Runs the toolbar's own pass after it received its values above, so they show up in this
        // same pass.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public void setColorScheme(app.theme.ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Stores the flag, marks bit 0x4, notifies listeners of property id 47 and asks for a rebind.
     * The views only change in the next executeBindings.
     */
    @Override
    public void setIsEmptyBasket(java.lang.Boolean IsEmptyBasket) {
        this.mIsEmptyBasket = IsEmptyBasket;
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
}
