/*
 * Reads and writes RefreshTokenRequest as a one-field JSON object keyed refresh. Names are matched
 * against options; the matched value goes through the shared string adapter, other keys are
 * skipped, and writing emits refresh through the same adapter.
 */
package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshTokenRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RefreshTokenRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("refresh")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "refresh")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RefreshTokenRequest").append(')') }

  override fun fromJson(reader: JsonReader): RefreshTokenRequest {
    var refresh: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null refresh is rejected immediately; a duplicate key overwrites the
        // earlier value.
        0 -> refresh = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refresh",
            "refresh", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent refresh keys end here with a missing-property error.
    return RefreshTokenRequest(
        refresh = refresh ?: throw Util.missingProperty("refresh", "refresh", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RefreshTokenRequest?) {
    // Null values throw; nullSafe() wrapping is the way to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refresh")
    stringAdapter.toJson(writer, value.refresh)
    writer.endObject()
  }
}
