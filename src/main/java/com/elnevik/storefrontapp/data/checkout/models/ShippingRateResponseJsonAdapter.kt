/*
 * Converts ShippingRateResponse to and from JSON, handing each field to an adapter obtained from
 * the supplied Moshi instance at construction. fromJson walks the object's names once, matches
 * each against a prebuilt options table, keeps the value in a local, and then builds the response
 * from those locals. toJson writes the same eight names in a fixed order. Price, Duration and
 * restrictions go to their own adapters, so nested parsing rules live there. The transient
 * isSelected flag never crosses JSON, so decoded objects always start with it false.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.elnevik.storefrontapp.data.checkout.models.ShippingRateResponse.Duration
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateResponse.Price
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ShippingRateResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShippingRateResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must keep this order; for example, "price" is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "id", "kind",
            "name", "price", "provider", "duration", "restrictions")

    /**
     * One String adapter serves all five string fields, even though it is requested under the name
     * description.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "description")

    private val nullablePriceAdapter: JsonAdapter<Price?> = moshi.adapter(Price::class.java, emptySet(),
            "price")

    private val nullableDurationAdapter: JsonAdapter<Duration?> = moshi.adapter(Duration::class.java,
            emptySet(), "duration")

    /**
     * Restrictions are read as a list of string-keyed maps whose values stay untyped as Any.
     */
    private val nullableListOfMapOfStringAnyAdapter: JsonAdapter<List<Map<String, Any>>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(Map::class.java, String::class.java,
                Any::class.java)), emptySet(), "restrictions")

    @Volatile
    private var constructorRef: Constructor<ShippingRateResponse>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ShippingRateResponse").append(')') }

    override fun fromJson(reader: JsonReader): ShippingRateResponse {
        reader.beginObject()

        var description: String? = null
        var id: String? = null
        var kind: String? = null
        var name: String? = null
        var price: ShippingRateResponse.Price? = null
        var provider: String? = null
        var duration: ShippingRateResponse.Duration? = null
        var restrictions: List<Map<String, Any>>? = null
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, so the last occurrence wins, and a
            // name that is missing leaves its local null.
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside the options table are consumed together with their values, so
                    // unknown JSON keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> description = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableStringAdapter.fromJson(reader)
                2 -> kind = nullableStringAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> price = nullablePriceAdapter.fromJson(reader)
                5 -> provider = nullableStringAdapter.fromJson(reader)
                6 -> duration = nullableDurationAdapter.fromJson(reader)
                7 -> restrictions = nullableListOfMapOfStringAnyAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // isSelected is not passed, so it takes its default of false.
        return ShippingRateResponse(
            description = description,
            id = id,
            kind = kind,
            name = name,
            price = price,
            provider = provider,
            duration = duration,
            restrictions = restrictions
        )
    }

    override fun toJson(writer: JsonWriter, response: ShippingRateResponse?) {
        if (response == null) {
            // A null response is rejected here instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, response.description)
        writer.name("id")
        nullableStringAdapter.toJson(writer, response.id)
        writer.name("kind")
        nullableStringAdapter.toJson(writer, response.kind)
        writer.name("name")
        nullableStringAdapter.toJson(writer, response.name)
        writer.name("price")
        nullablePriceAdapter.toJson(writer, response.price)
        writer.name("provider")
        nullableStringAdapter.toJson(writer, response.provider)
        writer.name("duration")
        nullableDurationAdapter.toJson(writer, response.duration)
        writer.name("restrictions")
        nullableListOfMapOfStringAnyAdapter.toJson(writer, response.restrictions)
        writer.endObject()
    }
}
