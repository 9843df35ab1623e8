/*
 * Reads and writes ConfigurationResponse through Moshi's streaming reader and writer, and hands
 * the nested list to an adapter Moshi resolves for List<JsonFile>. Reading keeps only the
 * "results" key and skips any other key with its value. Writing always emits "results", even when
 * the list is null.
 */
package com.elnevik.storefrontapp.data.pushNotification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ConfigurationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigurationResponse>() {
  /**
   * With one option, selectName gives 0 for "results" and -1 for any other key, which are the only
   * two branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("results")

  private val nullableListOfJsonFileAdapter: JsonAdapter<List<JsonFile>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JsonFile::class.java),
      emptySet(), "results")

  override fun fromJson(reader: JsonReader): ConfigurationResponse {
    // Stays null if the key never appears, so {} reads as ConfigurationResponse(results = null).
    var results: List<JsonFile>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> results = nullableListOfJsonFileAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConfigurationResponse(
        results = results
    )
  }

  override fun toJson(writer: JsonWriter, value: ConfigurationResponse?) {
    // A null top-level value throws here instead of writing anything.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    // The adapter from moshi.adapter writes a null list as JSON null, so the key is kept rather
    // than omitted.
    nullableListOfJsonFileAdapter.toJson(writer, value.results)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ConfigurationResponse").append(')') }
}
