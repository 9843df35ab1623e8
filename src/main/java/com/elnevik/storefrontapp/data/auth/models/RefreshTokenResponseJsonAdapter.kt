/*
 * Parses and writes RefreshTokenResponse, a JSON object with one string field, access. Parsing
 * matches names through options, reads access with the string adapter, skips other keys, and
 * requires access to end up non-null; writing mirrors that.
 */
package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshTokenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RefreshTokenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("access")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "access")

  /**
   * The capacity argument only presizes the builder.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RefreshTokenResponse").append(')') }

  override fun fromJson(reader: JsonReader): RefreshTokenResponse {
    var access: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"access": null} throws here, while {"access": "x", "refresh": "y"} keeps x and
        // skips refresh.
        0 -> access = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("access",
            "access", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {} reaches this point with access still null and throws.
    return RefreshTokenResponse(
        access = access ?: throw Util.missingProperty("access", "access", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RefreshTokenResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access")
    stringAdapter.toJson(writer, value.access)
    writer.endObject()
  }
}
