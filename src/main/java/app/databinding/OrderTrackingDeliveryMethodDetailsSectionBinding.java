/*
 * Shows an order's delivery details: a date row and an address block with name, phone and two
 * address lines, each hidden when its value is null. Setters store a date string, an Address or a
 * ColorScheme and set bits 0x1, 0x2 and 0x4. invalidateAll() sets 0x8, which every mask includes. executeBindings() takes
 * the bits under the lock, derives each visibility from null checks, and applies text, visibility
 * and colors only for the groups whose bits are set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makane.pizzasqrd.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class OrderTrackingDeliveryMethodDetailsSectionBinding extends TrackingAddressBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, but the constructor's invalidateAll() assignment replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        sViewsWithIds = _sViewsWithIds;
        // verticalDashedView is found by its id and placed in slot 9, then passed to the
        // superclass. executeBindings() never binds it.
        _sViewsWithIds.put(R.id.verticalDashedView, 9);
    }

    public OrderTrackingDeliveryMethodDetailsSectionBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root ConstraintLayout, 1–8 are the bound images and texts, and 9 is
        // the dashed view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @Override
    public void setColorScheme(ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
    @Override
    public void setDate(String Date) {
        // A null date later hides both the date icon and its text.
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once, so all branches of this pass see the same values.
        java.lang.String date = mDate;
        com.elnevik.storefrontapp.data.trackingorder.Address address = mAddress;
        ColorScheme colorScheme = mColorScheme;

        boolean isDate = false;
        int isDateViewVisibility = 0;
        boolean isContactNumber = false;
        boolean isName = false;
        boolean isAddress1 = false;
        boolean isAddress2 = false;
        boolean isNoContact = false;
        boolean isNoAddress = false;
        int iAddress1ViewVisibility = 0;
        int iAddress2ViewVisibility = 0;
        int iContactNameTxtViewVisibility = 0;
        int iContactPhoneNumberTxtViewVisibility = 0;
        int iContactImgViewVisibility = 0;
        int iAddressImgViewVisibility = 0;
        java.lang.String addressTelephone = null;
        java.lang.String addressName = null;
        java.lang.String addressLine2 = null;
        java.lang.String addressLine1 = null;
        int iColorPrimaryText = 0;
        int iColorContentOnSurfaceVariant = 0;
        int iColorContentSurfaceVariant = 0;

        // Worked case: a null date makes isDate true, so willDeliveriesAtImg and
        // willDeliveriesAtTxt both become GONE. Any non-null date keeps them VISIBLE.
        if ((dirtyFlags & 0x9) != 0) {
            isDate = (date == null);
            if((dirtyFlags & 0x9) != 0) {
                if(isDate) {
                    dirtyFlags |= 0x200;
                }
                else {
                    dirtyFlags |= 0x100;
                }
            }

            isDateViewVisibility = isDate ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0xa) != 0) {
            // A null Address leaves all four strings null, so every line and both icons end up
            // GONE.
            if(address != null) {
                addressTelephone = address.getTelephone();
                addressName = address.getName();
                addressLine2 = address.getLine2();
                addressLine1 = address.getLine1();
            }

            isContactNumber = (addressTelephone == null);

            isName = (addressName == null);

            isAddress1 = (addressLine1 == null);
            isAddress2 = (addressLine2 == null);
            if((dirtyFlags & 0xa) != 0) {
                if(isContactNumber) {
                    dirtyFlags |= 0x80;
                }
                else {
                    dirtyFlags |= 0x40;
                }
            }

            if((dirtyFlags & 0xa) != 0) {
                if(isName) {
                    dirtyFlags |= 0x20000;
                }
                else {
                    dirtyFlags |= 0x10000;
                }
            }

            if((dirtyFlags & 0xa) != 0) {
                if(isAddress2) {
                    dirtyFlags |= 0x800;
                }
                else {
                    dirtyFlags |= 0x400;
                }
            }

            if((dirtyFlags & 0xa) != 0) {
                if(isAddress1) {
                    dirtyFlags |= 0x20;
                }
                else {
                    dirtyFlags |= 0x10;
                }
            }
            // Worked case: name "A" with a null phone gives isName false and isContactNumber true.
            // contactImg stays VISIBLE while contactPhoneNumberTxt is GONE.
            iContactPhoneNumberTxtViewVisibility = isContactNumber ? android.view.View.GONE : android.view.View.VISIBLE;
            iContactNameTxtViewVisibility = isName ? android.view.View.GONE : android.view.View.VISIBLE;
            // The icons hide only when every line they stand for is missing
            isNoContact = isName & isContactNumber;
            iAddress2ViewVisibility = isAddress2 ? android.view.View.GONE : android.view.View.VISIBLE;
            isNoAddress = isAddress1 & isAddress2;
            iAddress1ViewVisibility = isAddress1 ? android.view.View.GONE : android.view.View.VISIBLE;

            if(((dirtyFlags & 0xa) != 0)) {
                if(isNoContact) {
                    dirtyFlags |= 0x2000;
                }
                else {
                    dirtyFlags |= 0x1000;
                }
            }

            if(((dirtyFlags & 0xa) != 0)) {
                if(isNoAddress) {
                    dirtyFlags |= 0x8000;
                }
                else {
                    dirtyFlags |= 0x4000;
                }
            }
            iContactImgViewVisibility = isNoContact ? android.view.View.GONE : android.view.View.VISIBLE;
            iAddressImgViewVisibility = isNoAddress ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Without a scheme, the three colors stay 0 and are still applied below, including to the
        // root background.
        if(((dirtyFlags & 0xc) != 0) && (colorScheme != null)) {
            iColorContentSurfaceVariant = colorScheme.getSecondaryBackgroundColor();
            iColorPrimaryText = colorScheme.getTextColor();
            iColorContentOnSurfaceVariant = colorScheme.getSecondaryTextColor();
        }

        if((dirtyFlags & 0xa) != 0) {
            // Icons and lines are updated in the same step, so icon visibility always matches the
            // null checks on the texts beside it.
            TextViewBindingAdapter.setText(address1Txt, addressLine1);
            address1Txt.setVisibility(iAddress1ViewVisibility);
            TextViewBindingAdapter.setText(address2Txt, addressLine2);
            address2Txt.setVisibility(iAddress2ViewVisibility);
            addressImg.setVisibility(iAddressImgViewVisibility);
            contactImg.setVisibility(iContactImgViewVisibility);
            TextViewBindingAdapter.setText(contactNameTxt, addressName);
            contactNameTxt.setVisibility(iContactNameTxtViewVisibility);
            TextViewBindingAdapter.setText(contactPhoneNumberTxt, addressTelephone);
            contactPhoneNumberTxt.setVisibility(iContactPhoneNumberTxtViewVisibility);
        }
        
        if((dirtyFlags & 0xc) != 0) {
            address1Txt.setTextColor(iColorPrimaryText);
            address2Txt.setTextColor(iColorPrimaryText);
            mBindingComponent.getBindingAdapters().setImageColorFilter(addressImg, iColorContentOnSurfaceVariant);
            mBindingComponent.getBindingAdapters().setImageColorFilter(contactImg, iColorContentOnSurfaceVariant);
            contactNameTxt.setTextColor(iColorPrimaryText);
            contactPhoneNumberTxt.setTextColor(iColorPrimaryText);
            
            this.mboundView0.setBackground(new ColorDrawable(iColorContentSurfaceVariant));

            // The date row is tinted here under the color mask, while its visibility is handled
            // under 0x9 below.
            mBindingComponent.getBindingAdapters().setImageColorFilter(willDeliveriesAtImg, iColorContentOnSurfaceVariant);
            willDeliveriesAtTxt.setTextColor(iColorPrimaryText);
        }
        
        if ((dirtyFlags & 0x9) != 0) {
            willDeliveriesAtImg.setVisibility(isDateViewVisibility);
            TextViewBindingAdapter.setText(willDeliveriesAtTxt, date);
            willDeliveriesAtTxt.setVisibility(isDateViewVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAddress((com.elnevik.storefrontapp.data.trackingorder.Address) variable);
        }
        else if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (20 == variableId) {
            setDate((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setAddress(com.elnevik.storefrontapp.data.trackingorder.Address Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    private OrderTrackingDeliveryMethodDetailsSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1–9 go to the superclass views in the order cast here. Slot 0 is kept as
        // mboundView0.
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (android.view.View) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        // Checks that a ViewBinder binding component is present, since executeBindings() calls
        // mBindingComponent.getBindingAdapters() for the image tints.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.address1Txt.setTag(null);
        this.address2Txt.setTag(null);
        this.addressImg.setTag(null);
        this.contactImg.setTag(null);
        this.contactNameTxt.setTag(null);
        this.contactPhoneNumberTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.willDeliveriesAtImg.setTag(null);
        this.willDeliveriesAtTxt.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves only the 0x8 bit set, so the first pass binds every group.
        invalidateAll();
    }
}
