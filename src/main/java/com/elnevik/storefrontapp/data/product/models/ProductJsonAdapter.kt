/*
 * Converts between a product JSON object and a Product, field by field, using Moshi. fromJson
 * walks the object's keys and matches each one against the options table by index. It hands each
 * value to a per-type delegate adapter built once in the constructor. toJson writes the same
 * sixteen keys back in a fixed order through the same delegates. The options table, the when
 * branches and the Product constructor arguments must stay aligned, since only the index links a
 * JSON key to a field.
 */
package com.elnevik.storefrontapp.data.product.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * Delegate adapters are requested from the given Moshi instance once, at construction, and reused
 * for every read and write.
 */
class ProductJsonAdapter(moshi: Moshi) : JsonAdapter<Product>() {
    @Volatile
    private var constructorRef: Constructor<Product>? = null
    /**
     * A name's position in this list is the index selectName returns, so moving or inserting a
     * name shifts every branch below. The JSON key children feeds the variants field, and
     * parent_pk feeds parentPk.
     */
    private val options: com.squareup.moshi.JsonReader.Options = JsonReader.Options.of("attributes", "custom_fields", "description", "images", "name", "parent_pk", "pk", "price", "last_price", "quantity", "sku", "track_quantity", "promotions", "custom_label", "url", "children")
    private val nullableListOfAttributeAdapter: JsonAdapter<List<Attribute>?> = moshi.adapter(Types.newParameterizedType(List::class.java, com.elnevik.storefrontapp.data.product.models.Attribute::class.java), emptySet(), "attributes")
    private val nullableMutableListOfCustomFieldAdapter: JsonAdapter<List<CustomField>?> = moshi.adapter(Types.newParameterizedType(List::class.java, com.elnevik.storefrontapp.data.product.models.CustomField::class.java), emptySet(), "customFields")
    /**
     * Shared by every string field: description, name, last_price, sku, custom_label and url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "images")
    /**
     * javaObjectType asks for the boxed Integer, so a JSON null reads as null rather than failing
     * as a primitive would. This one adapter serves parent_pk, pk and quantity.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "parent_pk")
    private val nullablePriceAdapter: JsonAdapter<Price?> = moshi.adapter(Price::class.java, emptySet(), "price")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "trackQuantity")
    private val nullablePromotionsAdapter: JsonAdapter<Promotions?> = moshi.adapter(Promotions::class.java, emptySet(), "promotions")
    /**
     * The element type is Product itself, so each nested children object is decoded as a full
     * Product with its own fields and children.
     */
    private val nullableListOfNullableProductAdapter: JsonAdapter<List<com.elnevik.storefrontapp.data.product.models.Product?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, com.elnevik.storefrontapp.data.product.models.Product::class.java), emptySet(), "variants")

    public override fun fromJson(reader: JsonReader): Product {
      val localJsonReader: JsonReader = reader
      localJsonReader.beginObject()
      // Every field starts as null and stays null if its key is absent. No key is required, so an
      // empty object {} yields a Product with all sixteen arguments null.
      var attributes: List<Attribute>? = null
      var customFields: List<CustomField>? = null
      var description: String? = null
      var images: List<String>? = null
      var name: String? = null
      var parentPk: Int? = null
      var pk: Int? = null
      var price: Price? = null
      var lastPrice: String? = null
      var quantity: Int? = null
      var sku: String? = null
      var trackQuantity: Boolean? = null
      var promotions: Promotions? = null
      var customLabel: String? = null
      var url: String? = null
      var variants: List<Product?>? = null
      // If a key appears twice, the later value overwrites the earlier one.
      while (localJsonReader.hasNext()) {
        when (localJsonReader.selectName(options)) {
          -1 -> {
            // For an unknown key, both the name and its whole value, nested or not, must be
            // consumed so the reader stays positioned on the next key.
            localJsonReader.skipName()
            localJsonReader.skipValue()
          }
          0 -> {
            attributes = nullableListOfAttributeAdapter.fromJson(localJsonReader)
          }
          1 -> {
            customFields = nullableMutableListOfCustomFieldAdapter.fromJson(localJsonReader)
          }
          2 -> {
            description = nullableStringAdapter.fromJson(localJsonReader)
          }
          3 -> {
            images = nullableListOfStringAdapter.fromJson(localJsonReader)
          }
          4 -> {
            name = nullableStringAdapter.fromJson(localJsonReader)
          }
          5 -> {
            parentPk = nullableIntAdapter.fromJson(localJsonReader)
          }
          6 -> {
            pk = nullableIntAdapter.fromJson(localJsonReader)
          }
          7 -> {
            price = nullablePriceAdapter.fromJson(localJsonReader)
          }
          8 -> {
            lastPrice = nullableStringAdapter.fromJson(localJsonReader)
          }
          9 -> {
            quantity = nullableIntAdapter.fromJson(localJsonReader)
          }
          10 -> {
            sku = nullableStringAdapter.fromJson(localJsonReader)
          }
          11 -> {
            trackQuantity = nullableBooleanAdapter.fromJson(localJsonReader)
          }
          12 -> {
            promotions = nullablePromotionsAdapter.fromJson(localJsonReader)
          }
          13 -> {
            customLabel = nullableStringAdapter.fromJson(localJsonReader)
          }
          14 -> {
            url = nullableStringAdapter.fromJson(localJsonReader)
          }
          15 -> {
            variants = nullableListOfNullableProductAdapter.fromJson(localJsonReader)
          }
          else -> {
          }
        }
      }
      // endObject expects the closing brace, which is reached only after hasNext reports no more
      // keys.
      localJsonReader.endObject()
      // Arguments are positional and must match Product's constructor order.
      return Product(attributes, customFields, description, images, name, parentPk, pk, price, lastPrice, quantity, sku, trackQuantity, promotions, customLabel, url, variants)
    }

    public override fun toJson(writer: JsonWriter, value_: Product?) {
      // Null cannot be written directly; a nullable Product must go through nullSafe(), which
      // writes the JSON null itself.
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      // Every key is written, even for null fields. With Moshi's serializeNulls off, which is the
      // default, the writer drops a name whose value is null, so the output holds only the fields
      // that are set.
      writer.name("attributes")
      nullableListOfAttributeAdapter.toJson(writer, value_.attributes)
      writer.name("custom_fields")
      nullableMutableListOfCustomFieldAdapter.toJson(writer, value_.customFields)
      writer.name("description")
      nullableStringAdapter.toJson(writer, value_.description)
      writer.name("images")
      nullableListOfStringAdapter.toJson(writer, value_.images)
      writer.name("name")
      nullableStringAdapter.toJson(writer, value_.name)
      writer.name("parent_pk")
      // Product's property here is named parent_pk, unlike the camelCase local used when reading.
      nullableIntAdapter.toJson(writer, value_.parent_pk)
      writer.name("pk")
      nullableIntAdapter.toJson(writer, value_.pk)
      writer.name("price")
      nullablePriceAdapter.toJson(writer, value_.price)
      writer.name("last_price")
      nullableStringAdapter.toJson(writer, value_.lastPrice)
      writer.name("quantity")
      nullableIntAdapter.toJson(writer, value_.quantity)
      writer.name("sku")
      nullableStringAdapter.toJson(writer, value_.sku)
      writer.name("track_quantity")
      nullableBooleanAdapter.toJson(writer, value_.trackQuantity)
      writer.name("promotions")
      nullablePromotionsAdapter.toJson(writer, value_.promotions)
      writer.name("custom_label")
      nullableStringAdapter.toJson(writer, value_.customLabel)
      writer.name("url")
      nullableStringAdapter.toJson(writer, value_.url)
      // variants is written under the children key, mirroring index 15 in fromJson.
      writer.name("children")
      nullableListOfNullableProductAdapter.toJson(writer, value_.variants)
      writer.endObject()
    }

    /**
     * Returns a fixed label naming Product, with no field data.
     */
    public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter").append("(Product)")
    }
  }
