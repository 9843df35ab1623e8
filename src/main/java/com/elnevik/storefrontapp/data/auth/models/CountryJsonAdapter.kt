/*
 * Moshi adapter converting Country to and from a JSON object with five string keys. fromJson walks
 * the object once, storing each recognised key into a nullable local and skipping the rest. It
 * constructs Country only after endObject, so any absent or null key raises an error. toJson emits
 * all five keys in declaration order using one String adapter shared by every field.
 */
package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CountryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Country>() {
    /**
     * Positions 0 to 4 here are the branch numbers in fromJson; reordering this list without the
     * branches would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country_code",
        "flag_unicode", "iso", "name_ar", "name_en")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "countryCode")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("Country").append(')') }

    override fun fromJson(reader: JsonReader): Country {
        var countryCode: String? = null
        var flagUnicode: String? = null
        var iso: String? = null
        var nameAr: String? = null
        var nameEn: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> countryCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("countryCode", "country_code", reader)
                1 -> flagUnicode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("flagUnicode", "flag_unicode", reader)
                // A value such as "iso": null throws unexpectedNull at once rather than reaching
                // the missingProperty check below.
                2 -> iso = stringAdapter.fromJson(reader) ?: throw unexpectedNull("iso", "iso", reader)
                3 -> nameAr = stringAdapter.fromJson(reader) ?: throw unexpectedNull("nameAr", "name_ar", reader)
                4 -> nameEn = stringAdapter.fromJson(reader) ?: throw unexpectedNull("nameEn", "name_en", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned, so an extra
                    // field such as "id" is ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the first missing field is reported, in the order listed here; for example, with
        // iso and name_en both absent the error names iso.
        return Country(
            countryCode = countryCode ?: throw missingProperty("countryCode", "country_code",
                reader),
            flagUnicode = flagUnicode ?: throw missingProperty("flagUnicode", "flag_unicode", reader),
            iso = iso ?: throw missingProperty("iso", "iso", reader),
            nameAr = nameAr ?: throw missingProperty("nameAr", "name_ar", reader),
            nameEn = nameEn ?: throw missingProperty("nameEn", "name_en", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Country?) {
        // A null Country cannot be written directly; callers must wrap the adapter with nullSafe()
        // to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country_code")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("flag_unicode")
        stringAdapter.toJson(writer, value_.flagUnicode)
        writer.name("iso")
        stringAdapter.toJson(writer, value_.iso)
        writer.name("name_ar")
        stringAdapter.toJson(writer, value_.nameAr)
        writer.name("name_en")
        stringAdapter.toJson(writer, value_.nameEn)
        writer.endObject()
    }
}
