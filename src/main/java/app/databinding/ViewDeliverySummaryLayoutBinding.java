/*
 * Fills a delivery summary card, with the delivery name, customer name, mobile number and address,
 * from four string variables, and colors it from a ColorScheme. Each setter stores its value, sets
 * its own dirty bit (0x1 delivery name, 0x2 name, 0x4 mobile, 0x8 address, 0x10 scheme), notifies
 * observers and requests a rebind. invalidateAll sets 0x20. executeBindings copies and clears the
 * flags, then updates only the views whose mask, their own bit plus 0x20, is set. The rounded
 * background is drawn through the binding component, so the constructor requires one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.makane.pizzasqrd.R;
import app.koin.ViewBinder;

public class ViewDeliverySummaryLayoutBinding extends AddressItemBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewDeliverySummaryLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root container at 0 and the four text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewDeliverySummaryLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The binding component must be present because executeBindings calls setRoundedBackground
        // through it on every color pass.
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        this.address.setTag(null);
        this.deliverySummaryTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileNumber.setTag(null);
        this.nameTxt.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so after this call every view is
                // refreshed, whichever variables have been set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAddressBook((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setColorScheme((app.theme.ColorScheme) variable);
        }
        else if (22 == variableId) {
            setDeliveryName((java.lang.String) variable);
        }
        else if (63 == variableId) {
            setMobile((java.lang.String) variable);
        }
        else if (66 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeliveryName(@Nullable java.lang.String DeliveryName) {
        this.mDeliveryName = DeliveryName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setMobile(@Nullable java.lang.String Mobile) {
        this.mMobile = Mobile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setAddressBook(@Nullable java.lang.String AddressBook) {
        this.mAddressBook = AddressBook;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setColorScheme(@Nullable app.theme.ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and zeroed under the lock, so a setter that runs during the
        // pass leaves its bit for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mobileNumberVISIBLEGONE = 0;
        java.lang.String mobileNumberAndroidStringMobileNumberTxtMMobile = null;
        java.lang.String mDeliveryName = this.mDeliveryName;
        java.lang.String mName = this.mName;
        int colorSchemePrimaryText = 0;
        int colorSchemeAccentColor = 0;
        int colorSchemeButtonText = 0;
        java.lang.String mMobile = this.mMobile;
        java.lang.String mAddressBook = this.mAddressBook;
        app.theme.ColorScheme mColorScheme = this.mColorScheme;

        if ((dirtyFlags & 0x24L) != 0) {
                // For example, when mMobile is 0555 the text is the mobile_number_txt resource
                // string, one space, and 0555.
                mobileNumberAndroidStringMobileNumberTxtMMobile = mobileNumber.getResources().getString(R.string.mobile_number_txt) + " " + mMobile;
                boolean mobileIsNull = mMobile == null;
                if((dirtyFlags & 0x24L) != 0) {
                    if(mobileIsNull) {
                            // Bits 0x80 and 0x40 only mark which branch was taken in the local
                            // copy; no later test in this method reads them.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // the mobile line is hidden when there is no number
                mobileNumberVISIBLEGONE = ((mobileIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Colors are read only when the scheme bit or the invalidate bit is set and a scheme
        // exists; with a null scheme all three stay 0.
        if ((dirtyFlags & 0x30L) != 0 && mColorScheme != null) {
                    colorSchemePrimaryText = mColorScheme.getTextColor();
                    colorSchemeAccentColor = mColorScheme.getAccentColor();
                    colorSchemeButtonText = mColorScheme.getButtonTextColor();
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.address.setTextColor(colorSchemeButtonText);
            this.deliverySummaryTxt.setTextColor(colorSchemePrimaryText);
            // The root gets a rounded background in the accent color with radius 10f, drawn by the
            // component's setRoundedBackground.
            this.mBindingComponent.getBindingAdapters().setRoundedBackground(this.mboundView0, colorSchemeAccentColor, 10f);
            this.mobileNumber.setTextColor(colorSchemePrimaryText);
            this.nameTxt.setTextColor(colorSchemePrimaryText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.address.setText(mAddressBook);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The delivery name goes through TextViewBindingAdapter.setText, while the address and customer
            // name are set directly on the views.
            TextViewBindingAdapter.setText(this.deliverySummaryTxt, mDeliveryName);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Visibility and text are set together under the same mask, so hiding and the text
            // update always happen in the same pass.
            this.mobileNumber.setVisibility(mobileNumberVISIBLEGONE);
            this.mobileNumber.setText(mobileNumberAndroidStringMobileNumberTxtMMobile);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.nameTxt.setText(mName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
