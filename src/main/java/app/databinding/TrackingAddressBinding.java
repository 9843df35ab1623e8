/*
 * Declares the views and data setters for an order-tracking address card. The card has address
 * lines, a contact name and phone, a delivered-at text, three icons and a plain vertical view. An
 * Address model, a date string and a colour scheme come in through abstract setters. Each last
 * value is held in a public nullable field, and the implementing subclass reads those fields when
 * it fills these views. The constructor does no work beyond storing the views it is handed.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnevik.storefrontapp.data.trackingorder.Address;

import app.theme.ColorScheme;

public abstract class TrackingAddressBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView address1Txt;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView address2Txt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView addressImg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView contactImg;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView contactNameTxt;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView contactPhoneNumberTxt;
    /**
     * Typed only as View, so only View-level properties can be set through this field.
     */
    @NonNull
    public final android.view.View verticalDashedView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView willDeliveriesAtImg;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView willDeliveriesAtTxt;

    /**
     * The views arrive already found. Their order here must match the order in the subclass's
     * super call: several are the same MaterialTextView or AppCompatImageView type, so a swap
     * would still compile and show data in the wrong place.
     */
    public TrackingAddressBinding(
            Object component,
            @NonNull
            android.view.View root,
            int sdkInt,
            @NonNull
            com.google.android.material.textview.MaterialTextView address1Txt,
            @NonNull
            com.google.android.material.textview.MaterialTextView address2Txt,
            @NonNull
            androidx.appcompat.widget.AppCompatImageView addressImg,
            @NonNull
            androidx.appcompat.widget.AppCompatImageView contactImg,
            @NonNull
            com.google.android.material.textview.MaterialTextView contactNameTxt,
            @NonNull
            com.google.android.material.textview.MaterialTextView contactPhoneNumberTxt,
            @NonNull
            android.view.View verticalDashedView,
            @NonNull
            androidx.appcompat.widget.AppCompatImageView willDeliveriesAtImg,
            @NonNull
            com.google.android.material.textview.MaterialTextView willDeliveriesAtTxt
    ) {
        super(component, root, sdkInt);
        this.address1Txt = address1Txt;
        this.address2Txt = address2Txt;
        this.addressImg = addressImg;
        this.contactImg = contactImg;
        this.contactNameTxt = contactNameTxt;
        this.contactPhoneNumberTxt = contactPhoneNumberTxt;
        this.verticalDashedView = verticalDashedView;
        this.willDeliveriesAtImg = willDeliveriesAtImg;
        this.willDeliveriesAtTxt = willDeliveriesAtTxt;
    }

    public abstract void setColorScheme(
            @Nullable
            app.theme.ColorScheme colorScheme
    );

    public abstract void setDate(
            @Nullable
            String date
    );

    public abstract void setAddress(
            @Nullable
            Address address
    );

    /**
     * Java leaves these null until something assigns them. Binding code must therefore cope with a
     * missing scheme, date or address.
     */
    @Nullable
    public ColorScheme mColorScheme;
    @Nullable
    public String mDate;
    @Nullable
    public Address mAddress;
}
