/*
 * Maps image appearance strings from the API to constants. mappingOf matches exactly and
 * case-sensitively, and returns Non, whose key is "sharp", for any unknown string.
 */
package com.elnevik.storefrontapp.data.store.models

enum class ProductImageAppearance {
    RoundEdge {
        override fun apiKey() = "round"
    },
    Non {
        override fun apiKey() = "sharp"
    },
    Circular {
        override fun apiKey() = "circular"
    },
    Rectangular {
        override fun apiKey() = "rectangular"
    };

    abstract fun apiKey(): String
    companion object {
        fun mappingOf(value: String): ProductImageAppearance {
            values().forEach {
                if (it.apiKey() == value) return it
            }
            return Non
        }
    }
}
