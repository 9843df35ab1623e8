/*
 * Converts ShippingRateRequest to and from JSON objects keyed address, cart_id, delivery_method
 * and geocode_regions, handing each value to an adapter obtained from the Moshi instance. fromJson
 * records in a bitmask which keys it actually met. If all four were present, it calls the normal
 * constructor. Otherwise it reflects into the class's Kotlin defaults constructor, cached in a
 * volatile field, so absent keys take their declared defaults. toJson writes the four names in a
 * fixed order and does no such bookkeeping.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingRateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingRateRequest>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is address, 1 cart_id, 2
     * delivery_method and 3 geocode_regions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", 
            "cart_id", "delivery_method", "geocode_regions")
    private val nullableAppAddressAdapter: JsonAdapter<AppAddress?> =
            moshi.adapter(AppAddress::class.java, emptySet(), "address")
    /**
     * This one String adapter serves both cart_id and delivery_method.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, 
            emptySet(), "cartId")
    private 
    val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            String::class.java), emptySet(), "geocodeRegions")

    @Volatile
    private var constructorRef: Constructor<ShippingRateRequest>? = null

    override fun fromJson(reader: JsonReader): ShippingRateRequest {
        val result: ShippingRateRequest
        // mask0 starts with every bit set, and each key read clears its own bit (address 0x01,
        // cart_id 0x02, delivery_method 0x04, geocode_regions 0x08), so a bit still set afterwards
        // means that key was absent.
        var mask0 = -1
        // temporary variables for nullable fields
        var address: AppAddress? = null
        var cartId: String? = null
        var deliveryMethod: String? = null
        var geocodeRegions: MutableList<String>? = null
                                          
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with an explicit JSON null still clears its bit, so that null is
                // passed on and not treated as a missing key.
                0 -> {
                    address = nullableAppAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    cartId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    deliveryMethod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    geocodeRegions = nullableMutableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys leave mask0 untouched.
                    reader.skipValue()
                }
            }

        }
        reader.endObject()

        // When all four keys were seen, bits 0x01 to 0x08 are cleared and mask0 equals exactly
        // ~0x0f, so the plain constructor gets every value and no reflection is needed.
        if (mask0 == 0x0f.inv()) {

            result = ShippingRateRequest(
                address = address,
                cartId = cartId,
                deliveryMethod = deliveryMethod,
                geocodeRegions = geocodeRegions
            )
        } else {
            // return default constructor with masked values
            val constructorRef: Constructor<ShippingRateRequest> =
                    this.constructorRef ?: ShippingRateRequest::class.java.getDeclaredConstructor(
                    AppAddress::class.java,
                    String::class.java, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The lookup targets the Kotlin synthetic defaults constructor: the four
                // properties (the list by its erased List type), an int bitmask and a
                // DefaultConstructorMarker. Storing the result in the @Volatile field lets later
                // calls and threads reuse it, and a race only repeats the lookup.
                this.constructorRef = it
            }
            // The synthetic constructor applies the default to each property whose bit is still
            // set in mask0, and the trailing null fills the marker slot. Example: if only address
            // and cart_id were seen, mask0 is ~0x03, so bits 0x04 and 0x08 make deliveryMethod and
            // geocodeRegions take their null defaults.
            result = constructorRef.newInstance(
                
                
                
                
                address,
                cartId, 
                deliveryMethod, 
                geocodeRegions, 
                mask0, 
                
                null)
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value: ShippingRateRequest?) {
        // A null request is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are written in a fixed order whether or not their values were ever set.
        writer.beginObject()
        writer.name("address")
        nullableAppAddressAdapter.toJson(writer, value.address)
        writer.name("cart_id")
        nullableStringAdapter.toJson(writer, value.cartId)
        writer.name("delivery_method")
        nullableStringAdapter.toJson(writer, value.deliveryMethod)
        writer.name("geocode_regions")
        nullableMutableListOfStringAdapter.toJson(writer, value.geocodeRegions)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ShippingRateRequest").append(')')
    }

}
