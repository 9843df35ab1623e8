/*
 * Converts PushNotificationJson to and from JSON with Moshi. fromJson walks the object's names,
 * passes project_info and client to two nested adapters and skips any other name. toJson always
 * writes both names, in that order.
 */
package com.elnevik.storefrontapp.data.pushNotification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PushNotificationJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PushNotificationJson>() {
  /**
   * selectName returns the index in this list, 0 for project_info and 1 for client, so the order
   * must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("project_info", "client")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "projectInfo")

  private val nullableListOfJsonClientAdapter: JsonAdapter<List<JsonClient>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JsonClient::class.java),
      emptySet(), "client")

  override fun fromJson(reader: JsonReader): PushNotificationJson {
    var projectInfo: Map<String, Any>? = null
    var client: List<JsonClient>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated name overwrites the earlier value, so the last occurrence wins.
        0 -> projectInfo = nullableMapOfStringAnyAdapter.fromJson(reader)
        1 -> client = nullableListOfJsonClientAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys stay null, so {} yields an object with both fields null.
    return PushNotificationJson(
        projectInfo = projectInfo,
        client = client
    )
  }

  override fun toJson(writer: JsonWriter, value_: PushNotificationJson?) {
    // A null object is refused here; the message points to nullSafe() for nullable writes.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("project_info")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.projectInfo)
    writer.name("client")
    nullableListOfJsonClientAdapter.toJson(writer, value_.client)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PushNotificationJson)"
}
