/*
 * Reads and writes Action as a JSON object with snake_case keys. Moshi finds it for Action by its
 * class name and Moshi constructor because Action carries @JsonClass(generateAdapter = true).
 * Parsing fills local variables key by key and builds the Action only after the whole object is
 * read, while writing emits all six keys in a fixed order.
 */
package com.elnevik.storefrontapp.data.product.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ActionJsonAdapter(moshi: Moshi) : JsonAdapter<Action>() {
    /**
     * The index of each name here is its branch number in fromJson, so the two lists must stay
     * aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "amount", "end_date", "max_quantity", "start_date", "tags", "unit")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "amount")

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "tags")

    override fun toString(): String = "GeneratedJsonAdapter(Action)"

    override fun fromJson(reader: JsonReader): Action {
        var amount: String? = null
        var endDate: String? = null
        var maxQuantity: String? = null
        var startDate: String? = null
        var tags: List<String?>? = null
        var unit: String? = null

        reader.beginObject()
        // A key missing from the input leaves its variable null; if a key repeats, the last value
        // wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = nullableStringAdapter.fromJson(reader)
                1 -> endDate = nullableStringAdapter.fromJson(reader)
                2 -> maxQuantity = nullableStringAdapter.fromJson(reader)
                3 -> startDate = nullableStringAdapter.fromJson(reader)
                4 -> tags = nullableListOfNullableStringAdapter.fromJson(reader)
                5 -> unit = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for an unknown key; skipping both the name and the
                    // value, for example an extra "id" entry, leaves the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Action(amount, endDate, maxQuantity, startDate, tags, unit)
    }

    override fun toJson(writer: JsonWriter, value: Action?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        // Whether a null property is written as null or dropped depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.amount)
        writer.name("end_date")
        nullableStringAdapter.toJson(writer, value.endDate)
        writer.name("max_quantity")
        nullableStringAdapter.toJson(writer, value.maxQuantity)
        writer.name("start_date")
        nullableStringAdapter.toJson(writer, value.startDate)
        writer.name("tags")
        nullableListOfNullableStringAdapter.toJson(writer, value.tags)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value.unit)
        writer.endObject()
    }
}
