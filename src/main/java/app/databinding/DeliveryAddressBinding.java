/*
 * Binds a delivery address row to three variables, an Address, a ColorScheme and a date string,
 * and pushes them into the row's views. Each setter stores its value, sets its own bit in
 * mDirtyFlags and asks for a rebind; executeBindings later reads and clears those bits and updates
 * only the views that depend on the changed variables. The address and date views are hidden
 * whenever their text is null. The constructor runs invalidateAll so the first pass writes every
 * view.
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
import com.elnevik.storefrontapp.data.trackingorder.Address;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class DeliveryAddressBinding extends AbstractDeliveryAddressBinding {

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

    public DeliveryAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six views of the layout into an array indexed as the private
        // constructor reads them; index 0 is the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DeliveryAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (android.view.View) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        // Checks up front that a binding component was supplied, because executeBindings goes
        // through mBindingComponent for the image tint adapter.
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        // initialize components
        this.addressImg.setTag(null);
        this.addressTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.verticalDashedView.setTag(null);
        this.willDeliveriesAtImg.setTag(null);
        this.willDeliveriesAtTxt.setTag(null);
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
     * Routes a variable by id to its setter; the ids match those each setter passes to
     * notifyPropertyChanged, and false tells the caller this layout has no such variable. A value
     * of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAddress((Address) variable);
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
        synchronized (this) {
            // Bit 0x8 stands for a full rebind and is part of every mask in executeBindings, so it
            // updates every view group; the setter bits are 0x1 date, 0x2 colour scheme and 0x4
            // address.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setColorScheme(@Nullable ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public void setDate(@Nullable String date) {
        this.mDate = date;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public void setAddress(@Nullable Address address) {
        this.mAddress = address;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * No observable fields are registered with this binding (the constructor passes 0 to super),
     * so there is never a change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock so that a setter running during this pass
        // sets fresh bits and causes another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String date = this.mDate;
        ColorScheme colorScheme = this.mColorScheme;
        Address address = this.mAddress;

        int dateVisibility = 0;
        boolean dateDateNull = false;
        int colorSchemePrimaryInt = 0;
        int colorSchemeBackgroundInt = 0;
        boolean addressAddressLine1Null = false;
        String addressAddressLine1 = null;
        int addressVisibility = 0;
        int colorSchemeTextInt = 0;

        // Mask 0x9 is date or full rebind. For example, after only setDate the flags are 0x1, so
        // this block and the last one run while the colour and address blocks are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            // read date == null
            dateDateNull = (date) == (null);
            if ((dirtyFlags & 0x9L) != 0) {
                if (dateDateNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            dateVisibility = dateDateNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // With a null colour scheme the colour ints stay 0, and the views still get colour 0 for
        // tint, text and background.
        if (((dirtyFlags & 0xaL) != 0) && (colorScheme) != (null)) {
            colorSchemePrimaryInt = (colorScheme).getPrimaryColor();
            colorSchemeBackgroundInt = (colorScheme).getBackgroundColor();
            colorSchemeTextInt = (colorScheme).getTextColor();
        }
        // A null address is treated like a null first line: both hide the address icon and text.
        if ((dirtyFlags & 0xcL) != 0) {
            // read address.line1
            addressAddressLine1 = (address) != (null) ? (address).getLine1() : (null);
            // read address.line1 == null
            addressAddressLine1Null = (addressAddressLine1) == (null);
            if ((dirtyFlags & 0xcL) != 0) {
                if (addressAddressLine1Null) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            addressVisibility = addressAddressLine1Null ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The primary colour tints both icons, the text colour goes to both labels and the
            // background colour fills the root.
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.addressImg, colorSchemePrimaryInt);
            this.addressTxt.setTextColor(colorSchemeTextInt);
            this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(colorSchemeBackgroundInt));
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.willDeliveriesAtImg, colorSchemePrimaryInt);
            this.willDeliveriesAtTxt.setTextColor(colorSchemeTextInt);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.addressImg.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(this.addressTxt, addressAddressLine1);
            this.addressTxt.setVisibility(addressVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.verticalDashedView.setVisibility(dateVisibility);
            this.willDeliveriesAtImg.setVisibility(dateVisibility);
            TextViewBindingAdapter.setText(this.willDeliveriesAtTxt, date);
            this.willDeliveriesAtTxt.setVisibility(dateVisibility);
        }
    }

}
