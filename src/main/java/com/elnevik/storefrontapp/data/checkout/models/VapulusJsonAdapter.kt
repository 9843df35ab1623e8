/*
 * Converts Vapulus to and from a JSON object with four keys. fromJson streams the object, maps
 * each key to an index through options and hands the value to the adapter for its type. Unknown
 * keys are dropped. toJson writes the same four keys in a fixed order. The transient fields are
 * neither read nor written.
 */
package com.elnevik.storefrontapp.data.checkout.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VapulusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Vapulus>() {
  /**
   * The order of these names defines the indices 0 to 3 that fromJson's when branches rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "limit_countries",
      "merchantId", "siteId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

  /**
   * The list adapter is requested for MutableList<String>, so toJson has to supply a mutable list.
   */
  private val nullableMutableListOfNullableStringAdapter:
      JsonAdapter<MutableList<String>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      String::class.javaObjectType), emptySet(), "limitCountries")

  /**
   * A single string adapter serves both merchantId and siteId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "merchantId")

  @Volatile
  private var constructorRef: Constructor<Vapulus>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Vapulus").append(')')
  }

  override fun fromJson(reader: JsonReader): Vapulus {
    // Each local stays null unless its key appears, so any missing key gives a null property. If a
    // key repeats, the later value wins.
    var enabled: Boolean? = null
    var limitCountries: MutableList<String>? = null
    var merchantId: String? = null
    var siteId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index in options, or -1 for a name not listed there.
      when (reader.selectName(this.options)) {
        0 -> enabled = this.nullableBooleanAdapter.fromJson(reader)
        1 -> limitCountries = this.nullableMutableListOfNullableStringAdapter.fromJson(reader)
        2 -> merchantId = this.nullableStringAdapter.fromJson(reader)
        3 -> siteId = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole value is skipped, including any nested object or array, so the reader stays
          // aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the JSON fields are passed, so isSelected and hasDetails default to false and isOnline
    // to true.
    return Vapulus(
        enabled = enabled,
        limitCountries = limitCountries,
        merchantId = merchantId,
        siteId = siteId
    )
  }

  override fun toJson(writer: JsonWriter, value_: Vapulus?) {
    if (value_ == null) {
      // A null object cannot be written here, so callers needing null must wrap the adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    this.nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.name("limit_countries")
    // The read-only list is copied into a mutable one to match the adapter's declared type. A null
    // list stays null.
    this.nullableMutableListOfNullableStringAdapter.toJson(writer, value_.limitCountries?.toMutableList())
    writer.name("merchantId")
    this.nullableStringAdapter.toJson(writer, value_.merchantId)
    writer.name("siteId")
    this.nullableStringAdapter.toJson(writer, value_.siteId)
    writer.endObject()
  }
}
