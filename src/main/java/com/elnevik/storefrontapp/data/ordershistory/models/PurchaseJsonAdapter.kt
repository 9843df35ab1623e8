/*
 * Converts a Purchase to and from a JSON object with Moshi. The constructor fetches one delegate
 * adapter per property type from the given Moshi. fromJson matches each key against a fixed
 * options table and hands its value to the matching delegate. toJson writes all eleven keys under
 * the same names, so its output reads back in. Instances keep no per-call state, only these
 * delegates.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PurchaseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Purchase>() {

    /**
     * The order of these keys fixes the indices that selectName returns and that the when branches
     * in fromJson use, so reordering or inserting a name without renumbering sends values to the
     * wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "attr_str", "attributes", "custom_fields",
        "custom_fields_charges", "image_url", "item_total", "name", "quantity", "sku", "total", "unit_price"
    )

    /**
     * This one String adapter is reused for all four string keys: attr_str, image_url, name and
     * sku.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "attr_str"
    )

    private val nullableListOfAttributeAdapter: JsonAdapter<List<Attribute>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Attribute::class.java),
        emptySet(), "attributes"
    )

    private val nullableListOfCustomFieldAdapter: JsonAdapter<List<CustomField>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CustomField::class.java),
        emptySet(), "custom_fields"
    )

    private val nullableCustomFieldsChargesAdapter: JsonAdapter<CustomFieldsCharges?> = moshi.adapter(
        CustomFieldsCharges::class.java,
        emptySet(), "custom_fields_charges"
    )

    private val nullableItemTotalAdapter: JsonAdapter<ItemTotal?> = moshi.adapter(
        ItemTotal::class.java,
        emptySet(), "item_total"
    )

    /**
     * The boxed Integer class is requested rather than primitive int, so the adapter matches Int?
     * and quantity can stay null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Integer::class.java,
        emptySet(), "quantity"
    )

    private val nullableTotalAdapter: JsonAdapter<Total?> = moshi.adapter(
        Total::class.java,
        emptySet(), "total"
    )

    private val nullableUnitPriceAdapter: JsonAdapter<UnitPrice?> = moshi.adapter(
        UnitPrice::class.java,
        emptySet(), "unit_price"
    )

    override fun fromJson(reader: JsonReader): Purchase {
        // Every property starts null, so a key missing from the JSON leaves that property null in
        // the result instead of failing.
        var attr_str: String? = null
        var attributes: List<Attribute>? = null
        var custom_fields: List<CustomField>? = null
        var custom_fields_charges: CustomFieldsCharges? = null
        var image_url: String? = null
        var item_total: ItemTotal? = null
        var name: String? = null
        var quantity: Int? = null
        var sku: String? = null
        var total: Total? = null
        var unit_price: UnitPrice? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unrecognised key. A key
            // that appears twice is read twice, and the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> attr_str = nullableStringAdapter.fromJson(reader)
                1 -> attributes = nullableListOfAttributeAdapter.fromJson(reader)
                2 -> custom_fields = nullableListOfCustomFieldAdapter.fromJson(reader)
                3 -> custom_fields_charges = nullableCustomFieldsChargesAdapter.fromJson(reader)
                4 -> image_url = nullableStringAdapter.fromJson(reader)
                5 -> item_total = nullableItemTotalAdapter.fromJson(reader)
                6 -> name = nullableStringAdapter.fromJson(reader)
                7 -> quantity = nullableIntAdapter.fromJson(reader)
                8 -> sku = nullableStringAdapter.fromJson(reader)
                9 -> total = nullableTotalAdapter.fromJson(reader)
                10 -> unit_price = nullableUnitPriceAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // unknown keys are ignored without error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No property is checked as required, so an empty object {} yields a Purchase with all
        // eleven properties null.
        return Purchase(
            attr_str = attr_str,
            attributes = attributes,
            custom_fields = custom_fields,
            custom_fields_charges = custom_fields_charges,
            image_url = image_url,
            item_total = item_total,
            name = name,
            quantity = quantity,
            sku = sku,
            total = total,
            unit_price = unit_price
        )
    }

    override fun toJson(writer: JsonWriter, value_: Purchase?) {
        // This adapter rejects null itself; a caller that needs to write a null Purchase must use
        // the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; a JsonWriter left with serializeNulls
        // at its default drops those null entries from the output.
        writer.beginObject()
        writer.name("attr_str")
        nullableStringAdapter.toJson(writer, value_.attr_str)
        writer.name("attributes")
        nullableListOfAttributeAdapter.toJson(writer, value_.attributes)
        writer.name("custom_fields")
        nullableListOfCustomFieldAdapter.toJson(writer, value_.custom_fields)
        writer.name("custom_fields_charges")
        nullableCustomFieldsChargesAdapter.toJson(writer, value_.custom_fields_charges)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.image_url)
        writer.name("item_total")
        nullableItemTotalAdapter.toJson(writer, value_.item_total)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value_.sku)
        writer.name("total")
        nullableTotalAdapter.toJson(writer, value_.total)
        writer.name("unit_price")
        nullableUnitPriceAdapter.toJson(writer, value_.unit_price)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted type, not the contents of any Purchase.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Purchase)"
    }
}
