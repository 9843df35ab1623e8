/*
 * Strictly converts Verify3DSecureRequest to and from JSON. fromJson records each known key into a
 * nullable local and throws if a value is an explicit null. After the object closes, it throws if
 * either key never appeared. Unknown keys are skipped. toJson always writes both keys.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Verify3DSecureRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Verify3DSecureRequest>() {
  /**
   * Index 0 is cko_session_id and index 1 is order_id, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cko_session_id", "order_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ckoSessionId")

  /**
   * The Int adapter rejects a JSON null by returning null, which the check below converts into an
   * error.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "orderId")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("Verify3DSecureRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): Verify3DSecureRequest {
    // Nullable locals tell "not seen yet" apart from a real value, because the constructor takes
    // only non-null types.
    var ckoSessionId: String? = null
    var orderId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
            ckoSessionId = this.stringAdapter.fromJson(reader)
            // For example, {"cko_session_id": null} fails here at once with unexpectedNull, rather
            // than being treated as missing.
            if (ckoSessionId == null) {
                throw Util.unexpectedNull("ckoSessionId", "cko_session_id", reader)
            }
        }
        1 -> {
            orderId = this.intAdapter.fromJson(reader)
            if (orderId == null) {
                throw Util.unexpectedNull("orderId", "order_id", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"cko_session_id": "s"} without order_id reaches this point with orderId null,
    // and missingProperty is thrown for orderId.
    return Verify3DSecureRequest(
        ckoSessionId = ckoSessionId ?: throw Util.missingProperty("ckoSessionId",
            "cko_session_id", reader),
        orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Verify3DSecureRequest?) {
    if (value_ == null) {
      // Writing a null request is rejected, and a nullSafe() wrapper is needed for that case.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cko_session_id")
    this.stringAdapter.toJson(writer, value_.ckoSessionId)
    writer.name("order_id")
    this.intAdapter.toJson(writer, value_.orderId)
    writer.endObject()
  }
}
