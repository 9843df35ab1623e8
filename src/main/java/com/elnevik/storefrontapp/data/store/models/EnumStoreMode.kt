/*
 * Maps store modes to integer API codes: STANDARD to 2 and FLAT to 1.
 */
package com.elnevik.storefrontapp.data.store.models

enum class EnumStoreMode {
    STANDARD {
        override fun apiKey() = 2
    },
    FLAT {
        override fun apiKey() = 1
    };

    abstract fun apiKey(): Int

    companion object {
        /**
         * Null, or any other code such as 0, yields FLAT.
         */
        fun mappingOf(value: Int?) = values().firstOrNull { it.apiKey() == value }?: FLAT
    }
}
