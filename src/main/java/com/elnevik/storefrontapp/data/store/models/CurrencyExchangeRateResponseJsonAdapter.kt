/*
 * Reads and writes CurrencyExchangeRateResponse as a JSON object with a single "rates" member, and
 * hands the map itself to an adapter obtained from the Moshi instance passed in. fromJson records
 * in a bitmask whether "rates" appeared. When it did, the primary constructor is called directly.
 * Otherwise a defaults constructor is found by reflection, cached in constructorRef and called so
 * the declared default applies. toJson rejects a null value.
 */
package com.elnevik.storefrontapp.data.store.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CurrencyExchangeRateResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrencyExchangeRateResponse>() {
  /**
   * selectName returns index 0 for "rates" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rates")

  /**
   * Resolved once for String keys and boxed Double values, matching the Map<String, Double>?
   * property type.
   */
  private val nullableMapOfStringDoubleAdapter: JsonAdapter<Map<String, Double>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java,
      String::class.java, Double::class.javaObjectType), emptySet(),
      "exchangeList")

  @Volatile
  private var constructorRef: Constructor<CurrencyExchangeRateResponse>? = null

  override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("CurrencyExchangeRateResponse").append(')') }

  override fun fromJson(reader: JsonReader): CurrencyExchangeRateResponse {
    var exchangeList: Map<String, Double>? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          exchangeList = nullableMapOfStringDoubleAdapter.fromJson(reader)
          // Clears bit 0, the bit for "rates". A duplicate key overwrites the value and leaves the
          // mask as it was.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // 1.inv() is -2, the value left once only bit 0 is cleared. Example: {"rates":{"USD":1.0}}
    // gives -2 and the direct call, while {} leaves -1 and takes the reflective branch.
    return if (mask0 == 1.inv()) {
      CurrencyExchangeRateResponse(
        exchangeList = exchangeList
      )
    } else {
      // The Int parameter is Kotlin's default-argument mask, where a set bit makes that parameter
      // take its declared default. With mask -1, bit 0 is set, so exchangeList becomes null.
      val localConstructor: Constructor<CurrencyExchangeRateResponse> = this.constructorRef ?:
          CurrencyExchangeRateResponse::class.java.getDeclaredConstructor(Map::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the marker parameter that follows the mask.
      localConstructor.newInstance(
          exchangeList,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: CurrencyExchangeRateResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rates")
    // A null exchangeList is still handed to the map adapter after the name has been written.
    nullableMapOfStringDoubleAdapter.toJson(writer, value.exchangeList)
    writer.endObject()
  }
}
