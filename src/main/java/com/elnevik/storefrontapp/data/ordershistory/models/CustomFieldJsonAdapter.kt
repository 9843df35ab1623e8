/*
 * Converts CustomField values to and from JSON objects for Moshi. In fromJson, each of the fifteen
 * keys is matched by its position in the options table and decoded by one of six delegate
 * adapters, which are built once from the Moshi instance. Each decoded value is held in a local
 * variable until the object closes, and then one CustomField is built from all fifteen locals.
 * toJson walks the same keys in the same order and gives each property to the matching delegate.
 * Option elements inside the options list are handled by whatever adapter Moshi returns for
 * Option.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CustomFieldJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomField>() {
    /**
     * The order of names matters because selectName returns the position of the matched key in
     * this list, and the when branches in fromJson depend on those positions. Inserting a key here
     * shifts every later index. For example, "ui_elem" is at position 12, so its value lands in
     * uiElem.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("charge",
            "default_option_price", "enabled", "flat_price", "hasValue", "id",
            "max_selection_num", "options", "price", "required", "title", "type",
            "ui_elem", "value", "valueText")

    /**
     * One Float? delegate serves both charge and flat_price. The name argument only labels the
     * lookup for Moshi's diagnostics.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
            moshi.adapter(Float::class.javaObjectType, emptySet(), "charge")

    /**
     * This delegate is shared by all seven string keys. Note that price and default_option_price
     * are read as text, while charge and flat_price are read as numbers.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "default_option_price")

    /**
     * This delegate reads enabled, hasValue and required.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "max_selection_num")

    /**
     * The parameterized List<Option> type lets Moshi build a list adapter that decodes each
     * element through the adapter it resolves for Option.
     */
    private val nullableListOfOptionAdapter: JsonAdapter<List<Option>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Option::class.java), emptySet(), "options")

    /**
     * The "value" key is decoded as a list of strings, separate from the single string read for
     * "valueText".
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(CustomField)"

    /**
     * A key absent from the object leaves its local at null, and a key that appears twice keeps
     * the last value read. An explicit JSON null also gives null. For example,
     * {"id":"7","extra":1} produces a CustomField whose id is "7" and whose other properties are
     * all null, with the "extra" pair skipped.
     */
    override fun fromJson(reader: JsonReader): CustomField {
        var charge: Float? = null
        var defaultOptionPrice: String? = null
        var enabled: Boolean? = null
        var flatPrice: Float? = null
        var hasValue: Boolean? = null
        var id: String? = null
        var maxSelectionNum: Int? = null
        var options: List<Option>? = null
        var price: String? = null
        var required: Boolean? = null
        var title: String? = null
        var type: String? = null
        var uiElem: String? = null
        // This local holds the JSON "value" key, at index 13.
        var returnValue: List<String>? = null
        var valueText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> charge = this.nullableFloatAdapter.fromJson(reader)
                1 -> defaultOptionPrice = this.nullableStringAdapter.fromJson(reader)
                2 -> enabled = this.nullableBooleanAdapter.fromJson(reader)
                3 -> flatPrice = this.nullableFloatAdapter.fromJson(reader)
                4 -> hasValue = this.nullableBooleanAdapter.fromJson(reader)
                5 -> id = this.nullableStringAdapter.fromJson(reader)
                6 -> maxSelectionNum = this.nullableIntAdapter.fromJson(reader)
                7 -> options = this.nullableListOfOptionAdapter.fromJson(reader)
                8 -> price = this.nullableStringAdapter.fromJson(reader)
                9 -> required = this.nullableBooleanAdapter.fromJson(reader)
                10 -> title = this.nullableStringAdapter.fromJson(reader)
                11 -> type = this.nullableStringAdapter.fromJson(reader)
                12 -> uiElem = this.nullableStringAdapter.fromJson(reader)
                13 -> returnValue = this.nullableListOfStringAdapter.fromJson(reader)
                14 -> valueText = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // A result of -1 means the name matched no option. Dropping both the name and
                    // its whole value, including any nested object, keeps the reader aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so an enclosing adapter continues from the token after this
        // object.
        reader.endObject()
        // The arguments are positional and follow the same order as the options table.
        return CustomField(charge, defaultOptionPrice, enabled, flatPrice, hasValue, id, maxSelectionNum,
                options, price, required, title, type, uiElem, returnValue, valueText)
    }

    override fun toJson(writer: JsonWriter, value: CustomField?) {
        // A null CustomField is rejected here rather than written as JSON null. Callers who need
        // nulls wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in options order. Whether a null property comes out as JSON null or
        // is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("charge")
        this.nullableFloatAdapter.toJson(writer, value.charge)
        writer.name("default_option_price")
        this.nullableStringAdapter.toJson(writer, value.default_option_price)
        writer.name("enabled")
        this.nullableBooleanAdapter.toJson(writer, value.enabled)
        writer.name("flat_price")
        this.nullableFloatAdapter.toJson(writer, value.flat_price)
        writer.name("hasValue")
        this.nullableBooleanAdapter.toJson(writer, value.hasValue)
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value.id)
        writer.name("max_selection_num")
        this.nullableIntAdapter.toJson(writer, value.max_selection_num)
        writer.name("options")
        this.nullableListOfOptionAdapter.toJson(writer, value.options)
        writer.name("price")
        this.nullableStringAdapter.toJson(writer, value.price)
        writer.name("required")
        this.nullableBooleanAdapter.toJson(writer, value.required)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value.title)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value.type)
        writer.name("ui_elem")
        this.nullableStringAdapter.toJson(writer, value.ui_elem)
        // The property value goes under the "value" key, which mirrors branch 13 in fromJson.
        writer.name("value")
        this.nullableListOfStringAdapter.toJson(writer, value.value)
        writer.name("valueText")
        this.nullableStringAdapter.toJson(writer, value.valueText)
        writer.endObject()
    }
}
