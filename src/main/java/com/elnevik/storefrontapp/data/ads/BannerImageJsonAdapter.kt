/*
 * Reads and writes BannerImage as a JSON object with the keys index, link and url, passing each
 * value to an Int or String adapter taken from Moshi. fromJson matches keys by their position in
 * options and skips any other key. toJson always writes all three keys in a fixed order.
 */
package com.elnevik.storefrontapp.data.ads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BannerImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerImage>() {
    /**
     * The order of these names sets the indexes 0, 1 and 2 that selectName returns in fromJson, so
     * any reordering must be matched in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("index", "link", "url")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(),
            "index")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "link")

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("BannerImage").append(')') }

    override fun fromJson(reader: JsonReader): BannerImage {
        var index: Int? = null
        var link: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's position in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                0 -> index = nullableIntAdapter.fromJson(reader)
                1 -> link = nullableStringAdapter.fromJson(reader)
                2 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next name or at the end
                    // of the object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the JSON leaves its field null. If a key appears twice, the last
        // value read is kept.
        return BannerImage(
            index = index,
            link = link,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value: BannerImage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("index")
        nullableIntAdapter.toJson(writer, value.index)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value.link)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
