/*
 * Declares a closed set of selection states: two singletons and eight plain classes that each hold
 * one Boolean enabled, so equal flags don't make instances equal.
 */
package com.payment.paymentsdk.outcome

sealed class Selection {

    object Default : Selection()
    class Visible(val enabled: Boolean) : Selection()
    class Highlighted(val enabled: Boolean) : Selection()
    class Hidden(val enabled: Boolean) : Selection()
    class Focused(val enabled: Boolean) : Selection()
    object Empty : Selection()
    class Checked(val enabled: Boolean) : Selection()
    class Pinned(val enabled: Boolean) : Selection()
    class Starred(val enabled: Boolean) : Selection()
    class Muted(val enabled: Boolean) : Selection()
}
