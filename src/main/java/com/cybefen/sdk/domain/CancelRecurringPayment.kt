/*
 * Use case that cancels a recurring payment by its id through the gateway and returns the
 * gateway's typed response.
 */
package com.cybefen.sdk.domain

import com.cybefen.sdk.entity.cancelrecurring.SDKCancelRecurringPaymentResponse

internal class CancelRecurringPayment(private val mfSDKPaymentGateWay: MFSDKPaymentGateWay) {
    suspend operator fun invoke(recurringId: String): SDKCancelRecurringPaymentResponse =
        mfSDKPaymentGateWay.cancelRecurringPayment(recurringId) as SDKCancelRecurringPaymentResponse
}
