/*
 * Reads and writes AddressCity as a JSON object with nullable "code" and "name" strings. Both
 * strings share one String adapter. fromJson matches keys by their index in options, and toJson
 * always writes both keys in a fixed order.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class AddressCityJsonAdapter(moshi: Moshi) : JsonAdapter<AddressCity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  @Volatile
  private var constructorRef: Constructor<AddressCity>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AddressCity)"

  override fun fromJson(reader: JsonReader): AddressCity {
    // A key missing from the JSON leaves its field null. If a key repeats, the last value read
    // wins.
    var code: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index -1 means a key not in options. Its name and value are both skipped so the reader
      // stays aligned on the next key.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return AddressCity(
        code = code,
        name = name)
  }

  override fun toJson(writer: JsonWriter, value_: AddressCity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
