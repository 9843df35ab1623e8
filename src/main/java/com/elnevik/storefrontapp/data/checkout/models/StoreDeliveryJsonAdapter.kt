/*
 * Converts StoreDelivery to and from JSON, reading only delivery_rules, display_name and enabled
 * and skipping every other key. The two transient properties are never read or written, so parsed
 * objects start unselected with a null payload.
 */
package com.elnevik.storefrontapp.data.checkout.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreDeliveryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreDelivery>() {
    /**
     * The order of names here fixes the indexes 0, 1 and 2 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("delivery_rules", "display_name",
        "enabled")
    private val deliveryRulesAdapter: JsonAdapter<DeliveryRules> = moshi.adapter(DeliveryRules::class.java,
        emptySet(), "deliveryRules")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "displayName")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isMethodEnabled")

    @Volatile
    private var constructorRef: Constructor<StoreDelivery>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("StoreDelivery").append(')')
    }

    /**
     * Required fields fail in two ways: an explicit JSON null throws unexpectedNull at once, while
     * an absent key throws missingProperty after the object ends. If a key repeats, the last value
     * wins.
     */
    override fun fromJson(reader: JsonReader): StoreDelivery {
        var deliveryRules: DeliveryRules? = null
        var displayName: String? = null
        var isMethodEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deliveryRules = deliveryRulesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryRules", "delivery_rules", reader)
                1 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName", "display_name", reader)
                // Enabled may be null or absent, and both leave the value null.
                2 -> isMethodEnabled = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StoreDelivery(
            deliveryRules = deliveryRules ?: throw Util.missingProperty("deliveryRules", "delivery_rules", reader),
            displayName = displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
            isMethodEnabled = isMethodEnabled
        )
    }

    /**
     * Writes all three keys every time, with enabled written as JSON null when unset. A null
     * StoreDelivery must go through a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: StoreDelivery?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("delivery_rules")
        deliveryRulesAdapter.toJson(writer, value.deliveryRules)
        writer.name("display_name")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value.isMethodEnabled)
        writer.endObject()
    }
}
