/*
 * Converts between a JSON object and Ad with Moshi's streaming API. Three adapters fetched once in
 * the constructor cover all six fields. Both string fields share one adapter, and all three Int
 * fields share another. fromJson collects values into locals and then builds the immutable Ad in
 * one step. toJson emits every field in the order Ad declares them.
 */
package com.elnevik.storefrontapp.data.ads

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class AdJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Ad>() {
    /**
     * Each key's position here is the number matched by the when branches in fromJson, from
     * "created" at 0 to "type" at 5.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("created", "images", "name", "placement", "rotation_duration",
                    "type")

    /**
     * This one adapter serves both created and name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "created")

    private val nullableListOfBannerImageAdapter: JsonAdapter<List<BannerImage?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BannerImage::class.java),
                    emptySet(), "images")

    /**
     * javaObjectType requests the boxed Integer adapter, which returns null for a JSON null. The
     * primitive int adapter would fail instead. The same adapter is used for placement,
     * rotation_duration and type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "placement")

    override fun fromJson(reader: JsonReader): Ad {
        var created: String? = null
        var images: List<BannerImage?>? = null
        var name: String? = null
        var placement: Int? = null
        var rotation_duration: Int? = null
        var type: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"name":"Spring","extra":1,"type":2} takes branch 2 for name, branch -1
            // for extra (name and value skipped), and branch 5 for type. The other three fields
            // stay null.
            when (reader.selectName(options)) {
                0 -> created = nullableStringAdapter.fromJson(reader)
                1 -> images = nullableListOfBannerImageAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> placement = nullableIntAdapter.fromJson(reader)
                4 -> rotation_duration = nullableIntAdapter.fromJson(reader)
                5 -> type = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Ad(
                created = created,
                images = images,
                name = name,
                placement = placement,
                rotation_duration = rotation_duration,
                type = type
        )
    }

    override fun toJson(writer: JsonWriter, value_: Ad?) {
        // Only a non-null Ad can be written, although any of its fields may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this fixed order, whatever order they had when read.
        writer.beginObject()
        writer.name("created")
        nullableStringAdapter.toJson(writer, value_.created)
        writer.name("images")
        nullableListOfBannerImageAdapter.toJson(writer, value_.images)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("placement")
        nullableIntAdapter.toJson(writer, value_.placement)
        writer.name("rotation_duration")
        nullableIntAdapter.toJson(writer, value_.rotation_duration)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * 32 is just the builder's initial capacity.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Ad").append(')')
    }
}
