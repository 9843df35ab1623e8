/*
 * Names each delivery method together with the string the API uses for it, and maps API strings
 * back to constants.
 */
package com.elnevik.storefrontapp.data.checkout.models

enum class EnumDeliveryMethod {
    STORE_VISIT {
        override fun apiKey() = "store_visit"
    },
    STORE_PICKUP {
        override fun apiKey() = "store_pickup"
    },
    STORE_DELIVERY {
        override fun apiKey() = "store_delivery"
    },
    DINE_IN {
        override fun apiKey() = "in_store"
    },
    OTHER {
        override fun apiKey() = "other"
    };

    abstract fun apiKey(): String

    companion object {
        /**
         * Returns the first constant whose apiKey equals value, so "in_store" gives DINE_IN. Null
         * or an unrecognized string falls back to OTHER.
         */
        fun mappingOf(value: String?) = values().firstOrNull {
            it.apiKey() == value
        } ?: OTHER
    }
}
