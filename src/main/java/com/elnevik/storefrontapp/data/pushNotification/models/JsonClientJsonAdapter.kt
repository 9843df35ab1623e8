/*
 * Reads and writes JsonClient as a two-key JSON object, passing each value to a Moshi adapter
 * built for its full generic type. Reading collects api_key and client_info into locals, ignores
 * other keys and leaves missing ones null.
 */
package com.elnevik.storefrontapp.data.pushNotification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class JsonClientJsonAdapter(moshi: Moshi) : JsonAdapter<JsonClient>() {
  private val options: JsonReader.Options = JsonReader.Options.of("api_key",
      "client_info")

  /**
   * newParameterizedType keeps the List<Map<String, String>> type arguments, so Moshi resolves
   * adapters for the elements instead of treating the value as a raw list.
   */
  private val nullableListOfMapOfStringStringAdapter:
      JsonAdapter<List<Map<String, String>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java)), emptySet(), "apiKey")

  /**
   * With Any as the value type, Moshi's object adapter decodes nested JSON freely: objects become
   * maps and numbers come back as Double, so {"n": 3} yields 3.0.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "clientInfo")

  override fun fromJson(reader: JsonReader): JsonClient {
    var apiKey: List<Map<String, String>>? = null
    var clientInfo: Map<String, Any>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> apiKey = nullableListOfMapOfStringStringAdapter.fromJson(reader)
        1 -> clientInfo = nullableMapOfStringAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JsonClient(
        apiKey = apiKey,
        clientInfo = clientInfo
    )
  }

  /**
   * A null value throws here, so callers that need to write null must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: JsonClient?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("api_key")
    nullableListOfMapOfStringStringAdapter.toJson(writer, value_.apiKey)
    writer.name("client_info")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.clientInfo)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(JsonClient)"
}
