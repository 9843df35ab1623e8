/*
 * Converts ResendVerifyEmailRequest to and from JSON, where email may be null or absent. Reading
 * records present properties in a bit mask, then uses either the primary constructor or a
 * reflectively found one that applies defaults; writing always emits email, as null if unset.
 */
package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResendVerifyEmailRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResendVerifyEmailRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  @Volatile
  private var constructorRef: Constructor<ResendVerifyEmailRequest>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ResendVerifyEmailRequest").append(')') }

  override fun fromJson(reader: JsonReader): ResendVerifyEmailRequest {
    // All bits set: each set bit marks a property whose default still applies.
    var __mask = -1
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          email = nullableStringAdapter.fromJson(reader)
          // Clears bit 0, so a present email, even JSON null, gives -2.
          __mask = __mask and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property was present, so the primary constructor can be used directly.
    if (__mask == -2) {
      return ResendVerifyEmailRequest(email = email)
    }
    // Example: body {} leaves __mask at -1, so this path runs and the default null is used.
    if (constructorRef == null) {
      constructorRef =
          ResendVerifyEmailRequest::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
    }
    return constructorRef!!.newInstance(email, __mask, null)
  }

  override fun toJson(writer: JsonWriter, value: ResendVerifyEmailRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.endObject()
  }
}
