/*
 * Reads and writes HuaweiConfig with Moshi's streaming API and passes the nested "client" object
 * to an adapter Moshi resolves for HuaweiConfig.Client. Only the "client" key is read, and others
 * are skipped. A missing key leaves client null.
 */
package com.elnevik.storefrontapp.data.pushNotification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HuaweiConfigJsonAdapter(moshi: Moshi) : JsonAdapter<HuaweiConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("client")

  /**
   * Resolved once per adapter instance and reused for every read and write.
   */
  private val nullableClientAdapter: JsonAdapter<HuaweiConfig.Client?> =
      moshi.adapter(HuaweiConfig.Client::class.java, emptySet(), "client")

  override fun fromJson(reader: JsonReader): HuaweiConfig {
    // Remains null when "client" is absent, so {} reads as HuaweiConfig(client = null).
    var client: HuaweiConfig.Client? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> client = nullableClientAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HuaweiConfig(
        client = client
    )
  }

  override fun toJson(writer: JsonWriter, value: HuaweiConfig?) {
    // A null top-level value throws here instead of writing anything.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client")
    // A null client is written as JSON null, so the "client" key is always present.
    nullableClientAdapter.toJson(writer, value.client)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("HuaweiConfig").append(')') }
}
