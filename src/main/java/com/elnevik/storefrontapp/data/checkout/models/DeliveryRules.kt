/*
 * Describes the rules of a delivery method: which payment kinds it accepts and an optional minimum
 * purchase amount. Both classes map from snake_case JSON via Moshi and implement Parcelable so
 * they can be passed through Android bundles; the enum translates the payment option keys back to
 * typed values.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class DeliveryRules(
    @Json(name = "payment_options") var paymentOptions: PaymentOptions,
    @Json(name = "minimum_purchase_amount") var minimumPurchaseAmount: Double?,
) : Parcelable {

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class PaymentOptions(
        @Json(name = "online") var online: Boolean,
        @Json(name = "manual") var manual: Boolean,
    ) : Parcelable

    /**
     * Each constant's apiKey equals a JSON key of PaymentOptions, "online" or "manual".
     */
    enum class PaymentOptionsEnum {
        ONLINE {
            override fun apiKey() = "online"
        },
        MANUAL {
            override fun apiKey() = "manual"
        }
        ;

        abstract fun apiKey(): String

        companion object {
            /**
             * Compares by exact, case-sensitive match on apiKey, so "manual" gives MANUAL while
             * "Manual" or an empty string gives null.
             */
            fun mappingOf(data: String): PaymentOptionsEnum? =
                values().find { it.apiKey() == data }
        }
    }
}
