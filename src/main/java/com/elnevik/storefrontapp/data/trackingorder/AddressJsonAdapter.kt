/*
 * Reads and writes Address as a JSON object with twelve keys, matching each incoming key against a
 * fixed options list and passing its value to a string, double or int adapter. Every key is
 * optional: a missing key leaves its local at null. The constructor receives all twelve values
 * explicitly, so no bitmask or reflection is needed. Unknown keys are skipped, and writing always
 * emits all twelve keys in the same order.
 */
package com.elnevik.storefrontapp.data.trackingorder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Address>() {
    /**
     * The index of each name here is its branch number in fromJson, so inserting a key in the
     * middle renumbers every later case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city",
            "country", 
            "email", 
            "id", 
            "lat", 
            "line1", 
            "line2", 
            "lng", 
            "name", 
            "postcode", 
            "telephone", 
            "tenant_id")

    /**
     * One string adapter serves all nine string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "city")

    /**
     * javaObjectType requests the boxed Double, so the adapter can return null for a JSON null
     * where a primitive double could not.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "lat")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "tenant_id")

    override fun toString(): String = "GeneratedJsonAdapter(Address)"

    override fun fromJson(reader: JsonReader): Address {
        var city: String? = null
        var country: String? = null
        var email: String? = null
        var id: String? = null
        var lat: Double? = null
        var line1: String? = null
        var line2: String? = null
        var lng: Double? = null
        var name: String? = null
        var postcode: String? = null
        var telephone: String? = null
        var tenant_id: Int? = null
        reader.beginObject()
        // A key repeated in the JSON is assigned again, so its last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> city = nullableStringAdapter.fromJson(reader)
                1 -> country = nullableStringAdapter.fromJson(reader)
                2 -> email = nullableStringAdapter.fromJson(reader)
                3 -> id = nullableStringAdapter.fromJson(reader)
                4 -> lat = nullableDoubleAdapter.fromJson(reader)
                5 -> line1 = nullableStringAdapter.fromJson(reader)
                6 -> line2 = nullableStringAdapter.fromJson(reader)
                7 -> lng = nullableDoubleAdapter.fromJson(reader)
                8 -> name = nullableStringAdapter.fromJson(reader)
                9 -> postcode = nullableStringAdapter.fromJson(reader)
                10 -> telephone = nullableStringAdapter.fromJson(reader)
                11 -> tenant_id = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // Named arguments keep each local paired with the right parameter even though several
        // parameters share the type String?.
        return Address(
                city = city,
                country = country,
                email = email,
                id = id,
                lat = lat,
                line1 = line1,
                line2 = line2,
                lng = lng,
                name = name,
                postcode = postcode,
                telephone = telephone,
                tenant_id = tenant_id)
    }

    override fun toJson(writer: JsonWriter, value: Address?) {
        // Throws IllegalArgumentException on a null value rather than emitting JSON null.
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("lat")
        nullableDoubleAdapter.toJson(writer, value.lat)
        writer.name("line1")
        nullableStringAdapter.toJson(writer, value.line1)
        writer.name("line2")
        nullableStringAdapter.toJson(writer, value.line2)
        writer.name("lng")
        nullableDoubleAdapter.toJson(writer, value.lng)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("postcode")
        nullableStringAdapter.toJson(writer, value.postcode)
        writer.name("telephone")
        nullableStringAdapter.toJson(writer, value.telephone)
        writer.name("tenant_id")
        nullableIntAdapter.toJson(writer, value.tenant_id)
        writer.endObject()
    }
}
