/*
 * The period of a recurring payment as the API names it; CUSTOM repeats every given number of days.
 */
package com.cybefen.sdk.utils

sealed class MFRecurringType(val type: String) {
    class CUSTOM(val days: Int) : MFRecurringType("Custom")
    object DAILY : MFRecurringType("Daily")
    object WEEKLY : MFRecurringType("Weekly")
    object MONTHLY : MFRecurringType("Monthly")
}
