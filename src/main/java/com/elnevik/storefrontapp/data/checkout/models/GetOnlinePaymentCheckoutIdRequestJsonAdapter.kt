/*
 * Converts the checkout-id request to and from a JSON object with a single required order_id
 * integer. Parsing throws both on a JSON null and on an absent key, while unknown keys are
 * skipped.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GetOnlinePaymentCheckoutIdRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetOnlinePaymentCheckoutIdRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("order_id")

  private val intAdapter: JsonAdapter<Int> =
    moshi.adapter(Int::class.java,
      emptySet(), "orderId")

  override fun fromJson(reader: JsonReader): GetOnlinePaymentCheckoutIdRequest {
    var orderId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // With only one option, selectName returns 0 for order_id and -1 for any other name.
      when (reader.selectName(options)) {
        0 -> {
          orderId = intAdapter.fromJson(reader) ?: throw unexpectedNull("orderId",
              "order_id", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"order_id":42} builds orderId 42, whereas {} reaches this line with orderId
    // still null and throws the missing-property error.
    return GetOnlinePaymentCheckoutIdRequest(
        orderId = orderId ?: throw missingProperty("orderId", "order_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetOnlinePaymentCheckoutIdRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order_id")
    // orderId is a non-null Int, so a number is written here.
    intAdapter.toJson(writer, value.orderId)
    writer.endObject()
  }

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("GetOnlinePaymentCheckoutIdRequest").append(')') }
}
