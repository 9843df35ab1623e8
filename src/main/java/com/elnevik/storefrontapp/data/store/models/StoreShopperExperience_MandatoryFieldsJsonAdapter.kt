/*
 * Converts the mandatory_fields JSON object, with optional boolean flags email and postcode, to
 * and from StoreShopperExperience.MandatoryFields. Parsing stores each known key in a local and
 * skips unknown keys with their values. A bit mask then chooses between the direct constructor and
 * a cached reflective one that supplies declared defaults for keys not present. Writing emits both
 * keys in a fixed order.
 */
package com.elnevik.storefrontapp.data.store.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreShopperExperience_MandatoryFieldsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreShopperExperience.MandatoryFields>() {
    /**
     * Position in this list is the index selectName returns; reordering would swap which branch
     * and mask bit each key uses.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "email",
        "postcode"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "email"
    )

    @Volatile
    private var constructorRef: Constructor<StoreShopperExperience.MandatoryFields>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" +
                                              "StoreShopperExperience.MandatoryFields" + ")"

    override fun fromJson(reader: JsonReader): StoreShopperExperience.MandatoryFields {
        var email: Boolean? = null
        var postcode: Boolean? = null
        // -1 has every bit set; only bit 0 (email) and bit 1 (postcode) are ever cleared.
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
                    email = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    postcode = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 1: after email as well, -1 ends as 0xfffffffc; with postcode
                    // alone it ends as 0xfffffffd (-3).
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Both keys present, even if either is JSON null, means no defaults are needed and
        // reflection is avoided.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return StoreShopperExperience.MandatoryFields(
                email = email,
                postcode = postcode
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<StoreShopperExperience.MandatoryFields> =
                this.constructorRef ?:
                StoreShopperExperience.MandatoryFields::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // In the -3 example bit 0 is still set, so email receives its declared default while
            // postcode keeps the parsed value.
            return localConstructor.newInstance(email, postcode, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: StoreShopperExperience.MandatoryFields?) {
        // Null input fails here with IllegalArgumentException rather than producing JSON null.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("email")
        nullableBooleanAdapter.toJson(writer, value_.email)
        writer.name("postcode")
        nullableBooleanAdapter.toJson(writer, value_.postcode)
        writer.endObject()
    }
}
