/*
 * Reads and writes CreateOrderResponse with Moshi's streaming API, mapping eleven snake_case keys
 * onto constructor arguments. The adjustment, payment-method and product arrays go through List
 * adapters built from parameterized types, so each element is decoded by whatever adapter Moshi
 * resolves for that element class. Scalars use shared nullable String, Int, Float and Boolean
 * adapters. Missing keys become null, unknown keys are skipped, and toJson writes every key in the
 * same order as the name table.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class CreateOrderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateOrderResponse>() {

    /**
     * Eleven names with indices 0 to 10 in this order. The when branches in fromJson use the same
     * numbering, for example 8 for total_amount and 10 for delivery_fees_hint_message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "adjustments",
            "coupon_code",
            "order_id",
            "payment_methods",
            "products",
            "subtotal",
            "total",
            "number",
            "total_amount",
            "valid_coupon_code",
            "delivery_fees_hint_message")

    @Volatile
    private var constructorRef: Constructor<CreateOrderResponse>? = null

    /**
     * The type passed is List<Adjustment>, so Moshi supplies a collection adapter that reads a
     * JSON array and decodes each element with its Adjustment adapter.
     */
    private val nullableMutableListOfNullableAdjustmentAdapter: JsonAdapter<List<CreateOrderResponse.Adjustment>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CreateOrderResponse.Adjustment::class.java),
            emptySet(), "adjustments")

    /**
     * Shared by coupon_code, subtotal, total and number, so those four keys are read as JSON
     * strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "couponCode")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "orderId")

    private val nullableMutableListOfNullablePaymentMethodAdapter: JsonAdapter<List<CreateOrderResponse.PaymentMethod>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CreateOrderResponse.PaymentMethod::class.java),
            emptySet(), "paymentMethods")

    private val nullableMutableListOfNullableProductAdapter: JsonAdapter<List<CreateOrderResponse.Product>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CreateOrderResponse.Product::class.java),
            emptySet(), "products")

    /**
     * total_amount is read as a nullable Float, while subtotal and total stay strings. The number
     * is parsed as a double and narrowed to Float, so it can lose precision.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
            "totalAmount")

    /**
     * One Boolean adapter serves both valid_coupon_code and delivery_fees_hint_message. Each of
     * those keys must therefore hold a JSON boolean or null, because nextBoolean rejects strings
     * and numbers.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "validCouponCode")

    override fun fromJson(reader: JsonReader): CreateOrderResponse {
        var adjustments: List<CreateOrderResponse.Adjustment>? = null
        var couponCode: String? = null
        var orderId: Int? = null
        var paymentMethods: List<CreateOrderResponse.PaymentMethod>? = null
        var products: List<CreateOrderResponse.Product>? = null
        var subtotal: String? = null
        var total: String? = null
        var number: String? = null
        var totalAmount: Float? = null
        var validCouponCode: Boolean? = null
        // Typed Boolean? to match the adapter used at index 10.
        var deliveryFeesHintMessage: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> adjustments = nullableMutableListOfNullableAdjustmentAdapter.fromJson(reader)
                1 -> couponCode = nullableStringAdapter.fromJson(reader)
                2 -> orderId = nullableIntAdapter.fromJson(reader)
                3 -> paymentMethods = nullableMutableListOfNullablePaymentMethodAdapter.fromJson(reader)
                4 -> products = nullableMutableListOfNullableProductAdapter.fromJson(reader)
                5 -> subtotal = nullableStringAdapter.fromJson(reader)
                6 -> total = nullableStringAdapter.fromJson(reader)
                7 -> number = nullableStringAdapter.fromJson(reader)
                // For example, 19.99 arrives as a double and is stored as the nearest Float.
                8 -> totalAmount = nullableFloatAdapter.fromJson(reader)
                9 -> validCouponCode = nullableBooleanAdapter.fromJson(reader)
                10 -> deliveryFeesHintMessage = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must match the CreateOrderResponse
        // constructor. Swapping two String or two Boolean fields here would still compile but
        // would put the values in the wrong fields.
        return CreateOrderResponse(
                adjustments,
                couponCode,
                orderId,
                paymentMethods,
                products,
                subtotal,
                total,
                number,
                totalAmount,
                validCouponCode,
                deliveryFeesHintMessage)
    }

    /**
     * Writes all eleven keys in name-table order. The list adapters serialize each element through
     * the element adapter.
     */
    override fun toJson(writer: JsonWriter, response: CreateOrderResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adjustments")
        nullableMutableListOfNullableAdjustmentAdapter.toJson(writer, response.adjustments)
        writer.name("coupon_code")
        nullableStringAdapter.toJson(writer, response.couponCode)
        writer.name("order_id")
        nullableIntAdapter.toJson(writer, response.orderId)
        writer.name("payment_methods")
        nullableMutableListOfNullablePaymentMethodAdapter.toJson(writer, response.paymentMethods)
        writer.name("products")
        nullableMutableListOfNullableProductAdapter.toJson(writer, response.products)
        writer.name("subtotal")
        nullableStringAdapter.toJson(writer, response.subtotal)
        writer.name("total")
        nullableStringAdapter.toJson(writer, response.total)
        writer.name("number")
        nullableStringAdapter.toJson(writer, response.number)
        writer.name("total_amount")
        nullableFloatAdapter.toJson(writer, response.totalAmount)
        writer.name("valid_coupon_code")
        nullableBooleanAdapter.toJson(writer, response.validCouponCode)
        writer.name("delivery_fees_hint_message")
        nullableBooleanAdapter.toJson(writer, response.deliveryFeesHintMessage)
        writer.endObject()
    }

    /**
     * Yields GeneratedJsonAdapter(CreateOrderResponse) for logs and error messages.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CreateOrderResponse").append(')')
    }
}
