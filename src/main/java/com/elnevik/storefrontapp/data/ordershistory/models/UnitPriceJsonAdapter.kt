/*
 * Converts UnitPrice to and from JSON using only the keys amount and currency, each through a
 * nullable adapter obtained from Moshi. exchangeRate and newSelectedCurrency are neither read nor
 * written, so after fromJson they keep their constructor default of null. Unknown keys are
 * skipped, and an absent or null key leaves its property null. toJson writes both keys every time
 * and throws on a null value.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class UnitPriceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnitPrice>() {
  /**
   * selectName returns 0 for amount and 1 for currency, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currency")

  @Volatile
  private var constructorRef: Constructor<UnitPrice>? = null

  override fun fromJson(reader: JsonReader): UnitPrice {
    var amount: Double? = null
    var currency: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value.
        0 -> amount = nullableDoubleAdapter.fromJson(reader)
        1 -> currency = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // The named arguments leave the two transient fields null, so getAmount on a freshly parsed
    // value returns the raw form until a rate is assigned.
    return UnitPrice(
        amount = amount,
        currency = currency
    )
  }

  /**
   * Throws rather than writing JSON null; wrap the adapter with nullSafe() to allow null.
   */
  override fun toJson(writer: JsonWriter, value_: UnitPrice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value_.amount)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UnitPrice").append(')')
    }
}
