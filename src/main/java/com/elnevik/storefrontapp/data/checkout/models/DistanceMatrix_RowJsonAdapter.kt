/*
 * Converts one row object of a distance matrix, which holds only an elements list, to and from
 * DistanceMatrix.Row. Each element inside the list is handled by the adapter Moshi resolves for
 * DistanceMatrix.Row.Element.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DistanceMatrix_RowJsonAdapter(moshi: Moshi) : JsonAdapter<DistanceMatrix.Row>() {

    private val options =
        JsonReader.Options.of("elements")

    private val nullableMutableListOfNullableElementAdapter =
        moshi.adapter<List<DistanceMatrix.Row.Element?>?>(
            Types.newParameterizedType(List::class.java, DistanceMatrix.Row.Element::class.java),
            emptySet(), "elements"
        )

    override fun fromJson(reader: JsonReader): DistanceMatrix.Row {
        reader.beginObject()
        
        var elements: List<DistanceMatrix.Row.Element?>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null or a missing elements key leaves elements null, while an empty array
                // gives an empty list.
                0 -> elements = nullableMutableListOfNullableElementAdapter.fromJson(reader)
                -1 -> {
                    // Any other key is consumed with its value, so {"elements": [], "x": 1} still
                    // parses to a row with an empty list.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return DistanceMatrix.Row(
            elements
        )
    }

    override fun toJson(writer: JsonWriter, value: DistanceMatrix.Row?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("elements")
        nullableMutableListOfNullableElementAdapter.toJson(writer, value.elements)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DistanceMatrix.Row)"
    }
}
