/*
 * Converts Collections to and from JSON objects with Moshi. fromJson reads keys in any order and
 * matches each against options to get a branch index. It then hands the value to a delegate
 * adapter for that property's type and finally builds the object. toJson writes all eight keys in
 * a fixed order and passes null properties on to the delegates. Nested children go through a list
 * adapter obtained from moshi, so trees are read and written recursively. The selected flag is
 * neither read nor written.
 */
package com.elnevik.storefrontapp.data.product.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.io.IOException
import java.lang.reflect.Constructor

class CollectionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Collections>() {
    /**
     * The position of each name here is the branch number used in fromJson, so reordering or
     * inserting a name means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("children", "new_tab",
        "slug", "title", "type", "url", "tags", "images")

    /**
     * Resolved through moshi for List<Collections>, so each element is parsed as a full
     * Collections object, including its own children.
     */
    private val nullableListOfCollectionsAdapter: JsonAdapter<List<Collections>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            Collections::class.java), emptySet(), "children")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "newTab")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "slug")

    private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "tags")

    private val nullableMutableListOfImageUrlAdapter: JsonAdapter<MutableList<ImageUrl>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ImageUrl::class.java), emptySet(), "images")

    @Volatile
    private var constructorRef: Constructor<Collections>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Collections {
        var children: List<Collections>? = null
        var newTab: Boolean? = null
        var slug: String? = null
        var title: String? = null
        var type: String? = null
        var url: String? = null
        var tags: MutableList<String>? = null
        var images: MutableList<ImageUrl>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the key in options, or -1 for a key not listed
            // there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values; for example,
                    // {"id":5,"slug":"a"} yields slug "a" and every other field null.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, and keys missing from the JSON
                // leave their local at null.
                0 -> children = nullableListOfCollectionsAdapter.fromJson(reader)
                1 -> newTab = nullableBooleanAdapter.fromJson(reader)
                2 -> slug = nullableStringAdapter.fromJson(reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                4 -> type = nullableStringAdapter.fromJson(reader)
                5 -> url = nullableStringAdapter.fromJson(reader)
                6 -> tags = nullableMutableListOfStringAdapter.fromJson(reader)
                7 -> images = nullableMutableListOfImageUrlAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // selected is not passed, so it takes its default of false.
        return Collections(children, newTab, slug, title, type, url, tags, images)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Collections?) {
        if (value_ == null) {
            // A null root is rejected here; callers that need JSON null must use the adapter
            // wrapped with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("children")
        nullableListOfCollectionsAdapter.toJson(writer, value_.children)
        writer.name("new_tab")
        nullableBooleanAdapter.toJson(writer, value_.newTab)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("tags")
        nullableMutableListOfStringAdapter.toJson(writer, value_.tags)
        writer.name("images")
        nullableMutableListOfImageUrlAdapter.toJson(writer, value_.images)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Collections)"
}
