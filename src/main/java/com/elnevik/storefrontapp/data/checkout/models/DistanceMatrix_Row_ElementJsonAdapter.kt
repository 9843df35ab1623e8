/*
 * Converts the JSON object for one distance-matrix element to and from DistanceMatrix.Row.Element.
 * The nested "distance" and "duration" objects go to adapters for their own types, and "status" is
 * read as a string. fromJson gathers each known key into a local and skips unknown keys. It builds
 * the element only after the object closes, so any absent key stays null. The three adapters are
 * obtained once from the supplied Moshi at construction and reused on every call.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DistanceMatrix_Row_ElementJsonAdapter(moshi: Moshi) :
        JsonAdapter<DistanceMatrix.Row.Element>() {

    /**
     * selectName returns the position in this list: 0 for "distance", 1 for "duration" and 2 for
     * "status". Reordering it means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("distance", "duration",
            "status")

    private val nullableDistanceAdapter: JsonAdapter<DistanceMatrix.Row.Element.Distance?> =
            moshi.adapter(DistanceMatrix.Row.Element.Distance::class.java, emptySet(), "distance")

    private val nullableDurationAdapter: JsonAdapter<DistanceMatrix.Row.Element.Duration?> =
            moshi.adapter(DistanceMatrix.Row.Element.Duration::class.java, emptySet(), "duration")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "status")

    override fun fromJson(reader: JsonReader): DistanceMatrix.Row.Element {
        var distance: DistanceMatrix.Row.Element.Distance? = null
        var duration: DistanceMatrix.Row.Element.Duration? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the value read earlier, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    distance = nullableDistanceAdapter.fromJson(reader)
                }
                1 -> {
                    duration = nullableDurationAdapter.fromJson(reader)
                }
                2 -> {
                    status = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName gives -1 for a key not in options. Both the name and its whole
                    // value, however deeply nested, are consumed so the loop lands on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DistanceMatrix.Row.Element(
                distance = distance,
                duration = duration,
                status = status)
    }

    override fun toJson(writer: JsonWriter, value_: DistanceMatrix.Row.Element?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("distance")
        nullableDistanceAdapter.toJson(writer, value_.distance)
        writer.name("duration")
        nullableDurationAdapter.toJson(writer, value_.duration)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DistanceMatrix.Row.Element)"
    }
}
