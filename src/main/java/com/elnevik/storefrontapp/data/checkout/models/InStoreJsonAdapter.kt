/*
 * Converts InStore to and from JSON with Moshi using four keys: custom_fields, delivery_rules,
 * display_name and enabled, the last of which maps to isMethodEnabled. fromJson reads the object
 * key by key through the per-type adapters and then builds InStore. delivery_rules and
 * display_name are required, while the other two may be missing or null. toJson writes the four
 * keys back in the same order through the same adapters.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.elnevik.storefrontapp.data.product.models.CustomField
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InStoreJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InStore>() {
    /**
     * The order here fixes the branch numbers in fromJson, with enabled at index 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("custom_fields", "delivery_rules",
            "display_name", "enabled")

    private val nullableListOfCustomFieldAdapter: JsonAdapter<List<CustomField>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CustomField::class.java),
            emptySet(), "customFields")

    private val deliveryRulesAdapter: JsonAdapter<DeliveryRules> = moshi.adapter(DeliveryRules::class.java,
            emptySet(), "deliveryRules")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "displayName")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isMethodEnabled")

    @Volatile
    private var constructorRef: Constructor<InStore>? = null

    override fun toString(): String = "GeneratedJsonAdapter(InStore)"

    override fun fromJson(reader: JsonReader): InStore {
        // All locals start as null so the constructor call can tell which keys never appeared.
        var customFields: List<CustomField>? = null
        var deliveryRules: DeliveryRules? = null
        var displayName: String? = null
        var isMethodEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    customFields = nullableListOfCustomFieldAdapter.fromJson(reader)
                }

                1 -> {
                    // A present but null value is rejected at once with the JSON name in the
                    // error. For example, {"delivery_rules": null} fails here, while an absent key
                    // fails at construction.
                    deliveryRules = deliveryRulesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("deliveryRules", "delivery_rules", reader)
                }

                2 -> {
                    displayName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("displayName", "display_name", reader)
                }

                3 -> {
                    // Unlike the required fields, a null or missing enabled just leaves
                    // isMethodEnabled null.
                    isMethodEnabled = nullableBooleanAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required values raise an error naming both the Kotlin and JSON names. This runs
        // after endObject, so the whole object has already been consumed.
        return InStore(
                customFields = customFields,
                deliveryRules = deliveryRules ?: throw Util.missingProperty("deliveryRules", "delivery_rules",
                        reader),
                displayName = displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
                isMethodEnabled = isMethodEnabled
        )
    }

    override fun toJson(writer: JsonWriter, value_: InStore?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("custom_fields")
        nullableListOfCustomFieldAdapter.toJson(writer, value_.customFields)
        writer.name("delivery_rules")
        deliveryRulesAdapter.toJson(writer, value_.deliveryRules)
        writer.name("display_name")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.isMethodEnabled)
        writer.endObject()
    }
}
