/*
 * Builds an exception from a JSON error body, filling a field-to-message map and an optional
 * message and code. The body is read as a ValidationErrorResponse first. Only when that parse or
 * its errorValidation is null is it read as an ErrorResponse instead.
 */
package com.elnevik.storefrontapp.data.remote

import com.squareup.moshi.Moshi
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ValidationException(errSource: String? = null) : Exception(), KoinComponent {
    /**
     * Resolved from Koin when init first uses it, so Koin must be started before any instance is
     * constructed.
     */
    private val moshi: Moshi by inject()

    /**
     * Reports whatever message init chose, or null when none was found.
     */
    override fun getLocalizedMessage(): String? = validationMessage

    var validationCode: Int? = null
    var validationMessage: String? = null
    var validation: HashMap<EnumFormValidation, String> = hashMapOf()

    init {
        errSource ?: throw Exception()
        moshi.adapter(ValidationErrorResponse::class.java).fromJson(errSource)?.let { response ->
            response.errorValidation?.let { map ->
                createValidationMapping(map)
                // HashMap order is not JSON order, so which field supplies the message depends on
                // hashing.
                validation.takeIf { validation -> validation.isNotEmpty() }?.let { values ->
                    validationMessage = values[values.keys.first()]
                }
                // Returning the non-null map is what stops the ErrorResponse fallback from
                // running.
                map
            }
        } ?: moshi.adapter(ErrorResponse::class.java).fromJson(errSource)?.let { errorResponse ->
            errorResponse.error?.let { errorDetails ->
                validationMessage = errorDetails.message
                validationCode = errorDetails.code
                // Only these three codes add a map entry, and a null message becomes an empty
                // string.
                when (errorDetails.code) {
                    15 ->
                        validation[EnumFormValidation.COUPON_CODE] = errorDetails.message ?: ""
                    17 ->
                        validation[EnumFormValidation.DELIVERY_TIME] =
                            errorDetails.message ?: ""
                    22 ->
                        validation[EnumFormValidation.CART_ISSUE] = errorDetails.message ?: ""
                }
            }
        }
    }

    /**
     * Example: {"line1": ["too short", "x"], "meta": {"email": "bad"}} yields LINE1 to "too short"
     * and EMAIL to "bad", and the nested map's own key "meta" is dropped.
     */
    private fun createValidationMapping(validationMap: Map<String, Any?>) {
        for (key in validationMap.keys) {
            (validationMap[key]).also { value ->
                when {
                    value is MutableList<*> -> {
                        validation[EnumFormValidation.mappingOf(key)] =
                            if (value.isEmpty()) "" else "${value.first()}"
                    }
                    value is Map<*, *> -> createValidationMapping(validationMap = value as Map<String, Any?>)
                    else -> {
                        validation[EnumFormValidation.mappingOf(key)] = "$value"
                    }
                }
            }
        }
    }

    enum class EnumFormValidation {
        NON,
        CART_ISSUE,
        DELIVERY_METHOD,
        PAYMENT_METHOD,
        SHIPPING_RATE,
        DELIVERY_TIME,
        ORDER_FIELDS,
        GEOCODE_REGIONS,
        ADDRESS,
        NAME,
        EMAIL,
        LINE1,
        LINE2,
        COUNTRY,
        CITY,
        POSTCODE,
        TELEPHONE,
        LAT,
        LNG,
        COUPON_CODE,
        DISTANCE,
        NOTE_TOO_LONG,
        PHONE,
        MY_ADDRESS,
        ORDER_CUSTOM_FIELDS;

        companion object {
            /**
             * Matches the lowercased enum name exactly, so "coupon_code" gives COUPON_CODE, while
             * "couponCode" or null gives NON and several unknown keys overwrite one another.
             */
            fun mappingOf(value: String?): EnumFormValidation =
                values().find { it.name.lowercase(Locale.ROOT) == value } ?: NON

            fun getAddressErrorMsg(validation: HashMap<EnumFormValidation, String>?): String? {
                validation?.forEach {
                    when (it.key) {
                        // Returns the first matching entry in HashMap iteration order, or null for
                        // a null map or no match.
                        GEOCODE_REGIONS, ADDRESS, POSTCODE, CITY, COUNTRY, LINE1, LINE2, LAT, LNG, DISTANCE -> {
                            return it.value
                        }
                        else -> return@forEach
                    }
                }
                return null
            }
        }
    }
}
