/*
 * Holds one product custom field decoded from JSON by a Moshi-generated adapter, with ui_elem
 * mapped to EnumCustomFields through the CustomFieldEnum qualifier. The price getters scale the
 * stored price strings by the transient exchangeRate when it is set, and isFree relies on
 * getPrice. The class is also Parcelable: writeToParcel and the Parcel constructor must handle the
 * same fields in the same order, with a 0/1 marker before each nullable non-string value, and
 * CREATOR rebuilds instances from that stream.
 */
package com.elnevik.storefrontapp.data.product.models

import android.os.Parcel
import android.os.Parcelable
import com.elnevik.storefrontapp.data.remote.moshi.CustomFieldEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList
import java.util.Locale

@JsonClass(generateAdapter = true)
data class CustomField(
    @Json(name = "charge")
    val charge: String?,

    @Json(name = "default_option_price")
    val defaultOptionPrice: String?,

    @Json(name = "enabled")
    val enabled: Boolean?,

    @Json(name = "flat_price")
    var flatPrice: String?,

    @Json(name = "hasValue")
    val hasValue: Boolean?,

    @Json(name = "id")
    val id: String?,

    @Json(name = "options")
    val options: List<Option>?,

    @Json(name = "price")
    val price: String?,

    @Json(name = "required")
    val required: Boolean?,

    @Json(name = "title")
    val title: String?,

    @Json(name = "type")
    val type: String?,

    @Json(name = "ui_elem")
    @CustomFieldEnum
    val enumFieldsType: EnumCustomFields?,

    @Json(name = "value")
    var value: List<String>?,

    @Json(name = "valueText_ar")
    val valueTextAr: String?,

    @Json(name = "valueText_en")
    val valueTextEn: String?,

    @Json(name = "valueText")
    val valueText: String?,

    @Json(name = "max_characters")
    val maxCharacters: Int?,

    @Json(name = "max_selection_num")
    val maxSelectionNum: Int?,

    @Json(name = "min_selection_num")
    val minSelectionNum: Int?,

    @Transient
    var userValue: String? = null,

    @Transient
    var exchangeRate: Double? = null, // associated item base currency to rate in respect to current site.

    @Transient
    var minAndMaxHint: String? = null
) :
    Parcelable {
    /**
     * With a rate set, the price is multiplied and formatted to two decimals, so "10" at rate 3.75
     * gives "37.50". Null or empty gives "". Without a rate, the raw string is returned unchanged.
     */
    fun getDefaultOptionPrice(withExchange: Boolean = true): String {
        val rate = if (withExchange) {
            exchangeRate?.toDouble()?.let { exchange ->
                defaultOptionPrice?.let {
                    if (it.isNotEmpty()) {
                        String
                            .format(Locale.ENGLISH, "%.2f",
                                it.toDouble() * exchange)
                    } else {
                        ""
                    }
                } ?: ""
            } ?: defaultOptionPrice ?: ""
        } else {
            // This branch returns the stored string unconverted, which is useful when the caller
            // needs the price in the item's own currency.
            defaultOptionPrice ?: ""
        }
        return rate
    }

    /**
     * Unlike the other two getters, this one does not format the result, so "10" at rate 3.75
     * gives "37.5" from Double.toString.
     */
    fun getFlatPrice(withExchange: Boolean = true): String {
        val rate = if (withExchange) {
            exchangeRate?.toDouble()?.let { exchange ->
                flatPrice?.let {
                    if (it.isNotEmpty()) {
                        (it.toDouble() * exchange).toString()
                    } else {
                        ""
                    }
                } ?: ""
            } ?: flatPrice ?: ""
        } else {
            flatPrice ?: ""
        }

        return rate
    }

    /**
     * Follows the same rules and rounding as getDefaultOptionPrice, but applies them to price.
     */
    fun getPrice(withExchange: Boolean = true): String {
        val rate = if (withExchange) {
            exchangeRate?.toDouble()?.let { exchange ->
                price?.let {
                    if (it.isNotEmpty()) {
                        String
                            .format(Locale.ENGLISH, "%.2f",
                                it.toDouble() * exchange)
                    } else {
                        ""
                    }
                } ?: ""
            } ?: price ?: ""
        } else {
            price ?: ""
        }
        return rate
    }

    /**
     * Calls getPrice with the exchange applied, so "" is free and "0" or "0.00" parse to 0f and
     * are free, while "5" is not.
     */
    fun isFree(): Boolean {
        return getPrice().isEmpty() || getPrice().toFloat() == 0f
    }

    /**
     * Every read here must mirror writeToParcel step for step. Adding, removing or reordering a
     * field on only one side shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            // The boolean is read only after a non-zero marker. It is stored as 1 or 0.
            parcel.readInt() != 0
        },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readInt() != 0
        },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            // a non-zero marker is followed by the list size
            val size = parcel.readInt()
            // The list size is preallocated, then each element is read with Option's own creator.
            ArrayList<Option>(size).apply {
                for (i in 0 until size) {
                    add(Option.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readInt() != 0
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            // The constant is restored by name. valueOf throws IllegalArgumentException if the
            // name matches no constant.
            EnumCustomFields.valueOf(parcel.readString()!!)
        },
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readInt()
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readInt()
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readInt()
        },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            // exchangeRate is the only field stored as a double, behind its own marker.
            parcel.readDouble()
        },
        parcel.readString()
    ) {
    }

    /**
     * No file descriptors are written, so no flags are needed.
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * Values are written in property order, and each nullable Boolean, Int, Double, list of
     * options and enum gets a 0 marker for null or 1 followed by the value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(charge)
        writeString(defaultOptionPrice)
        if (enabled == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (enabled) 1 else 0)
        }
        writeString(flatPrice)
        if (hasValue == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (hasValue) 1 else 0)
        }
        writeString(id)
        if (options == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(options.size)
            // Each Option is written inline in the parent stream, right after the size.
            options.forEach { it.writeToParcel(dest, flags) }
        }
        writeString(price)
        if (required == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (required) 1 else 0)
        }
        writeString(title)
        writeString(type)
        if (enumFieldsType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Only the constant's name is stored, so renaming a constant changes what valueOf
            // accepts on read.
            writeString(enumFieldsType.name)
        }
        // Parcel encodes a null list itself, and createStringArrayList reads that back as null, so
        // no marker is needed.
        writeStringList(value)
        writeString(valueTextAr)
        writeString(valueTextEn)
        writeString(valueText)

        if (maxCharacters == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(maxCharacters)
        }
        if (maxSelectionNum == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(maxSelectionNum)
        }
        if (minSelectionNum == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(minSelectionNum)
        }
        writeString(userValue)
        if (exchangeRate == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // exchangeRate is a var, so Kotlin cannot smart-cast it. The null check just above is
            // what justifies the !! here.
            writeDouble(exchangeRate!!)
        }
        writeString(minAndMaxHint)
    }

    /**
     * Android looks up the companion by the name CREATOR to unparcel the class. newArray returns
     * an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<CustomField> {
        override fun createFromParcel(parcel: Parcel): CustomField {
            return CustomField(parcel)
        }

        override fun newArray(size: Int): Array<CustomField?> {
            return arrayOfNulls(size)
        }
    }
}
