/*
 * Maps integer cart issue codes to issue kinds, with NONE as the fallback.
 */
package com.elnevik.storefrontapp.data.basket.models

enum class EnumCartIssues {

    HAS_MISSING_ITEMS {
        override fun apiKey() = 1
    },

    PRICE_CHANGED {
        override fun apiKey() = 2
    },

    ITEMS_OUT_OF_STOCK {
        override fun apiKey() = 3
    },

    NONE {
        override fun apiKey() = -1
    };

    abstract fun apiKey(): Int

    companion object {
        /**
         * Null or unmatched codes, for example 5, yield NONE, as does -1.
         */
        fun mappingOf(value: Int?): EnumCartIssues =
            values().find { it.apiKey() == value } ?: NONE
    }
}
