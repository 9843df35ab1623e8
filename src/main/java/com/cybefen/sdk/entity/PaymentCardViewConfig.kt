/*
 * Groups a session id and country code with colors, sizes, hint texts and label texts for a card
 * input view. Every field is a var, so any setting can be changed after construction.
 */
package com.cybefen.sdk.entity

data class PaymentCardViewConfig(
    var sessionId: String,
    var countryCode: String,
    var inputColor: String,
    var labelColor: String,
    var errorColor: String,
    var borderColor: String,
    var cardHeight: Int,
    var fontSize: Int,
    var borderWidth: Int,
    var borderRadius: Int,
    var cardHolderNameHint: String?,
    var cardNumberHint: String?,
    var expiryDateHint: String?,
    var cvvHint: String?,
    var cardHolderNameLabel: String?,
    var cardNumberLabel: String?,
    var expiryDateLabel: String?,
    var cvvLabel: String?,
    var showLabels: Boolean,
)
