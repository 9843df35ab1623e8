/*
 * Fills in a payment request's callback and error URLs from values kept in Const, then sends the
 * request through the gateway. Because a non-empty URL is written back to Const, it becomes the
 * default for later requests.
 */
package com.cybefen.sdk.domain

import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.executepayment.SDKExecutePaymentResponse
import com.cybefen.sdk.utils.Const

internal class ExecutePayment(private val mfSDKPaymentGateWay: MFSDKPaymentGateWay) {
    suspend operator fun invoke(request: MFExecutePaymentRequest): SDKExecutePaymentResponse {
        // A non-empty URL replaces the stored one, while null or empty takes the stored one. For
        // example, a call with "a" stores "a", and a next call with null is sent with "a".
        request.callBackUrl?.let {

            if (it.isNotEmpty())
                Const.CALL_BACK_URL = it
            else
                request.callBackUrl = Const.CALL_BACK_URL

        } ?: run {
            request.callBackUrl = Const.CALL_BACK_URL
        }
        // The error URL follows the same store-or-fill rule as the callback URL.
        request.errorUrl?.let {

            if (it.isNotEmpty())
                Const.ERROR_URL = it
            else
                request.errorUrl = Const.ERROR_URL

        } ?: run {
            request.errorUrl = Const.ERROR_URL
        }

        return mfSDKPaymentGateWay.executePayment(request) as SDKExecutePaymentResponse
    }
}
