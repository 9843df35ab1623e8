/*
 * Immutable bundle of terminal credentials, app URL, currency, track id, amount and country code,
 * all strings; only email is nullable.
 */
package app.mellavex

data class MellavexModel (
    val terminalId     : String,
    val password       : String,
    val secretKey      : String,
    val appUrl         : String,
    val email          : String?,
    val currency       : String,
    val trackId        : String,
    val amount         : String,
    val countryCode    : String
)
