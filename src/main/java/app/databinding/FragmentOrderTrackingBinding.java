/*
 * Binds the order tracking screen by pushing a color scheme and an order model into the root, the
 * back-to-main button, the separators and six included section bindings. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views that depend on the changed inputs. invalidateAll marks
 * this binding and every include dirty, and hasPendingBindings reports work pending here or in any
 * include. The order's delivery flag decides which of two details sections is visible.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makane.pizzasqrd.R;
import com.elnevik.storefrontapp.data.trackingorder.Address;

import app.theme.ColorScheme;
import app.trackingorder.OrderUiModel;

public class FragmentOrderTrackingBinding extends OrderTrackingMethodsBinding {

    /**
     * Tells mapBindings where the includes go: the root (slot 0) holds the toolbar include in slot
     * 6, and the inner container (slot 1) holds five section includes in slots 7 to 11. Within
     * each setIncludes call the tag, slot and layout arrays are matched by position, so they must
     * keep the same length and order.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding tag; separatorView4 goes in slot 12, the last of the 13
     * slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"text_with_back_btn_toolbar"},
            new int[] {6},
            new int[] {R.layout.text_with_back_btn_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"order_tracking_status_section", "order_tracking_order_details_section", "order_tracking_methods_section", "order_tracking_delivery_method_details_section", "order_tracking_other_methods_details_section"},
            new int[] {7, 8, 9, 10, 11},
            new int[] {R.layout.order_tracking_status_section, R.layout.order_tracking_order_details_section, R.layout.order_tracking_methods_section, R.layout.order_tracking_delivery_method_details_section, R.layout.order_tracking_other_methods_details_section});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separatorView4, 12);
    }
    /**
     * The root layout; executeBindings paints its background with the scheme's fog color.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentOrderTrackingBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 must cover every slot index used below, 0 through 12, because mapBindings
        // fills an array of that size from the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentOrderTrackingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view or included binding is cast from its slot, so every cast must match the type
        // in the layout or construction fails with a ClassCastException.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (app.databinding.TrackingAddressBinding) bindings[10]
            , (app.databinding.DeliveryMethodBinding4) bindings[9]
            , (app.databinding.OrderDetailsBindingBase) bindings[8]
            , (app.databinding.OrderDetailsBinding2) bindings[7]
            , (app.databinding.AbstractDeliveryAddressBinding) bindings[11]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[12]
            , (app.databinding.ToolbarBinding2) bindings[6]
            );
        // Clears the tag that mapBindings used to locate the view, which leaves the tag free for
        // other use.
        this.backToMainBtn.setTag(null);
        // setContainedBinding attaches each included binding to this one, so the include's rebinds
        // are driven through this binding.
        setContainedBinding(this.deliveryMethodDetailsSection);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.orderTrackingMethodsSection);
        setContainedBinding(this.orderTrackingOrderDetailsSection);
        setContainedBinding(this.orderTrackingStatusSection);
        setContainedBinding(this.otherMethodsDetailsSection);
        this.separatorView1.setTag(null);
        this.separatorView2.setTag(null);
        this.separatorView3.setTag(null);
        setContainedBinding(this.toolbarLayout);
        // Storing this binding on the root under R.id.dataBinding lets it be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x100. That bit is in both the color (0x140)
        // and order (0x180) masks and gates the toolbar title, so the first pass writes every
        // view. The call also invalidates every include.
        invalidateAll();
    }

    /**
     * Sets the variable {@code order}
     *
     * @param order value to set
     */

    @Override
    public void setOrder(@Nullable OrderUiModel order) {
        // The view update is deferred to executeBindings. A null order is accepted: the details
        // become null and the other-methods section is shown.
        this.mOrder = order;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(71);

        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against setters on other threads. The includes are then
        // checked in turn, and the first one with pending work ends the check.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (orderTrackingStatusSection.hasPendingBindings()) {
            return true;
        }
        if (orderTrackingOrderDetailsSection.hasPendingBindings()) {
            return true;
        }
        if (orderTrackingMethodsSection.hasPendingBindings()) {
            return true;
        }
        if (deliveryMethodDetailsSection.hasPendingBindings()) {
            return true;
        }
        if (otherMethodsDetailsSection.hasPendingBindings()) {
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
        else if (71 == variableId) {
            setOrder((OrderUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because 0x100 alone already selects every block in
            // executeBindings.
            mDirtyFlags = 0x100L;
        }
        toolbarLayout.invalidateAll();
        orderTrackingStatusSection.invalidateAll();
        orderTrackingOrderDetailsSection.invalidateAll();
        orderTrackingMethodsSection.invalidateAll();
        deliveryMethodDetailsSection.invalidateAll();
        otherMethodsDetailsSection.invalidateAll();
        requestRebind();
    }

    @Override
    public void setColorScheme(@Nullable ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            // Bit 0x40 marks the color scheme. Together with 0x100 it forms the 0x140 mask that
            // repaints the colors.
            mDirtyFlags |= 0x40L;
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
        synchronized (this) {
            // Copying and clearing under the lock means a setter called while views are being
            // written sets its bit again and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so the whole pass uses one color scheme and one
        // order, even if a setter runs during it.
        ColorScheme colorScheme = mColorScheme;
        // Views receive these defaults when the color scheme is null: 0, which is fully
        // transparent for the ColorDrawables below.
        int dividersColor = 0;
        int primaryColor = 0;
        int fogColor = 0;
        int primaryTextColor = 0;
        OrderUiModel order = mOrder;
        int deliveryMethodDetailsSectionVisibility = 0;
        int otherMethodsDetailsSectionVisibility = 0;
        // These stay null when the order is null, so the sections receive null text, address and
        // date.
        String orderTrackingOrderDetailsSectionNotes = null;
        Address orderAddress = null;
        String orderTrackingOrderDetailsSectionTotal = null;
        String orderTrackingOrderDetailsSectionOrderId = null;
        String targetDeliveryDate = null;
        String orderTrackingMethodsSectionPaymentMethod = null;
        String orderTrackingMethodsSectionDeliveryMethod = null;

        // 0x140 is 0x40 (color scheme set) or 0x100 (full invalidate). After setOrder alone the
        // flags are 0x80, so this block and the color writes below are skipped.
        if ((dirtyFlags & 0x140L) != 0) {


                // With a null scheme the four colors stay 0.
                if (colorScheme != null) {
                    // read colorScheme.fogColor
                    fogColor = colorScheme.getFogColor();
                    // read colorScheme.primaryColor
                    primaryColor = colorScheme.getPrimaryColor();
                    // read colorScheme.separatorColor
                    dividersColor = colorScheme.getSeparatorColor();
                    // read colorScheme.buttonsTextColor
                    primaryTextColor = colorScheme.getButtonsTextColor();
                }
        }
        // 0x180 is 0x80 (order set) or 0x100 (full invalidate).
        if ((dirtyFlags & 0x180L) != 0) {
                // Stays false for a null order, so a missing order is treated as a non-delivery
                // order.
                boolean delivery = false;

                if (order != null) {
                    // read order.notes
                    orderTrackingOrderDetailsSectionNotes = order.getNotes();
                    // read order.address
                    orderAddress = order.getAddress();
                    // read order.total
                    orderTrackingOrderDetailsSectionTotal = order.getTotal();
                    // read order.orderID
                    orderTrackingOrderDetailsSectionOrderId = order.getOrderID();
                    // read order.targetDeliveryDate
                    targetDeliveryDate = order.getTargetDeliveryDate();
                    // read order.paymentMethod
                    orderTrackingMethodsSectionPaymentMethod = order.getPaymentMethod();
                    // read order.deliveryMethod
                    orderTrackingMethodsSectionDeliveryMethod = order.getDeliveryMethod();
                    // read order.delivery
                    delivery = order.isDelivery();
                }


                if((dirtyFlags & 0x180L) != 0) {
                    if(delivery) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // read order.delivery ? View.GONE : View.VISIBLE
                otherMethodsDetailsSectionVisibility = ((delivery) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read order.delivery ? View.VISIBLE : View.GONE
                deliveryMethodDetailsSectionVisibility = ((delivery) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // View.setBackgroundTintList exists only from API 21, so older devices keep the
            // button's own background tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.backToMainBtn.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
            }
            this.backToMainBtn.setTextColor(primaryTextColor);
            // Every include gets the same scheme object and colors its own views from it.
            this.deliveryMethodDetailsSection.setColorScheme(colorScheme);
            this.mboundView0.setBackground(new ColorDrawable(fogColor));
            this.orderTrackingMethodsSection.setColorScheme(colorScheme);
            this.orderTrackingOrderDetailsSection.setColorScheme(colorScheme);
            this.orderTrackingStatusSection.setColorScheme(colorScheme);
            this.otherMethodsDetailsSection.setColorScheme(colorScheme);
            this.separatorView1.setBackground(new ColorDrawable(dividersColor));
            this.separatorView2.setBackground(new ColorDrawable(dividersColor));
            this.separatorView3.setBackground(new ColorDrawable(dividersColor));
            this.toolbarLayout.setColorScheme(colorScheme);
        }
        if ((dirtyFlags & 0x180L) != 0) {
                // Both details sections receive the same address and date. Only their visibility
                // differs, so switching delivery never leaves stale data in the hidden one.
                this.deliveryMethodDetailsSection.getRoot().setVisibility(deliveryMethodDetailsSectionVisibility);
                this.deliveryMethodDetailsSection.setAddress(orderAddress);
                this.deliveryMethodDetailsSection.setDate(targetDeliveryDate);
                this.orderTrackingMethodsSection.setDeliveryMethod(orderTrackingMethodsSectionDeliveryMethod);
                this.orderTrackingMethodsSection.setPaymentMethod(orderTrackingMethodsSectionPaymentMethod);
                this.orderTrackingOrderDetailsSection.setNotes(orderTrackingOrderDetailsSectionNotes);
                this.orderTrackingOrderDetailsSection.setOrderId(orderTrackingOrderDetailsSectionOrderId);
                this.orderTrackingOrderDetailsSection.setTotal(orderTrackingOrderDetailsSectionTotal);
                // The status section takes the whole order object, which may be null, and not
                // single fields.
                this.orderTrackingStatusSection.setOrder(order);
                this.otherMethodsDetailsSection.getRoot().setVisibility(otherMethodsDetailsSectionVisibility);
                this.otherMethodsDetailsSection.setAddress(orderAddress);
                this.otherMethodsDetailsSection.setDate(targetDeliveryDate);
        }
        // The title comes from a fixed string resource, so it is set only on a full invalidate and
        // not on order or color changes.
        if ((dirtyFlags & 0x100L) != 0) {
                this.toolbarLayout.setTitle(getRoot().getResources().getString(R.string.fragment_order_tracking));
        }
        executeBindingsOn(this.toolbarLayout);
        executeBindingsOn(this.orderTrackingStatusSection);
        executeBindingsOn(this.orderTrackingOrderDetailsSection);
        executeBindingsOn(this.orderTrackingMethodsSection);
        executeBindingsOn(this.deliveryMethodDetailsSection);
        executeBindingsOn(this.otherMethodsDetailsSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
