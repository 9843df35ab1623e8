/*
 * Implements the checkout screen: a scrolling ConstraintLayout with six fragment containers, a
 * checkout button, a static-pages text and four included bindings (toolbar, promotions, custom
 * fields, payment summary). It keeps its own dirty bits and passes invalidation, pending checks,
 * the colour scheme and execution on to each included binding, so the whole tree redraws together.
 * setColorScheme sets 0x10 and invalidateAll sets 0x20. executeBindings recolours when either bit
 * is set, but sets the fixed titles only on 0x20.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makane.pizzasqrd.R;

import app.theme.ColorScheme;

public class FragmentCheckoutBinding2 extends FragmentCheckoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fifteen slots. The root (slot 0) includes the toolbar layout into slot 4. The
        // inner ConstraintLayout (slot 1) includes promotions, custom fields and payment summary
        // into slots 5, 6 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0
            , new String[] {"text_with_back_btn_toolbar"}
            , new int[] {4}
            , new int[] {R.layout.text_with_back_btn_toolbar});
        sIncludes.setIncludes(1
            , new String[] {"view_promotions_layout", "view_custom_field_layout", "view_payment_summary_layout"}
            , new int[] {5, 6, 7}
            , new int[] {R.layout.view_promotions_layout, R.layout.view_custom_field_layout,
            R.layout.view_payment_summary_layout});
        // Views known only by id take slots 8 to 14: the scroll view and the six fragment
        // containers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.koin.android.R.id.scrollView, 8);
        sViewsWithIds.put(R.id.fragment_contact_details_container, 9);
        sViewsWithIds.put(R.id.fragment_delivery_method_container, 10);
        sViewsWithIds.put(R.id.fragment_shipping_rates_container, 11);
        sViewsWithIds.put(R.id.fragment_payment_method_container, 12);
        sViewsWithIds.put(R.id.fragment_place_order_notes_container, 13);
        sViewsWithIds.put(R.id.fragment_horizontal_basket_container, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentCheckoutBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not index order. For example, the
        // button is slot 3 but the first view argument, and the toolbar binding is slot 4 but near
        // the end.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[14]
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (app.databinding.StoreInfoBinding) bindings[6]
            , (app.databinding.AbstractPaymentSummaryBinding) bindings[7]
            , (app.databinding.PromotionsLayoutBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (app.databinding.ToolbarBinding2) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.btnCheckout.setTag(null);
        // Each included binding is registered as contained in this one. Its bindings are then
        // driven from this class through executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.layoutCustomFields);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.paymentSummaryLayout);
        setContainedBinding(this.promotionsLayout);
        setContainedBinding(this.toolbarLayout);
        this.txtStaticPages.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 lies in both masks used in executeBindings, so a full invalidation reapplies
            // colours and titles alike.
            mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too. Without this, their views would keep stale
        // values after the parent rebinds everything.
        this.toolbarLayout.invalidateAll();
        this.promotionsLayout.invalidateAll();
        this.layoutCustomFields.invalidateAll();
        this.paymentSummaryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are checked first, under the lock, then each included binding. One
            // pending child makes the whole screen pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (promotionsLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutCustomFields.hasPendingBindings()) {
            return true;
        }
        if (paymentSummaryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorScheme(@Nullable ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            // Sets only the colour bit, so a scheme change does not reapply the titles that are
            // set on 0x20.
            mDirtyFlags |= 0x10L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorScheme colorScheme = mColorScheme;
        int textColor = 0;
        int accentColor = 0;
        int backgroundColor = 0;
        int buttonTextColor = 0;

        // Mask 0x30 means 0x10 (scheme set) or 0x20 (invalidate all). A null scheme leaves every
        // colour at 0, and the included bindings also receive null.
        if ((dirtyFlags & 0x30L) != 0 && colorScheme != null) {
            textColor = colorScheme.getTextColor();
            accentColor = colorScheme.getAccentColor();
            backgroundColor = colorScheme.getBackgroundColor();
            buttonTextColor = colorScheme.getButtonTextColor();
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // setBackgroundTintList exists only from API 21. On older builds the button keeps its
            // default background and only its text colour changes.
            if (getBuildSdkInt() >= 21) {
                this.btnCheckout.setBackgroundTintList(ColorStateList.valueOf(accentColor));
            }
            this.btnCheckout.setTextColor(buttonTextColor);
            this.layoutCustomFields.setColorScheme(colorScheme);
            this.mboundView0.setBackground(new ColorDrawable(backgroundColor));
            this.paymentSummaryLayout.setColorScheme(colorScheme);
            this.promotionsLayout.setColorScheme(colorScheme);
            this.toolbarLayout.setColorScheme(colorScheme);
            this.txtStaticPages.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // These are fixed strings from resources, set only on a full invalidation. Passing
                // false keeps the toolbar's back button visible.
                this.layoutCustomFields.setTitle(getRoot().getResources().getString(R.string.custom_fields_title));
                this.toolbarLayout.setTitle(getRoot().getResources().getString(R.string.fragment_checkout));
                this.toolbarLayout.setHideBackBtn(false);
        }
        // The included bindings run after they have received this pass's scheme and titles, so
        // they draw with the new values.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(promotionsLayout);
        executeBindingsOn(layoutCustomFields);
        executeBindingsOn(paymentSummaryLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
