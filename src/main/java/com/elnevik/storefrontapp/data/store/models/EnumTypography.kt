/*
 * Maps each selectable typeface to a font asset path, an API key string and a scale factor, and
 * picks an Android style resource for it. Each constant supplies its three values through the
 * abstract methods below. mappingOf turns a key from the API into a constant and falls back to
 * AVENIR when nothing matches. getFontTheme then picks a style from that constant and a locale
 * string, and Arabic and non-Arabic locales give some typefaces different styles.
 */
package com.elnevik.storefrontapp.data.store.models

import com.makane.pizzasqrd.R

enum class EnumTypography {
    AVENIR {
        override fun fontPath() = "font/avenir_arabic_regular"
        override fun apiKey() = "avenir"
        override fun fontScale() = 1.00f
    },
    RUQAA {
        override fun fontPath() = "font/ruqaa_regular"
        override fun apiKey() = "aref-ruqaa"
        override fun fontScale() = 1.17f
    },
    PATRICK_HAND {
        override fun fontPath() = "font/patrick_hand_regular"
        override fun apiKey() = "patrick-hand"
        override fun fontScale() = 1.15f
    },
    MADA {
        override fun fontPath() = "font/mada_regular"
        override fun apiKey() = "mada"
        override fun fontScale() = 1.12f
    },
    ALEF {
        override fun fontPath() = "font/alef_regular"
        override fun apiKey() = "alef"
        override fun fontScale() = 1.00f
    },
    AMIRI {
        override fun fontPath() = "font/amiri_regular"
        override fun apiKey() = "amiri"
        override fun fontScale() = 1.12f
    },
    GENOS {
        override fun fontPath() = "font/genos_regular"
        override fun apiKey() = "genos"
        override fun fontScale() = 1.12f
    },
    ROBOTO {
        override fun fontPath() = "font/roboto_regular"
        override fun apiKey() = "roboto"
        override fun fontScale() = 1.00f
    },
    CAIRO {
        override fun fontPath() = "font/cairo_regular"
        override fun apiKey() = "cairo"
        override fun fontScale() = 1.00f
    };

    abstract fun fontPath(): String
    abstract fun apiKey(): String
    abstract fun fontScale(): Float

    companion object {
        /**
         * AVENIR returns its style before the locale is checked. Only an exact "ar" takes the
         * Arabic table, so "AR" or "ar-SA" use the other one. Examples: ("ar", CAIRO) gives
         * AppTheme_FontCairo and ("en", CAIRO) gives AppTheme_FontAvenir. ("ar", ROBOTO) gives
         * AppTheme_FontAvenir and ("en", ROBOTO) gives AppTheme_FontRoboto.
         */
        fun getFontTheme(local: String, typography: EnumTypography): Int {
            if (typography == AVENIR) return R.style.AppTheme_FontAvenir
            return if (local=="ar") {
                when (typography) {
                    ALEF -> R.style.AppTheme_FontAvenir
                    RUQAA -> R.style.AppTheme_FontRuqaa
                    PATRICK_HAND -> R.style.AppTheme_FontAvenir
                    MADA -> R.style.AppTheme_FontMada
                    AMIRI -> R.style.AppTheme_FontAmiri
                    GENOS -> R.style.AppTheme_FontAvenir
                    ROBOTO -> R.style.AppTheme_FontAvenir
                    CAIRO -> R.style.AppTheme_FontCairo
                    else -> R.style.AppTheme_FontAvenir
                }
            } else {
                // In non-Arabic locales only ALEF, ROBOTO, PATRICK_HAND and GENOS get their own
                // style. RUQAA, MADA, AMIRI and CAIRO fall through to the Avenir style.
                when (typography) {
                    EnumTypography.ALEF -> R.style.AppTheme_FontAlef
                    EnumTypography.ROBOTO -> R.style.AppTheme_FontRoboto
                    EnumTypography.PATRICK_HAND -> R.style.AppTheme_FontPatrick
                    EnumTypography.GENOS -> R.style.AppTheme_FontGenos
                    else -> R.style.AppTheme_FontAvenir
                }

            }
        }

        /**
         * Scans the constants in declaration order and compares keys exactly. A null, an unknown
         * or a differently cased key such as "Mada" yields AVENIR.
         */
        fun mappingOf(value: String?): EnumTypography {
            values().forEach {
                if (it.apiKey() == value) return it
            }
            return getDefault()
        }

        fun getDefault() = AVENIR
    }
}
