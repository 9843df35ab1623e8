/*
 * Reads and writes MarkAsReadRequest as a JSON object with the keys status, notification and user,
 * in any order. Unknown keys are skipped, absent keys stay null, and a repeated key keeps its last
 * value.
 */
package com.elnevik.storefrontapp.data.pushNotification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MarkAsReadRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MarkAsReadRequest>() {
  /**
   * The order of these names gives the indexes selectName returns: status 0, notification 1, user
   * 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "notification",
      "user")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "status")

  /**
   * Serves both notification and user.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "notification")

  override fun fromJson(reader: JsonReader): MarkAsReadRequest {
    var status: Int? = null
    var notification: String? = null
    var user: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName leaves an unmatched name unread and returns -1, so skipName must come before
      // skipValue.
      when (reader.selectName(options)) {
        0 -> status = nullableIntAdapter.fromJson(reader)
        1 -> notification = nullableStringAdapter.fromJson(reader)
        2 -> user = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MarkAsReadRequest(
        status = status,
        notification = notification,
        user = user
    )
  }

  override fun toJson(writer: JsonWriter, value_: MarkAsReadRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All three names are written; with Moshi's default writer, a null value drops its name from
    // the output.
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("notification")
    nullableStringAdapter.toJson(writer, value_.notification)
    writer.name("user")
    nullableStringAdapter.toJson(writer, value_.user)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MarkAsReadRequest)"
}
