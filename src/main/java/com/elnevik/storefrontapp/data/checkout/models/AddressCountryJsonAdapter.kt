/*
 * Reads and writes AddressCountry as JSON with a nullable "cities" array and nullable "code" and
 * "name" strings. The cities go through a List<AddressCity> adapter obtained from Moshi, so each
 * element is read by Moshi's adapter for AddressCity, while the two strings share one adapter.
 * isSelected is never read or written, so every parsed country starts unselected.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class AddressCountryJsonAdapter(moshi: Moshi) : JsonAdapter<AddressCountry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cities", "code", "name")

  private val nullableMutableListOfAddressCityAdapter: JsonAdapter<MutableList<AddressCity>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, AddressCity::class.java), emptySet(), "cities")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  @Volatile
  private var constructorRef: Constructor<AddressCountry>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AddressCountry)"

  override fun fromJson(reader: JsonReader): AddressCountry {
    var cities: MutableList<AddressCity>? = null
    var code: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order in options: 0 is cities, 1 is code and 2 is name. Unknown keys
      // come back as -1 and are skipped together with their values.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> cities = nullableMutableListOfAddressCityAdapter.fromJson(reader)
        1 -> code = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return AddressCountry(
        cities = cities,
        code = code,
        name = name)
  }

  override fun toJson(writer: JsonWriter, value_: AddressCountry?) {
    // A null country throws instead of being written as JSON null, so callers that may pass null
    // need the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cities")
    nullableMutableListOfAddressCityAdapter.toJson(writer, value_.cities)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
