/*
 * Each entry carries a three-letter code, and code is a var, so reassigning it changes that entry
 * process-wide.
 */
package com.cybefen.sdk.utils

@Suppress("EnumEntryName")
enum class MFCountry(var code: String) {
    KUWAIT("KWT"), SAUDI_ARABIA("SAU"), BAHRAIN("BHR"), UNITED_ARAB_EMIRATES_UAE("ARE"), QATAR("QAT"), OMAN(
        "OMN"
    ),
    JORDAN("JOD"), EGYPT("EGY"),
}
