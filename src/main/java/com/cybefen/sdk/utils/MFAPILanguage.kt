/*
 * Supplies language codes as plain String constants rather than enum values.
 */
package com.cybefen.sdk.utils

/**
 * @param EN represent the English language.
 * @param AR represent the Arabic language.
 */
object MFAPILanguage {
    const val EN: String = "en"
    const val AR: String = "ar"
}
