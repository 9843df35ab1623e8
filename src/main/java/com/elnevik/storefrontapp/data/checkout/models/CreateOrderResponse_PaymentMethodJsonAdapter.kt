/*
 * Converts CreateOrderResponse.PaymentMethod to and from a JSON object holding an id string and a
 * countries array. fromJson fills both from matching keys, skipping unknown ones and leaving
 * absent ones null. toJson writes both keys in table order.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CreateOrderResponse_PaymentMethodJsonAdapter(moshi: Moshi) :
        JsonAdapter<CreateOrderResponse.PaymentMethod>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "countries",
            "id")

    /**
     * The type passed is MutableList<String>, so Moshi uses a collection adapter over its String
     * adapter. Both the list and its individual elements may be null.
     */
    private val nullableMutableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(),
            "countries")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * For example, {"id":"x","countries":["a",null]} yields id "x" and countries ["a", null]. If
     * the countries key is missing, countries is null rather than an empty list.
     */
    override fun fromJson(reader: JsonReader): CreateOrderResponse.PaymentMethod {
        var countries: List<String?>? = null
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> countries = nullableMutableListOfNullableStringAdapter.fromJson(reader)
                1 -> id = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateOrderResponse.PaymentMethod(
                countries,
                id)
    }

    /**
     * Rejects a null payment method unless the adapter is wrapped with nullSafe(). A null
     * countries list or id is handed to the delegate adapters.
     */
    override fun toJson(writer: JsonWriter, paymentMethod: CreateOrderResponse.PaymentMethod?) {
        if (paymentMethod == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countries")
        nullableMutableListOfNullableStringAdapter.toJson(writer, paymentMethod.countries)
        writer.name("id")
        nullableStringAdapter.toJson(writer, paymentMethod.id)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("CreateOrderResponse.PaymentMethod").append(')')
    }
}
