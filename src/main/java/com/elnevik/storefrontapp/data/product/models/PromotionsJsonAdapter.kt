/*
 * Converts a promotion JSON object to a Promotions value and back with Moshi, reading five keys
 * and writing the same five. fromJson matches each key by its index in the options table. It
 * parses actions through a list adapter and every other value through one shared string adapter,
 * then builds Promotions with the transient fields left at their defaults. toJson writes only the
 * JSON-backed properties, so exchangeRate, priceWithEx and newCurrency are lost on a round trip.
 */
package com.elnevik.storefrontapp.data.product.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class PromotionsJsonAdapter(moshi: Moshi) : JsonAdapter<Promotions>() {
    @Volatile
    private var constructorRef: Constructor<Promotions>? = null
    /**
     * Index order here drives the when branches in fromJson; the currency key is the source of
     * amountDiscount.
     */
    private val options: com.squareup.moshi.JsonReader.Options = JsonReader.Options.of("actions", "new_price", "percentage", "total_discount", "currency")
    private val nullableListOfNullableActionAdapter: JsonAdapter<List<Action?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, com.elnevik.storefrontapp.data.product.models.Action::class.java), emptySet(), "actions")
    /**
     * One nullable string adapter serves new_price, percentage, total_discount and currency.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "newPrice")

    public override fun fromJson(reader: JsonReader): Promotions {
      val localJsonReader: JsonReader = reader
      localJsonReader.beginObject()
      // Absent keys leave their field null, and duplicate keys keep the last value.
      var actions: List<Action?>? = null
      var newPrice: String? = null
      var percentage: String? = null
      var totalDiscount: String? = null
      var currency: String? = null
      while (localJsonReader.hasNext()) {
        when (localJsonReader.selectName(options)) {
          -1 -> {
            // Unknown keys are skipped along with their whole value, so parsing continues at the
            // next key.
            localJsonReader.skipName()
            localJsonReader.skipValue()
          }
          0 -> {
            actions = nullableListOfNullableActionAdapter.fromJson(localJsonReader)
          }
          1 -> {
            newPrice = nullableStringAdapter.fromJson(localJsonReader)
          }
          2 -> {
            percentage = nullableStringAdapter.fromJson(localJsonReader)
          }
          3 -> {
            totalDiscount = nullableStringAdapter.fromJson(localJsonReader)
          }
          4 -> {
            currency = nullableStringAdapter.fromJson(localJsonReader)
          }
          else -> {
          }
        }
      }
      localJsonReader.endObject()
      // amountDiscount is passed by name because the three transient parameters sit before it in
      // the constructor; they take their null defaults.
      return Promotions(actions, newPrice, percentage, totalDiscount, amountDiscount = currency)
    }

    public override fun toJson(writer: JsonWriter, value_: Promotions?) {
      // Writing a null Promotions throws; wrap the adapter with nullSafe() to allow it.
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("actions")
      nullableListOfNullableActionAdapter.toJson(writer, value_.actions)
      writer.name("new_price")
      nullableStringAdapter.toJson(writer, value_.newPrice)
      writer.name("percentage")
      nullableStringAdapter.toJson(writer, value_.percentage)
      writer.name("total_discount")
      nullableStringAdapter.toJson(writer, value_.totalDiscount)
      // amountDiscount goes back out under the currency key, matching how it was read.
      writer.name("currency")
      nullableStringAdapter.toJson(writer, value_.amountDiscount)
      writer.endObject()
    }

    public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter").append("(Promotions)")
    }
  }
