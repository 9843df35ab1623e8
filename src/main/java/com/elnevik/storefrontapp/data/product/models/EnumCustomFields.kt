/*
 * Enum of custom-field UI types, each tied through apiKey to the string the API uses for it.
 */
package com.elnevik.storefrontapp.data.product.models

enum class EnumCustomFields {
    UI_EDIT_TEXT {
        override fun apiKey(): String = "text"
    },
    UI_DATE_PICK {
        override fun apiKey(): String = "date-pick"
    },
    UI_CHECKBOX {
        override fun apiKey(): String = "checkbox"
    },
    UI_RADIO {
        override fun apiKey(): String = "radio"
    },
    UI_DROPDOWN {
        override fun apiKey(): String = "dropdown"
    };

    abstract fun apiKey(): String

    companion object {
        /**
         * Linear search over all constants; null or unmatched input such as "slider" falls back to
         * UI_EDIT_TEXT, while "radio" gives UI_RADIO.
         */
        fun mappingOf(value: String?) = values().find { it.apiKey() == value } ?: UI_EDIT_TEXT
    }

}
