/*
 * Lists the order states, each mapped to the lowercase string returned by apiKey.
 */
package com.elnevik.storefrontapp.data.trackingorder

enum class EnumOrderState {
    PLACED  {
        override fun apiKey(): String {
            return "placed"
        }
    },
    SHIPPED  {
        override fun apiKey(): String {
            return "shipped"
        }
    },
    ACCEPTED {
        override fun apiKey(): String {
            return "accepted"
        }
    },
    DELIVERED  {
        override fun apiKey(): String {
            return "delivered"
        }
    };

    /**
     * Declared abstract, so every constant must supply its own key.
     */
    abstract fun apiKey(): String

}
