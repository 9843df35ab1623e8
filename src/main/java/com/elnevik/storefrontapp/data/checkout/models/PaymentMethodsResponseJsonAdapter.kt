/*
 * Reads and writes PaymentMethodsResponse as a JSON object, handing each of the twelve keys to its
 * own nullable adapter, which is obtained from Moshi at construction. fromJson matches incoming
 * names against a fixed options table and picks a branch by index, skipping unknown keys. toJson
 * writes all twelve keys in the same order the table lists them. The order of the options and the
 * when branches must stay aligned.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentMethodsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentMethodsResponse>() {
    /**
     * The position of a name in this list is what selectName returns. For example, "tap" is index
     * 7 and lands in the tap branch, so reordering these names without renumbering the branches
     * would fill the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bank_transfer", "cash_on_delivery",
            "checkout", "hyperpay", "payfort", "paypal", "paytabs", "tap", "my_fatoorah", "vapulus",
            "paymennt", "mellavex")

    /**
     * Each adapter is resolved once here and reused for every read and write. Adapters from Moshi
     * turn a JSON null into null, which these nullable types accept.
     */
    private val nullableBankTransferAdapter: JsonAdapter<BankTransfer?> = moshi.adapter(BankTransfer::class.java,
            emptySet(), "bankTransfer")

    private val nullableCashOnDeliveryAdapter: JsonAdapter<CashOnDelivery?> =
            moshi.adapter(CashOnDelivery::class.java, emptySet(), "cashOnDelivery")

    private val nullableCheckoutPayAdapter: JsonAdapter<CheckoutPay?> =
            moshi.adapter(CheckoutPay::class.java, emptySet(), "checkout")

    private val nullableHyperpayAdapter: JsonAdapter<Hyperpay?> = moshi.adapter(Hyperpay::class.java,
            emptySet(), "hyperpay")

    private val nullablePayfortAdapter: JsonAdapter<Payfort?> = moshi.adapter(Payfort::class.java,
            emptySet(), "payfort")

    private val nullablePaypalAdapter: JsonAdapter<Paypal?> = moshi.adapter(Paypal::class.java, emptySet(),
            "paypal")

    private val nullablePaytabsAdapter: JsonAdapter<Paytabs?> = moshi.adapter(Paytabs::class.java,
            emptySet(), "paytabs")

    private val nullableTapAdapter: JsonAdapter<Tap?> = moshi.adapter(Tap::class.java, emptySet(), "tap")

    private val nullableCybeFenAdapter: JsonAdapter<CybeFen?> = moshi.adapter(CybeFen::class.java,
            emptySet(), "cybeFen")

    private val nullableVapulusAdapter: JsonAdapter<Vapulus?> = moshi.adapter(Vapulus::class.java,
            emptySet(), "vapulus")

    private val nullablePaymenntAdapter: JsonAdapter<Paymennt?> = moshi.adapter(Paymennt::class.java,
            emptySet(), "paymennt")

    private val nullableMellavexAdapter: JsonAdapter<Mellavex?> = moshi.adapter(Mellavex::class.java, emptySet(),
            "mellavex")

    /**
     * A key missing from the input leaves its local at null. If a key appears twice, the later
     * value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): PaymentMethodsResponse {
        var bankTransfer: BankTransfer? = null
        var cashOnDelivery: CashOnDelivery? = null
        var checkout: CheckoutPay? = null
        var hyperpay: Hyperpay? = null
        var payfort: Payfort? = null
        var paypal: Paypal? = null
        var paytabs: Paytabs? = null
        var tap: Tap? = null
        var cybeFen: CybeFen? = null
        var vapulus: Vapulus? = null
        var paymennt: Paymennt? = null
        var mellavex: Mellavex? = null

        // beginObject throws if the next token is not an object, so a top-level array or null
        // fails here.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the name only when it matches. On -1 the name is still pending,
            // which is why the unknown branch calls skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> bankTransfer = nullableBankTransferAdapter.fromJson(reader)
                1 -> cashOnDelivery = nullableCashOnDeliveryAdapter.fromJson(reader)
                2 -> checkout = nullableCheckoutPayAdapter.fromJson(reader)
                3 -> hyperpay = nullableHyperpayAdapter.fromJson(reader)
                4 -> payfort = nullablePayfortAdapter.fromJson(reader)
                5 -> paypal = nullablePaypalAdapter.fromJson(reader)
                6 -> paytabs = nullablePaytabsAdapter.fromJson(reader)
                7 -> tap = nullableTapAdapter.fromJson(reader)
                8 -> cybeFen = nullableCybeFenAdapter.fromJson(reader)
                9 -> vapulus = nullableVapulusAdapter.fromJson(reader)
                10 -> paymennt = nullablePaymenntAdapter.fromJson(reader)
                11 -> mellavex = nullableMellavexAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace once hasNext reports that no members remain.
        reader.endObject()
        // No field is required, so an empty object {} yields a response whose twelve properties
        // are all null and whose asList() is empty.
        return PaymentMethodsResponse(
            bankTransfer = bankTransfer,
            cashOnDelivery = cashOnDelivery,
            checkout = checkout,
            hyperpay = hyperpay,
            payfort = payfort,
            paypal = paypal,
            paytabs = paytabs,
            tap = tap,
            cybeFen = cybeFen,
            vapulus = vapulus,
            paymennt = paymennt,
            mellavex = mellavex
        )
    }

    /**
     * Every key is emitted, including null ones. Whether a null property appears as "key": null or
     * is dropped follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: PaymentMethodsResponse?) {
        // Only a non-null response can be written. Callers that need null support wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_transfer")
        nullableBankTransferAdapter.toJson(writer, value.bankTransfer)
        writer.name("cash_on_delivery")
        nullableCashOnDeliveryAdapter.toJson(writer, value.cashOnDelivery)
        writer.name("checkout")
        nullableCheckoutPayAdapter.toJson(writer, value.checkout)
        writer.name("hyperpay")
        nullableHyperpayAdapter.toJson(writer, value.hyperpay)
        writer.name("payfort")
        nullablePayfortAdapter.toJson(writer, value.payfort)
        writer.name("paypal")
        nullablePaypalAdapter.toJson(writer, value.paypal)
        writer.name("paytabs")
        nullablePaytabsAdapter.toJson(writer, value.paytabs)
        writer.name("tap")
        nullableTapAdapter.toJson(writer, value.tap)
        // cybeFen is written back under my_fatoorah, matching how fromJson reads it.
        writer.name("my_fatoorah")
        nullableCybeFenAdapter.toJson(writer, value.cybeFen)
        writer.name("vapulus")
        nullableVapulusAdapter.toJson(writer, value.vapulus)
        writer.name("paymennt")
        nullablePaymenntAdapter.toJson(writer, value.paymennt)
        writer.name("mellavex")
        nullableMellavexAdapter.toJson(writer, value.mellavex)

        writer.endObject()
    }

    /**
     * Returns a fixed label for logging and debugging; it holds no state.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PaymentMethodsResponse)"
}
