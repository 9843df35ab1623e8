package com.cybefen.sdk.entity.executepayment_cardinfo

import com.cybefen.sdk.utils.Const
import com.cybefen.sdk.utils.MFRecurringType

/**
 * Card details or a saved card token used to execute a direct payment,
 * optionally set up as a recurring payment.
 */
class MFCardInfo {

    /**
     * Builds the payment information from card details.
     * @param bypass3ds  Bypass 3DS value, used only when the token is not saved
     * @param saveToken  Saves the card token; bypass 3DS is then always true
     */
    @JvmOverloads
    constructor(
        number: String,
        expiryMonth: String,
        expiryYear: String,
        securityCode: String,
        cardHolderName: String,
        bypass3ds: Boolean = false,
        saveToken: Boolean = false
    ) {
        Bypass3DS = false
        IsRecurring = false
        PaymentType = Const.KEY_CARD
        card = CardInfo(number, expiryMonth, expiryYear, securityCode, cardHolderName)
        SaveToken = saveToken
        if (saveToken) {
            Bypass3DS = true
        } else {
            Bypass3DS = bypass3ds
        }
    }

     /**
     * Builds the payment information from a saved card token.
     * @param cardToken Used to execute a payment by using card token/key
     */
     constructor(cardToken: String) {
        Bypass3DS = false
        IsRecurring = false
        PaymentType = Const.KEY_TOKEN
        Token = cardToken
    }

    // Field names are capitalized because they are serialized as-is
    private var IsRecurring: Boolean? = null
    private var RecurringType: String? = null
    private var IntervalDays: Int? = null
    var Iteration: Int = 0
    var Bypass3DS: Boolean? = null
    private var PaymentType: String? = null
    private var Token: String? = null
    private var SaveToken: Boolean? = null

    var card: CardInfo? = null

    data class CardInfo(
        var Number: String,
        var ExpiryMonth: String,
        var ExpiryYear: String,
        var SecurityCode: String,
        var CardHolderName: String
    )

    internal fun setRecurringIntervalDays(intervalDays: Int) {
        IsRecurring = true
        this.IntervalDays = intervalDays
        SaveToken = false
    }

    internal fun setRecurringPeriod(mfRecurringType: MFRecurringType) {
        IsRecurring = true
        SaveToken = false
        when (mfRecurringType) {
            is MFRecurringType.CUSTOM -> {
                RecurringType = mfRecurringType.type
                IntervalDays = mfRecurringType.days
            }
            is MFRecurringType.DAILY -> RecurringType = mfRecurringType.type
            is MFRecurringType.WEEKLY -> RecurringType = mfRecurringType.type
            is MFRecurringType.MONTHLY -> RecurringType = mfRecurringType.type
        }
    }
}
