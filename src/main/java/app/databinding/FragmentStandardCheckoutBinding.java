/*
 * Binds the standard checkout screen to a show-address flag and a colour scheme, and applies
 * colours, section visibility and titles when bindings run. Each setter stores its value, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under
 * the lock and updates only the views whose bits were set. Six included section layouts are held
 * as child bindings. The scheme and titles are pushed into them first, and then each child runs
 * its own pending bindings. Pending-state checks and full invalidation also cascade to the
 * children.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class FragmentStandardCheckoutBinding extends CheckoutBinding {

    /**
     * Describes the six layouts included inside view slot 5 and maps each one to slots 8 through
     * 13 of the 19-slot views array that the constructor reads.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are found by resource id rather than by binding tag; they fill slots 14 to 18.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view in slot 0; its background is set from the colour scheme.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Container in slot 5 that hosts the included layouts; only its tag is cleared.
     */
    private final ConstraintLayout mboundView5;
    /**
     * Bits for changes not yet bound: 128 is showAddress, 1024 is colorScheme and 2048 is full
     * invalidation. It is read and written only under synchronized(this).
     */
    private long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(5, new String[]{"view_item_standard_checkout", "view_item_standard_address_checkout", "view_item_standard_delivery_method", "view_standard_promotions_layout", "view_custom_field_layout", "view_standard_payment_summary_layout"}, new int[]{8, 9, 10, 11, 12, 13}, new int[]{R.layout.view_item_standard_checkout, R.layout.view_item_standard_address_checkout, R.layout.view_item_standard_delivery_method, R.layout.view_standard_promotions_layout, R.layout.view_custom_field_layout, R.layout.view_standard_payment_summary_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(org.koin.android.R.id.scrollView, 14);
        sparseIntArray.put(R.id.fragment_shipping_rates_container, 15);
        sparseIntArray.put(R.id.fragment_payment_methods_container, 16);
        sparseIntArray.put(R.id.fragment_place_order_note_container, 17);
        sparseIntArray.put(R.id.fragment_horizontal_basket_container, 18);
    }

    public FragmentStandardCheckoutBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 19-entry array of views and included bindings, and the private
        // constructor casts its entries into fields.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public void setShowAddress(Boolean showAddress) {
        this.mShowAddress = showAddress;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(85);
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
        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // keeps its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean showAddress = this.mShowAddress;
        ColorScheme colorScheme = this.mColorScheme;
        int iconColor = 0;
        int contactV;
        int addressV;
        // The address section and the contact section are shown alternately.
        if ((dirtyFlags & 0x880L) != 0) {
            // Mask 0x880 is bit 128 or 2048. safeUnbox turns a null flag into false, so with no
            // value the contact section shows and the address section is hidden.
            boolean showAddr = ViewDataBinding.safeUnbox(showAddress);
            if ((dirtyFlags & 0x880L) != 0) {
                if (showAddr) {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x8000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x4000L;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE. For example, true gives address 0 and contact
            // 8, and false gives address 8 and contact 0.
            contactV = 8;
            addressV = showAddr ? 0 : 8;
            if (!showAddr) {
                contactV = 0;
            }
        } else {
            // These defaults are never applied, because visibility is set only when the 0x880 bits
            // are dirty.
            contactV = 0;
            addressV = 0;
        }
        int toolbarColor;
        int textColor;
        int buttonColor;
        int bgColor;
        int buttonTextColor;
        // Mask 0xc00 is bit 1024 or 2048. With a null scheme every colour stays 0 and is still
        // applied below, so the root background becomes transparent.
        if ((dirtyFlags & 0xc00L) != 0 && colorScheme != null) {
            toolbarColor = colorScheme.getToolbarColor();
            textColor = colorScheme.getPrimaryTextColor();
            buttonColor = colorScheme.getButtonColor();
            iconColor = colorScheme.getIconColor();
            bgColor = colorScheme.getPageBackgroundColor();
            buttonTextColor = colorScheme.getButtonTextColor();
        } else {
            buttonTextColor = 0;
            textColor = 0;
            buttonColor = 0;
            bgColor = 0;
            toolbarColor = 0;
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.btnBack, iconColor);
            this.btnCheckout.setTextColor(buttonTextColor);
            // The scheme object itself is handed to each child binding; the children apply it when
            // executeBindingsOn runs at the end of this method.
            this.layoutAddress.setColorScheme(colorScheme);
            this.layoutContact.setColorScheme(colorScheme);
            this.layoutCustomFields.setColorScheme(colorScheme);
            this.layoutDelivery.setColorScheme(colorScheme);
            this.mboundView0.setBackground(new ColorDrawable(bgColor));
            this.paymentSummaryLayout.setColorScheme(colorScheme);
            this.promotionsLayout.setColorScheme(colorScheme);
            this.toolbar.setTitleTextColor(textColor);
            this.txtStaticPages.setTextColor(textColor);
            this.txtTitle.setTextColor(textColor);
            // Background tint lists need API 21, so on older devices the button and the toolbar
            // keep their layout backgrounds.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.btnCheckout.setBackgroundTintList(ColorStateList.valueOf(buttonColor));
                this.toolbarLayout.setBackgroundTintList(ColorStateList.valueOf(toolbarColor));
            }
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.layoutAddress.getRoot().setVisibility(addressV);
            this.layoutContact.getRoot().setVisibility(contactV);
        }
        // The titles come from string resources and depend on no variable, so they are set only on
        // the full-invalidate bit 2048.
        if ((dirtyFlags & 2048) != 0) {
            this.layoutContact.setTitle(getRoot().getResources().getString(R.string.contact_details_text));
            this.layoutCustomFields.setTitle(getRoot().getResources().getString(R.string.custom_fields_title));
            this.layoutDelivery.setTitle(getRoot().getResources().getString(R.string.delivery_method));
        }
        // Runs after the colours and titles have been pushed into the children, so each child's
        // pass uses the values set above.
        executeBindingsOn(this.layoutContact);
        executeBindingsOn(this.layoutAddress);
        executeBindingsOn(this.layoutDelivery);
        executeBindingsOn(this.promotionsLayout);
        executeBindingsOn(this.layoutCustomFields);
        executeBindingsOn(this.paymentSummaryLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutContact.hasPendingBindings()) {
            return true;
        }
        if (this.layoutAddress.hasPendingBindings()) {
            return true;
        }
        if (this.layoutDelivery.hasPendingBindings()) {
            return true;
        }
        if (this.promotionsLayout.hasPendingBindings()) {
            return true;
        }
        if (this.layoutCustomFields.hasPendingBindings()) {
            return true;
        }
        if (this.paymentSummaryLayout.hasPendingBindings()) {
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
        else if (85 == variableId) {
            setShowAddress((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them: 2048 matches every mask tested in
            // executeBindings.
            this.mDirtyFlags = 2048;
        }
        // Each child is invalidated too, so the whole tree rebinds.
        this.layoutContact.invalidateAll();
        this.layoutAddress.invalidateAll();
        this.layoutDelivery.invalidateAll();
        this.promotionsLayout.invalidateAll();
        this.layoutCustomFields.invalidateAll();
        this.paymentSummaryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            // Bit 1024 drives every colour update here, and through setColorScheme on the
            // children, in theirs as well.
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    private FragmentStandardCheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 6, (AppCompatImageView) views[4], (MaterialButton) views[7], (FragmentContainerView) views[18], (FragmentContainerView) views[16], (FragmentContainerView) views[17], (FragmentContainerView) views[15], (AddressLayoutBinding) views[9], (ProductStatusBinding) views[8], (StoreInfoBinding) views[12], (DeliveryLayoutBinding) views[10], (BaseBasketTotalBinding) views[13], (CouponBinding) views[11], (NestedScrollView) views[14], (MaterialToolbar) views[2], (AppBarLayout) views[1], (MaterialTextView) views[6], (MaterialTextView) views[3]);
        // This all-ones value is overwritten by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1;
        // executeBindings calls helpers through mBindingComponent, so a missing component is
        // rejected here rather than at the first bind.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.btnBack.setTag(null);
        this.btnCheckout.setTag(null);
        // Registers each included binding as a child of this one.
        setContainedBinding(this.layoutAddress);
        setContainedBinding(this.layoutContact);
        setContainedBinding(this.layoutCustomFields);
        setContainedBinding(this.layoutDelivery);
        this.mboundView0 = (ConstraintLayout) views[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ConstraintLayout) views[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.paymentSummaryLayout);
        setContainedBinding(this.promotionsLayout);
        this.toolbar.setTag(null);
        this.toolbarLayout.setTag(null);
        this.txtStaticPages.setTag(null);
        this.txtTitle.setTag(null);
        // Tagging the root with this instance lets the root view be mapped back to its binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
