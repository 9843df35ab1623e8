/*
 * Reads and writes Schedule as a JSON object with the keys available_times, day and enabled,
 * handing each value to an adapter obtained from the Moshi instance. fromJson walks the object
 * once, matches each name against a prebuilt options table whose index order drives the when
 * branches, and builds a Schedule from whatever it saw. toJson writes the three names in a fixed
 * order and hands each value to its delegate.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ScheduleJsonAdapter(moshi: Moshi) : JsonAdapter<Schedule>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is available_times, 1 is
     * day and 2 is enabled.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("available_times", "day",
            "enabled")
    private
    val nullableMutableListOfNullableAvailableTimeAdapter: JsonAdapter<MutableList<AvailableTime?>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            AvailableTime::class.java), emptySet(), "availableTimes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "day")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
            emptySet(), "enabled")

    override fun fromJson(reader: JsonReader): Schedule {
        // A key absent from the input leaves its local null, and Schedule has no defaults, so the
        // field ends up null.
        var availableTimes: MutableList<AvailableTime?>? = null
        var day: String? = null
        var enabled: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> availableTimes = nullableMutableListOfNullableAvailableTimeAdapter.fromJson(
                        reader)
                1 -> day = nullableStringAdapter.fromJson(reader)
                2 -> enabled = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the key and skipValue drops its whole
                    // value, nested objects included, so the reader stays positioned at the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Schedule(
                availableTimes = availableTimes,
                day = day,
                enabled = enabled
        )
    }

    override fun toJson(writer: JsonWriter, value: Schedule?) {
        // A null Schedule is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available_times")
        nullableMutableListOfNullableAvailableTimeAdapter.toJson(writer, value.availableTimes)
        writer.name("day")
        nullableStringAdapter.toJson(writer, value.day)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Schedule").append(')')
    }
}
