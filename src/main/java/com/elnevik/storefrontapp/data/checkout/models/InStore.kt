/*
 * Models the dine-in delivery option parsed from checkout JSON and parcels it for passing between
 * Android components. Its nested custom fields and delivery rules write themselves into the same
 * Parcel. CREATOR must therefore consume them at the same points and in the same order that
 * writeToParcel produces them. Selection and payload are transient to JSON but are still
 * parcelled.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.os.Parcel
import android.os.Parcelable
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class InStore(
    @Json(name = "custom_fields")
    val customFields: List<CustomField>?,
    @Json(name = "delivery_rules")
    override var deliveryRules: DeliveryRules,
    @Json(name = "display_name")
    override var displayName: String,
    @Json(name = "enabled")
    override var isMethodEnabled: Boolean?,
    @Transient
    override var isSelected: Boolean = false,
    @Transient
    override var payload: Any? = null
) : Parcelable, DeliveryMethodInterface {

    /**
     * The key comes from the dine-in enum entry, not from any parsed field.
     */
    override val apiRef: String
        get() = EnumDeliveryMethod.DINE_IN.apiKey()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list writes a single 0. Otherwise the method writes 1, then the size, then each
        // element, so two fields give 1, 2 and then both elements' data.
        if (customFields == null) {
            out.writeInt(0)
        } else {
            out.run {
                writeInt(1)
                writeInt(customFields.size)
            }
            customFields.forEach(fun(it: CustomField) {
                it.run {
                    writeToParcel(out, flags)
                }
            })
        }
        // Written inline with no presence flag, which matches the non-null delivery rules read
        // back by the parcelize creator.
        deliveryRules.writeToParcel(out, flags)
        out.writeString(displayName)
        if (isMethodEnabled == null) {
            out.writeInt(0)
        } else {
            out.run {
                writeInt(1)
            }
            out.writeInt(if (isMethodEnabled == true) 1 else 0)
        }
        out.writeInt(if (isSelected) 1 else 0)
        // writeValue stores a type tag with the payload, and the reader restores it through this
        // class's class loader.
        out.writeValue(payload)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InStore> =
            object : Parcelable.Creator<InStore> {
                override fun createFromParcel(parcel: Parcel): InStore {
                    return InStore(
                        if (parcel.readInt() == 0) null
                        else parcel.run {
                            // The size is read first, then the list factory calls the creator once
                            // per element, consuming each element's data in order.
                            MutableList<CustomField>(readInt()) {
                                CustomField.CREATOR.createFromParcel(parcel)
                            }
                        },
                        parcelableCreator<DeliveryRules>().createFromParcel(parcel),
                        parcel.run {
                            // displayName is non-null, so a null string here throws an exception
                            // instead of producing null.
                            readString()!!
                        },
                        if (parcel.readInt() == 0) null
                        else parcel.run {
                            readInt() != 0
                        },
                        parcel.run {
                            readInt() != 0
                        },
                        parcel.run {
                            readValue(InStore::class.java.classLoader)
                        },
                    )
                }

                override fun newArray(size: Int): Array<InStore?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
