/*
 * Converts MarkAsReadRequestForPopUp to and from a three-key JSON object. One integer adapter
 * handles status, and one string adapter is shared by token and notification_id. Reading fills
 * locals from matched keys, skips the rest, and builds the object once the closing brace is
 * consumed.
 */
package com.elnevik.storefrontapp.data.pushNotification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MarkAsReadRequestForPopUpJsonAdapter(moshi: Moshi) : JsonAdapter<MarkAsReadRequestForPopUp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "token",
      "notification_id")

  /**
   * javaObjectType asks for the boxed Integer adapter, which accepts JSON null. The primitive int
   * adapter rejects null, so a null status could not be read.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "status")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "token")

  override fun fromJson(reader: JsonReader): MarkAsReadRequestForPopUp {
    var status: Int? = null
    var token: String? = null
    var notificationId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A fractional number such as 1.5 fails here, because the integer adapter only accepts
        // values that fit an Int exactly.
        0 -> status = nullableIntAdapter.fromJson(reader)
        1 -> token = nullableStringAdapter.fromJson(reader)
        2 -> notificationId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MarkAsReadRequestForPopUp(
        status = status,
        token = token,
        notificationId = notificationId
    )
  }

  /**
   * A null value throws. Otherwise status, token and notification_id are written in that fixed
   * order.
   */
  override fun toJson(writer: JsonWriter, value_: MarkAsReadRequestForPopUp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("notification_id")
    nullableStringAdapter.toJson(writer, value_.notificationId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MarkAsReadRequestForPopUp)"
}
