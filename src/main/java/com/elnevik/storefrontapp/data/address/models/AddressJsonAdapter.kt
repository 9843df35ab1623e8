/*
 * Converts an Address to and from a JSON object with Moshi, using delegate adapters built once
 * from the Moshi instance. toJson writes all thirteen keys in a fixed order. fromJson accepts the
 * keys in any order and collects each into a local. It then builds the Address from the ten
 * constructor values and copies in cityName, countryName and isSelected only when they were
 * present.
 */
package com.elnevik.storefrontapp.data.address.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {
    /**
     * selectName returns the position of the matched name in this list, so this order must stay in
     * step with the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "city",
        "country",
        "email",
        "line1",
        "line2",
        "first_name",
        "last_name",
        "postcode",
        "telephone",
        "index",
        "cityName",
        "countryName",
        "isSelected"
    )
    /**
     * This one nullable adapter serves all nine String? constructor values.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cityCode")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "index")
    /**
     * fromJson treats a null result from these two adapters as an error, because the target
     * properties are non-null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cityName")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,emptySet(), "isSelected")

    override fun toString(): String = "GeneratedJsonAdapter(Address)"

    /**
     * A null Address is rejected instead of being written as JSON null; to get null output, wrap
     * the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: Address?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.cityCode)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("line1")
        nullableStringAdapter.toJson(writer, value_.line1)
        writer.name("line2")
        nullableStringAdapter.toJson(writer, value_.line2)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("postcode")
        nullableStringAdapter.toJson(writer, value_.postcode)
        writer.name("telephone")
        nullableStringAdapter.toJson(writer, value_.telephone)
        writer.name("index")
        nullableIntAdapter.toJson(writer, value_.index)
        // The body properties are written under their Kotlin names, so the output carries both
        // "city" and "cityName".
        writer.name("cityName")
        stringAdapter.toJson(writer, value_.cityName)
        writer.name("countryName")
        stringAdapter.toJson(writer, value_.countryName)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Address {
        reader.beginObject()
        // Every local starts null, so an absent key can be told apart from a key that was given a
        // value.
        var cityCode: String? = null
        var countryCode: String? = null
        var email: String? = null
        var line1: String? = null
        var line2: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var postcode: String? = null
        var telephone: String? = null
        var index: Int? = null
        var cityName: String? = null
        var countryName: String? = null
        var isSelected: Boolean? = null
        // If a key appears twice, the value read last wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> cityCode = nullableStringAdapter.fromJson(reader)
                1 -> countryCode = nullableStringAdapter.fromJson(reader)
                2 -> email = nullableStringAdapter.fromJson(reader)
                3 -> line1 = nullableStringAdapter.fromJson(reader)
                4 -> line2 = nullableStringAdapter.fromJson(reader)
                5 -> firstName = nullableStringAdapter.fromJson(reader)
                6 -> lastName = nullableStringAdapter.fromJson(reader)
                7 -> postcode = nullableStringAdapter.fromJson(reader)
                8 -> telephone = nullableStringAdapter.fromJson(reader)
                9 -> index = nullableIntAdapter.fromJson(reader)
                // An explicit JSON null here throws a JsonDataException from Util.unexpectedNull,
                // while an absent key is allowed.
                10 -> cityName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cityName",
                    "cityName",
                    reader
                )
                11 -> countryName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "countryName",
                    "countryName",
                    reader
                )
                12 -> isSelected = booleanAdapter.fromJson(reader)?: throw Util.unexpectedNull(
                    "isSelected",
                    "isSelected",
                    reader
                )
                else -> {}
            }
        }
        reader.endObject()
        // Each of the ten constructor values may be null, and the three body properties are
        // applied after construction because they are not constructor parameters.
        return Address(
            cityCode,
            countryCode,
            email,
            line1,
            line2,
            firstName,
            lastName,
            postcode,
            telephone,
            index
        ).also {
            // An absent key keeps the Address default, so an object with none of these three keys
            // yields empty names and false.
            it.cityName = cityName ?: it.cityName
            it.countryName = countryName ?: it.countryName
            it.isSelected = isSelected ?: it.isSelected
        }
    }
}
