/*
 * Converts the checkout-id response to and from JSON, reading checkout_id through one string
 * adapter and checkout_key through another. checkout_id must be present and non-null or parsing
 * throws. checkout_key may be absent or null, and then it stays null. Unknown keys are skipped.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GetOnlinePaymentCheckoutIdResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetOnlinePaymentCheckoutIdResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("checkout_id", "checkout_key")

  /**
   * Both adapters are created for String. Only fromJson's handling differs: it throws on null for
   * checkout_id and keeps null for checkout_key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "checkoutId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "checkoutKey")

  override fun fromJson(reader: JsonReader): GetOnlinePaymentCheckoutIdResponse {
    var checkoutId: String? = null
    var checkoutKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> checkoutId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("checkoutId",
            "checkout_id", reader)
        1 -> checkoutKey = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"checkout_id":"abc"} yields checkoutId "abc" and checkoutKey null, while
    // {"checkout_key":"k"} throws because checkoutId was never set.
    return GetOnlinePaymentCheckoutIdResponse(
        checkoutId = checkoutId ?: throw missingProperty("checkoutId", "checkout_id",
            reader),
        checkoutKey = checkoutKey
    )
  }

  override fun toJson(writer: JsonWriter, value: GetOnlinePaymentCheckoutIdResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("checkout_id")
    stringAdapter.toJson(writer, value.checkoutId)
    // The checkout_key name is written even when the value is null. How that null appears depends
    // on the nullable adapter and the writer.
    writer.name("checkout_key")
    nullableStringAdapter.toJson(writer, value.checkoutKey)
    writer.endObject()
  }

  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("GetOnlinePaymentCheckoutIdResponse").append(')') }
}
