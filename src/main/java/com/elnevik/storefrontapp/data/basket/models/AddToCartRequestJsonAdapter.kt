/*
 * Converts AddToCartRequest to and from a JSON object. fromJson collects each known key into a
 * nullable local and rejects an explicit null for the three required fields as soon as it is read.
 * It skips unknown keys, and after the closing brace it rejects any required field that never
 * appeared. toJson writes all six keys in a fixed order, with nullable fields written as JSON
 * null.
 */
package com.elnevik.storefrontapp.data.basket.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AddToCartRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddToCartRequest>() {
  /**
   * Position in this list is the index selectName returns, so it must stay aligned with the when
   * branches 0 to 5 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cart_id", "product_id",
      "quantity", "attributes", "custom_fields", "update_item")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cartId")

  /**
   * Shared by product_id and quantity, which both map to non-null Int properties.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "productId")

  private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "attributes")

  private val nullableMutableListOfCustomFieldsRequestAdapter:
      JsonAdapter<MutableList<CustomFieldsRequest>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      CustomFieldsRequest::class.java), emptySet(), "customFields")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "updateItem")

  override fun fromJson(reader: JsonReader): AddToCartRequest {
    // Locals stay nullable even for required fields, so that a key that never appears can still be
    // detected after the loop.
    var cartId: String? = null
    var productId: Int? = null
    var quantity: Int? = null
    var attributes: MutableList<String>? = null
    var customFields: MutableList<CustomFieldsRequest>? = null
    var updateItem: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit "cart_id": null fails here at the key, whereas an absent cart_id fails only
        // at construction via missingProperty.
        0 -> {
          cartId = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("cartId", "cart_id",
              reader)
        }
        1 -> {
          productId = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("productId",
              "product_id", reader)
        }
        2 -> {
          quantity = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("quantity",
              "quantity", reader)
        }
        3 -> attributes = this.nullableMutableListOfStringAdapter.fromJson(reader)
        4 -> customFields = this.nullableMutableListOfCustomFieldsRequestAdapter.fromJson(reader)
        5 -> updateItem = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"cart_id":"c1","quantity":2} reaches this point with productId still null and
    // throws missingProperty for product_id; the three nullable fields need no such check.
    return AddToCartRequest(
        cartId = cartId ?: throw missingProperty("cartId", "cart_id", reader),
        productId = productId ?: throw missingProperty("productId", "product_id", reader),
        quantity = quantity ?: throw missingProperty("quantity", "quantity", reader),
        attributes = attributes,
        customFields = customFields,
        updateItem = updateItem
    )
  }

  override fun toJson(writer: JsonWriter, value: AddToCartRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nullable fields are still written by name with a JSON null value, so update_item appears
    // even when unset.
    writer.beginObject()
    writer.name("cart_id")
    this.stringAdapter.toJson(writer, value.cartId)
    writer.name("product_id")
    this.intAdapter.toJson(writer, value.productId)
    writer.name("quantity")
    this.intAdapter.toJson(writer, value.quantity)
    writer.name("attributes")
    this.nullableMutableListOfStringAdapter.toJson(writer, value.attributes)
    writer.name("custom_fields")
    this.nullableMutableListOfCustomFieldsRequestAdapter.toJson(writer, value.customFields)
    writer.name("update_item")
    this.nullableStringAdapter.toJson(writer, value.updateItem)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AddToCartRequest").append(')')
    }
}
