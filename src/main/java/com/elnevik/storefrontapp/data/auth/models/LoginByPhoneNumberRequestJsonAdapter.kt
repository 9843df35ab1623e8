/*
 * Reads and writes LoginByPhoneNumberRequest as a JSON object holding just phone. Parsing walks
 * names against options, sends a match to the string adapter and skips anything else; writing uses
 * that adapter for the one field.
 */
package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginByPhoneNumberRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginByPhoneNumberRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "phone")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("LoginByPhoneNumberRequest").append(')') }

  override fun fromJson(reader: JsonReader): LoginByPhoneNumberRequest {
    var phone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // 0 is phone's index in options; an explicit JSON null throws here rather than reaching
        // the constructor.
        0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Extra keys, e.g. a stray code field, are consumed entirely so the loop stays aligned.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body with no phone key throws from here.
    return LoginByPhoneNumberRequest(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LoginByPhoneNumberRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.endObject()
  }
}
