/*
 * Fills in the callback and error URLs before sending a payment through the gateway, keeping the
 * last non-empty values in the shared Const fields across calls.
 */
package com.cybefen.sdk.domain

import com.cybefen.sdk.entity.sendpayment.MFSendPaymentRequest
import com.cybefen.sdk.entity.sendpayment.SDKSendPaymentResponse
import com.cybefen.sdk.utils.Const

class SendPayment constructor(private val mfSDKPaymentGateWay: MFSDKPaymentGateWay) {

    suspend operator fun invoke(request: MFSendPaymentRequest): SDKSendPaymentResponse {
        // A non-empty URL replaces the stored Const.CALL_BACK_URL for later requests, and an empty
        // or null one is filled from it. For example, a request with a URL stores it, and a
        // following request with an empty string reuses it.
        if (request.callBackUrl != null) {
            // When SDK receive request with `callBackUrl` parameter
            if (request.callBackUrl.isNotEmpty()) Const.CALL_BACK_URL = request.callBackUrl
            else request.callBackUrl = Const.CALL_BACK_URL
        } else {
            request.callBackUrl = Const.CALL_BACK_URL
        }

        // The same rule applies to errorUrl with Const.ERROR_URL.
        if (request.errorUrl != null) {
            // When SDK receive request with `errorUrl` parameter
            if (request.errorUrl.isNotEmpty()) Const.ERROR_URL = request.errorUrl
            else request.errorUrl = Const.ERROR_URL
        } else {
            request.errorUrl = Const.ERROR_URL
        }

        // A null or mismatched gateway result makes this cast throw.
        return mfSDKPaymentGateWay.sendPayment(request) as SDKSendPaymentResponse
    }
}
