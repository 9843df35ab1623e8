/*
 * Converts the enabled_sections JSON object, two optional booleans guest_checkout and
 * verify_mobile_number, to and from StoreShopperExperience.EnabledSections. fromJson reads keys in
 * any order and records seen keys in a bit mask. It then builds the object either directly or
 * through a cached reflective constructor that applies declared defaults for missing keys. toJson
 * writes both keys in a fixed order.
 */
package com.elnevik.storefrontapp.data.store.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreShopperExperience_EnabledSectionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreShopperExperience.EnabledSections>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "guest_checkout",
        "verify_mobile_number"
    )

    /**
     * One boxed-Boolean adapter serves both fields; the boxed type lets a JSON null be read into,
     * and written from, a null property instead of forcing false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "guestCheckout"
    )

    @Volatile
    private var constructorRef: Constructor<StoreShopperExperience.EnabledSections>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" +
                                              "StoreShopperExperience.EnabledSections" + ")"

    override fun fromJson(reader: JsonReader): StoreShopperExperience.EnabledSections {
        var guestCheckout: Boolean? = null
        var verifyMobileNumber: Boolean? = null
        // Bit 0 tracks guest_checkout and bit 1 verify_mobile_number; a bit still set after the
        // loop means that key never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    guestCheckout = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    verifyMobileNumber = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"guest_checkout": true} leaves mask0 at 0xfffffffe, which fails this test, so
        // verifyMobileNumber gets its declared default through the reflective constructor.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return StoreShopperExperience.EnabledSections(
                guestCheckout = guestCheckout,
                verifyMobileNumber = verifyMobileNumber
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<StoreShopperExperience.EnabledSections> =
                this.constructorRef ?:
                StoreShopperExperience.EnabledSections::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the looked-up parameter list: two Booleans, the mask int, then null
            // for the marker parameter.
            return localConstructor.newInstance(guestCheckout, verifyMobileNumber, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: StoreShopperExperience.EnabledSections?) {
        // Null input is rejected with IllegalArgumentException; callers wanting null output need
        // the nullSafe wrapper the message names.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("guest_checkout")
        nullableBooleanAdapter.toJson(writer, value_.guestCheckout)
        writer.name("verify_mobile_number")
        nullableBooleanAdapter.toJson(writer, value_.verifyMobileNumber)
        writer.endObject()
    }
}
