/*
 * Converts OpenTime to and from JSON objects with the keys day, open and close. While reading,
 * fromJson clears one bit in a mask for each known key it meets. If all three keys appear, it
 * calls the primary constructor. Otherwise it calls the defaults-aware constructor through
 * reflection, passing that mask, and caches the constructor for later calls. toJson always writes
 * all three keys, with JSON null for null fields.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OpenTimeJsonAdapter(moshi: Moshi) : JsonAdapter<OpenTime>() {

    /**
     * The order of these names sets the indices that selectName returns: 0 is day, 1 is open and 2
     * is close.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("day", "open", "close")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "day")

    /**
     * This caches the reflective constructor. If two threads race, each looks it up and stores an
     * equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<OpenTime>? = null

    override fun fromJson(reader: JsonReader): OpenTime {
        var day: String? = null
        var open: String? = null
        var close: String? = null

        // The mask starts with every bit set. Bit 0 is day, bit 1 is open and bit 2 is close. A
        // bit still set at the end marks that parameter as absent, so its default is used.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    day = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    open = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    close = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

            }
        }
        reader.endObject()

        // -8 is -1 with its three low bits cleared, so every key was present. Example:
        // {"day":"Mon"} leaves the mask at -2 and goes the reflective way, where open and close
        // take their null defaults.
        if (mask == -8) {
            return OpenTime(
                    day = day,
                    open = open,
                    close = close
            )
        }

        val localConstructor: Constructor<OpenTime>? = this.constructorRef
        if (localConstructor == null) {
            this.constructorRef = OpenTime::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            )
        }
        // The mask tells the constructor which arguments to replace with defaults. The trailing
        // null fills the marker parameter.
        return constructorRef!!.newInstance(day, open, close, mask, null)
    }


    override fun toJson(writer: JsonWriter, value_: OpenTime?) {
        // A null value is rejected, so callers must wrap this adapter with nullSafe to write
        // nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject(
        )
        writer.name("day")
        this.nullableStringAdapter.toJson(writer, value_.day)
        writer.name("open")
        this.nullableStringAdapter.toJson(writer, value_.open)
        writer.name("close")
        this.nullableStringAdapter.toJson(writer, value_.close)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "OpenTime" + ")"
}
