/*
 * Reads and writes NotificationCounterResponse.Data, mapping the JSON key unread_count to
 * unreadCount. Only that one key is read; any other key is skipped along with its value.
 */
package com.elnevik.storefrontapp.data.pushNotification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NotificationCounterResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationCounterResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("unread_count")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "unreadCount")

  override fun fromJson(reader: JsonReader): NotificationCounterResponse.Data {
    var unreadCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"unread_count":4,"total":9} gives unreadCount 4 with total skipped;
        // {"unread_count":null} or {} gives null.
        0 -> unreadCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotificationCounterResponse.Data(
        unreadCount = unreadCount
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotificationCounterResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key written is the JSON name unread_count, not the property name, so the output reads
    // back through fromJson.
    writer.name("unread_count")
    nullableIntAdapter.toJson(writer, value_.unreadCount)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(NotificationCounterResponse.Data)"
}
