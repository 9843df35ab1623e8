/*
 * Converts VerifyGuestOtpRequest to and from a JSON object with a single "otp" string field.
 * Reading walks the object's names, matches each against a prebuilt options list, hands matching
 * values to Moshi's String adapter and skips any other names. The request is built only after
 * endObject, so a missing or null otp fails the whole read. Writing emits that same single field.
 */
package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyGuestOtpRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerifyGuestOtpRequest>() {
  /**
   * Index 0 stands for "otp"; selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("otp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "otp")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("VerifyGuestOtpRequest").append(')') }

  override fun fromJson(reader: JsonReader): VerifyGuestOtpRequest {
    var otp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws rather than leaving otp unset; if "otp" appears twice, the
          // last value wins.
          otp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otp", "otp", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached with otp still null only when the key never appeared, which raises a
    // missing-property error.
    return VerifyGuestOtpRequest(
        otp = otp ?: throw Util.missingProperty("otp", "otp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VerifyGuestOtpRequest?) {
    // Null input is rejected here; callers that need to write null wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("otp")
    stringAdapter.toJson(writer, value_.otp)
    writer.endObject()
  }
}
