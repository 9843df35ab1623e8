/*
 * Converts StaticPage to and from JSON, mapping the snake_case keys onto its properties. fromJson
 * walks the object key by key and uses the index that selectName returns to pick the field, so the
 * order in options must match the when branches. Keys it does not know are skipped, and keys that
 * are missing leave their field null. toJson writes all five keys in a fixed order and hands each
 * value to the shared nullable adapters.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StaticPageJsonAdapter(moshi: Moshi) : JsonAdapter<StaticPage>() {

    /**
     * The positions matter: for example, "company_link" is index 2, which the when in fromJson
     * assigns to companyLink.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "slug",
        "title",
        "company_link",
        "content",
        "show_in_checkout"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "slug")

    /**
     * The boxed Boolean type lets this adapter accept JSON null for the two flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "companyLink")

    override fun fromJson(reader: JsonReader): StaticPage {
        reader.beginObject()
        var slug: String? = null
        var title: String? = null
        var companyLink: Boolean? = null
        var content: String? = null
        var showInCheckout: Boolean? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options. If a key appears twice, the later
            // value wins.
            when (reader.selectName(options)) {
                0 -> slug = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> companyLink = nullableBooleanAdapter.fromJson(reader)
                3 -> content = nullableStringAdapter.fromJson(reader)
                4 -> showInCheckout = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value must be skipped so the reader stays lined up on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nothing is required here, so an empty JSON object gives a page with all fields null.
        return StaticPage(
            slug = slug,
            title = title,
            companyLink = companyLink,
            content = content,
            showInCheckout = showInCheckout
        )
    }

    override fun toJson(writer: JsonWriter, value: StaticPage?) {
        // Callers that may pass null must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("company_link")
        nullableBooleanAdapter.toJson(writer, value.companyLink)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("show_in_checkout")
        nullableBooleanAdapter.toJson(writer, value.showInCheckout)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(StaticPage)"
    }
}
