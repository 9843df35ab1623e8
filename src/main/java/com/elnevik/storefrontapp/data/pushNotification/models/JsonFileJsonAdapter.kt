/*
 * Reads and writes JsonFile by sending each of its two keys to the adapter Moshi resolves for the
 * nested type, so the nested objects are parsed by their own adapters and not here. Unknown keys
 * are skipped and missing ones stay null.
 */
package com.elnevik.storefrontapp.data.pushNotification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class JsonFileJsonAdapter(moshi: Moshi) : JsonAdapter<JsonFile>() {
  private val options: JsonReader.Options = JsonReader.Options.of("json_file", "huawei_json_file")

  private val nullablePushNotificationJsonAdapter: JsonAdapter<PushNotificationJson?> =
      moshi.adapter<PushNotificationJson?>(PushNotificationJson::class.java, emptySet(), "jsonFile")

  /**
   * The value is read as HuaweiConfig itself, not HuaweiConfig.Client, so its shape is decided by
   * that type's adapter.
   */
  private val nullableHuaweiConfigAdapter: JsonAdapter<HuaweiConfig?> =
      moshi.adapter<HuaweiConfig?>(HuaweiConfig::class.java, emptySet(), "huaweiJsonFile")

  override fun fromJson(reader: JsonReader): JsonFile {
    var jsonFile: PushNotificationJson? = null
    var huaweiJsonFile: HuaweiConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> jsonFile = nullablePushNotificationJsonAdapter.fromJson(reader)
        1 -> huaweiJsonFile = nullableHuaweiConfigAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JsonFile(
        jsonFile = jsonFile,
        huaweiJsonFile = huaweiJsonFile
    )
  }

  override fun toJson(writer: JsonWriter, value_: JsonFile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are written in this order. Whether a null value keeps its key depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("json_file")
    nullablePushNotificationJsonAdapter.toJson(writer, value_.jsonFile)
    writer.name("huawei_json_file")
    nullableHuaweiConfigAdapter.toJson(writer, value_.huaweiJsonFile)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(JsonFile)"
}
