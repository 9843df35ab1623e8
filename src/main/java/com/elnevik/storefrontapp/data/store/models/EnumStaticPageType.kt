/*
 * Enumerates static page kinds, each tied to the string key the API uses for it.
 */
package com.elnevik.storefrontapp.data.store.models

enum class EnumStaticPageType {
    TERMS_AND_CONDITIONS {
        override fun apiKey() = "terms-and-conditions"
    },
    PRIVACY_POLICY {
        override fun apiKey() = "privacy-policy"
    },
    REFUND_POLICY {
        override fun apiKey() = "refund-policy"
    },
    CUSTOMER_SUPPORT {
        override fun apiKey() = "customer-support"
    };

    abstract fun apiKey(): String

    companion object {
        /**
         * The match is exact and case-sensitive. Null, or unmatched input such as "faq", falls
         * back to TERMS_AND_CONDITIONS.
         */
        fun mappingOf(value: String?) = values().firstOrNull { it.apiKey() == value }
            ?: TERMS_AND_CONDITIONS
    }
}
