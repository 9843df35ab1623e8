/*
 * Converts ReorderRequest to and from JSON objects with the keys order_id, cart_id and
 * clear_existing_items, each handled by a nullable adapter obtained from Moshi. fromJson records
 * which keys appeared in a bit mask. When all three appeared, it calls the primary constructor
 * directly. Otherwise it calls Kotlin's synthetic default-argument constructor with that mask, so
 * the class's declared defaults fill the absent properties. That constructor is found by
 * reflection once and kept in a volatile field shared by later calls.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReorderRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReorderRequest>() {
  /**
   * The position of each name sets what selectName returns: 0 for order_id, 1 for cart_id, 2 for
   * clear_existing_items.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("order_id", "cart_id",
      "clear_existing_items")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "order_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cart_id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "clear_existing_items")

  @Volatile
  private var constructorRef: Constructor<ReorderRequest>? = null

  override fun fromJson(reader: JsonReader): ReorderRequest {
    var orderId: Int? = null
    var cartId: String? = null
    var clearExistingItems: Boolean? = null
    // Starts with every bit set, and each recognised key clears its own bit. Example: if only
    // order_id and cart_id arrive, the mask ends as 0xfffffffc, bit 2 is still set, and the
    // default path runs.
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
          orderId = nullableIntAdapter.fromJson(reader)
          // Clears bit 0 even when the value was JSON null, so an explicit null counts as present
          // and is passed on rather than defaulted.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          cartId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          clearExistingItems = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all cleared, so every key was seen.
    return if (mask0 == 0xfffffff8.toInt()) {
      ReorderRequest(
          order_id = orderId,
          cart_id = cartId,
          clear_existing_items = clearExistingItems
      )
    } else {
      // If two threads both find the field null, each looks the constructor up and the last write
      // stays; both get the same constructor.
      val localConstructor: Constructor<ReorderRequest> = this.constructorRef ?:
          ReorderRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter; set bits in mask0 mark
      // the arguments to be replaced by defaults.
      localConstructor.newInstance(
          orderId,
          cartId,
          clearExistingItems,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReorderRequest?) {
    // Throws rather than writing JSON null; callers that need null support wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order_id")
    nullableIntAdapter.toJson(writer, value_.order_id)
    writer.name("cart_id")
    nullableStringAdapter.toJson(writer, value_.cart_id)
    writer.name("clear_existing_items")
    nullableBooleanAdapter.toJson(writer, value_.clear_existing_items)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ReorderRequest").append(')')
    }
}
