/*
 * A Moshi adapter between CartResponse and a JSON object with seven snake-case keys. The delegate
 * adapters are built once in init and reused by both fromJson and toJson. fromJson reads the keys
 * in any order into nullable locals, skips any key it does not know and builds the response at the
 * end. toJson writes the keys in a fixed order. Item and issue-message lists are delegated to
 * whatever adapters Moshi supplies for those element types.
 */
package com.elnevik.storefrontapp.data.basket.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class CartResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CartResponse>() {
    /**
     * The index of each key is the branch number that selectName returns in fromJson, from 0 for
     * id to 6 for issues_messages. Reordering this list would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "items", "total",
            "currency", "total_quantity", "issues", "issues_messages")

    private val nullableStringAdapter: JsonAdapter<String?>

    private val nullableMutableListOfCartItemAdapter: JsonAdapter<MutableList<CartItem>?>

    private val nullableDoubleAdapter: JsonAdapter<Double?>

    private val nullableIntAdapter: JsonAdapter<Int?>

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?>

    private val nullableMutableListOfIssueMessageAdapter: JsonAdapter<MutableList<IssueMessage>?>

    init {
        val emptySet = emptySet<Annotation>()
        // This one String adapter serves both id and currency.
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet, "id")
        val type1 = Types.newParameterizedType(MutableList::class.java, CartItem::class.java)
        nullableMutableListOfCartItemAdapter = moshi.adapter(type1, emptySet, "items")
        // The boxed Java types are used so that Moshi returns adapters that accept JSON null for
        // total and total_quantity.
        nullableDoubleAdapter = moshi.adapter(Double::class.javaObjectType, emptySet, "total")
        nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet, "totalQuantity")
        // The elements are boxed Integer, since a List type argument cannot be a primitive int.
        val type2 = Types.newParameterizedType(List::class.java, Int::class.javaObjectType)
        nullableListOfIntAdapter = moshi.adapter(type2, emptySet, "issues")
        val type3 = Types.newParameterizedType(MutableList::class.java, IssueMessage::class.java)
        nullableMutableListOfIssueMessageAdapter = moshi.adapter(type3, emptySet, "issuesMessages")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CartResponse)"
    }

    override fun fromJson(reader: JsonReader): CartResponse {
        reader.beginObject()
        var id: String? = null
        var items: MutableList<CartItem>? = null
        var total: Double? = null
        var currency: String? = null
        var totalQuantity: Int? = null
        var issues: List<Int>? = null
        var issuesMessages: MutableList<IssueMessage>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> items = nullableMutableListOfCartItemAdapter.fromJson(reader)
                2 -> total = nullableDoubleAdapter.fromJson(reader)
                3 -> currency = nullableStringAdapter.fromJson(reader)
                4 -> totalQuantity = nullableIntAdapter.fromJson(reader)
                5 -> issues = nullableListOfIntAdapter.fromJson(reader)
                6 -> issuesMessages = nullableMutableListOfIssueMessageAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Absent keys stay null. For example, {"id":"a","total":12.5,"extra":1} gives id "a" and
        // total 12.5, with the other five fields null.
        return CartResponse(
                id = id,
                items = items,
                total = total,
                currency = currency,
                totalQuantity = totalQuantity,
                issues = issues,
                issuesMessages = issuesMessages
        )
    }

    override fun toJson(writer: JsonWriter, value_: CartResponse?) {
        // A null top-level value is rejected; callers must wrap this adapter with nullSafe() to
        // write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("items")
        nullableMutableListOfCartItemAdapter.toJson(writer, value_.items)
        writer.name("total")
        nullableDoubleAdapter.toJson(writer, value_.total)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("total_quantity")
        nullableIntAdapter.toJson(writer, value_.totalQuantity)
        writer.name("issues")
        nullableListOfIntAdapter.toJson(writer, value_.issues)
        writer.name("issues_messages")
        nullableMutableListOfIssueMessageAdapter.toJson(writer, value_.issuesMessages)
        writer.endObject()
    }
}
