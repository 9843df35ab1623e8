/*
 * Reads and writes NotificationCounterResponse as an object with one data key, handing the nested
 * value to the Moshi adapter for Data. Other keys are skipped, and a missing data key leaves data
 * null.
 */
package com.elnevik.storefrontapp.data.pushNotification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NotificationCounterResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationCounterResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Obtained once from the given Moshi at construction and reused for every read and write.
   */
  private val nullableDataAdapter: JsonAdapter<NotificationCounterResponse.Data?> =
      moshi.adapter(NotificationCounterResponse.Data::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): NotificationCounterResponse {
    var data: NotificationCounterResponse.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotificationCounterResponse(
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotificationCounterResponse?) {
    // A null top-level value is refused; a caller that needs null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(NotificationCounterResponse)"
}
