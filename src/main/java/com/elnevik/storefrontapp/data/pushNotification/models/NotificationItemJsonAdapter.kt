/*
 * Reads and writes NotificationItem as a JSON object of eight keys, in any order. Three shared
 * adapters serve them: one for the six strings, one for status and one for branches_list. Unknown
 * keys are skipped, absent keys stay null, and a repeated key keeps its last value.
 */
package com.elnevik.storefrontapp.data.pushNotification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NotificationItemJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationItem>() {
  /**
   * Index order for selectName: id 0, status 1, notification 2, user 3, notification_title 4,
   * notification_body 5, created_at 6, branches_list 7; inserting a name here shifts the indexes
   * that the when below relies on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status",
      "notification", "user", "notification_title", "notification_body", "created_at",
      "branches_list")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "id")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "status")

  /**
   * Types.newParameterizedType describes List<String>, so Moshi reads each element as a String.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "branchesList")

  /**
   * Locals start null and are assigned only when their key appears, so the item is built from
   * whichever keys were present.
   */
  override fun fromJson(reader: JsonReader): NotificationItem {
    var id: String? = null
    var status: Int? = null
    var notification: String? = null
    var user: String? = null
    var notificationTitle: String? = null
    var notificationBody: String? = null
    var createdAt: String? = null
    var branchesList: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> status = nullableIntAdapter.fromJson(reader)
        2 -> notification = nullableStringAdapter.fromJson(reader)
        3 -> user = nullableStringAdapter.fromJson(reader)
        4 -> notificationTitle = nullableStringAdapter.fromJson(reader)
        5 -> notificationBody = nullableStringAdapter.fromJson(reader)
        6 -> createdAt = nullableStringAdapter.fromJson(reader)
        // Example: "branches_list":["a","b"] gives a two-element list; a null there gives null.
        7 -> branchesList = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotificationItem(
        id = id,
        status = status,
        notification = notification,
        user = user,
        notificationTitle = notificationTitle,
        notificationBody = notificationBody,
        createdAt = createdAt,
        branchesList = branchesList
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotificationItem?) {
    if (value_ == null) {
      // A null item is refused; writing nullable items needs nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the constructor's fixed order using the JSON names, so the output reads
    // back through fromJson.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("notification")
    nullableStringAdapter.toJson(writer, value_.notification)
    writer.name("user")
    nullableStringAdapter.toJson(writer, value_.user)
    writer.name("notification_title")
    nullableStringAdapter.toJson(writer, value_.notificationTitle)
    writer.name("notification_body")
    nullableStringAdapter.toJson(writer, value_.notificationBody)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("branches_list")
    nullableListOfStringAdapter.toJson(writer, value_.branchesList)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(NotificationItem)"
}
