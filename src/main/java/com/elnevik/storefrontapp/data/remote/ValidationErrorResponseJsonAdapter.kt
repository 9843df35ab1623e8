/*
 * Moshi adapter for ValidationErrorResponse. fromJson walks the object's names and decodes only
 * validation_errors, using a delegate map adapter, while skipping every other name and value.
 * toJson writes that one field back.
 */
package com.elnevik.storefrontapp.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ValidationErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ValidationErrorResponse>() {
  /**
   * selectName returns index 0 for validation_errors and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("validation_errors")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "errorValidation")

  override fun fromJson(reader: JsonReader): ValidationErrorResponse {
    // If the key is absent or holds null, the field stays null. If the key appears twice, the
    // later value wins.
    var errorValidation: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> errorValidation = nullableMapOfStringAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ValidationErrorResponse(
        errorValidation = errorValidation
    )
  }

  override fun toJson(writer: JsonWriter, value: ValidationErrorResponse?) {
    // A null value is rejected here, so callers that may pass null must use nullSafe().
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("validation_errors")
    nullableMapOfStringAnyAdapter.toJson(writer, value.errorValidation)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ValidationErrorResponse)"
}
