/*
 * Converts between a JSON object and AdBanner using Moshi's streaming reader and writer. The
 * constructor fetches the nested list and Int adapters from the Moshi instance once and reuses
 * them on every call. fromJson accepts keys in any order and skips keys it does not know. toJson
 * writes the two fields in a fixed order.
 */
package com.elnevik.storefrontapp.data.ads

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class AdBannerJsonAdapter(
        moshi: Moshi
) : JsonAdapter<AdBanner>() {
    /**
     * selectName returns each key's position in this list: "data" gives 0 and "marker" gives 1.
     * Any other key gives -1, which the when in fromJson relies on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "marker")

    private val nullableListOfAdAdapter: JsonAdapter<List<Ad>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Ad::class.java),
                    emptySet(), "data")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "marker")

    override fun fromJson(reader: JsonReader): AdBanner {
        // Both locals start as null, so a key absent from the input leaves that property null, and
        // a key that appears twice keeps the last value read.
        var `data`: List<Ad>? = null
        var marker: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> `data` = nullableListOfAdAdapter.fromJson(reader)
                1 -> marker = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AdBanner(
                `data` = `data`,
                marker = marker
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdBanner?) {
        // A null banner is refused, even though both of its own fields may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfAdAdapter.toJson(writer, value_.`data`)
        writer.name("marker")
        nullableIntAdapter.toJson(writer, value_.marker)
        writer.endObject()
    }

    /**
     * 40 is only the builder's starting capacity, and it grows if the text is longer.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AdBanner").append(')')
    }
}
