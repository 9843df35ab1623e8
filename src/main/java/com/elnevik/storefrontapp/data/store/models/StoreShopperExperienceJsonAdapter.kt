/*
 * Reads and writes the JSON object holding a shopper experience's mandatory_fields and
 * enabled_sections, handing each nested object to an adapter obtained from the Moshi instance.
 * fromJson tracks which keys appeared in a bit mask. It then calls either the plain constructor
 * or, when a key was absent, a reflectively found constructor that fills absent properties with
 * their declared defaults. That constructor is cached in constructorRef after its first lookup,
 * and toJson writes both keys in a fixed order.
 */
package com.elnevik.storefrontapp.data.store.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreShopperExperienceJsonAdapter(moshi: Moshi) :
    JsonAdapter<StoreShopperExperience>() {
    /**
     * Position in this list is the index selectName returns, so 0 must stay mandatory_fields and 1
     * enabled_sections to match the when branches and mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "mandatory_fields",
        "enabled_sections"
    )

    private val nullableMandatoryFieldsAdapter: JsonAdapter<StoreShopperExperience.MandatoryFields?> =
        moshi.adapter(
            StoreShopperExperience.MandatoryFields::class.java,
            emptySet(), "mandatoryFields"
        )

    private val nullableEnabledSectionsAdapter: JsonAdapter<StoreShopperExperience.EnabledSections?> =
        moshi.adapter(
            StoreShopperExperience.EnabledSections::class.java,
            emptySet(), "enabledSections"
        )

    @Volatile
    private var constructorRef: Constructor<StoreShopperExperience>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "StoreShopperExperience" + ")"

    override fun fromJson(reader: JsonReader): StoreShopperExperience {
        var mandatoryFields: StoreShopperExperience.MandatoryFields? = null


        var enabledSections: StoreShopperExperience.EnabledSections? = null

        // Starts with all bits set; each known key clears its own bit, and a bit still set after
        // the loop marks that property as absent. A key given as JSON null still clears its bit,
        // so null is passed rather than the default.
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
                    mandatoryFields = nullableMandatoryFieldsAdapter.fromJson(reader)
                    // Clears bit 0: -1 (0xffffffff) becomes 0xfffffffe. A repeated key overwrites
                    // the value and leaves the mask unchanged.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    enabledSections = nullableEnabledSectionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 were both cleared, i.e. both keys were seen. Example: JSON
        // with only mandatory_fields leaves mask0 at 0xfffffffe (-2), so the else branch runs with
        // bit 1 set and enabledSections takes its default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return StoreShopperExperience(
                mandatoryFields = mandatoryFields,
                enabledSections = enabledSections
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<StoreShopperExperience> =
                this.constructorRef ?: StoreShopperExperience::class.java.getDeclaredConstructor(
                    StoreShopperExperience.MandatoryFields::class.java,
                    StoreShopperExperience.EnabledSections::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter; argument order must match the
            // getDeclaredConstructor parameter list.
            return localConstructor.newInstance(
                mandatoryFields,
                enabledSections,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StoreShopperExperience?) {
        // A null top-level value throws IllegalArgumentException here instead of being written as
        // JSON null.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("mandatory_fields")
        nullableMandatoryFieldsAdapter.toJson(writer, value_.mandatoryFields)
        writer.name("enabled_sections")
        nullableEnabledSectionsAdapter.toJson(writer, value_.enabledSections)
        writer.endObject()
    }
}
