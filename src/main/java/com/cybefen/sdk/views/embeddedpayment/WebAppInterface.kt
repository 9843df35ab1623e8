/*
 * Bridges the embedded payment page's JavaScript to the SDK: a session id is written onto the
 * shared request before payment execution through MFSDKMain, and a page-reported failure goes
 * straight to the callback. All four lateinit fields must be assigned before the page calls in, or
 * accessing them throws.
 */
package com.cybefen.sdk.views.embeddedpayment

import android.app.Activity
import android.content.Context
import android.webkit.JavascriptInterface
import com.cybefen.sdk.entity.MFError
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusResponse
import com.cybefen.sdk.utils.ErrorsEnum
import com.cybefen.sdk.views.MFResult
import com.cybefen.sdk.views.MFSDKMain

/** Bridge exposed to the embedded payment page's JavaScript */
internal class WebAppInterface(val context: Context) {

    lateinit var activity: Activity
    lateinit var callBack: (String, MFResult<MFGetPaymentStatusResponse>) -> Unit
    lateinit var apiLang: String
    lateinit var request: MFExecutePaymentRequest

    /** Called by the page with the session id to execute the payment */
    @JavascriptInterface
    fun callExecutePayment(sessionId: String) {

        request.sessionId = sessionId

        MFSDKMain.callExecutePayment(activity, request, apiLang, callBack)
    }

    @JavascriptInterface
    fun returnPaymentFailed(error: String) {
        // Sends an empty first argument and an embedded-payment error that carries the page's
        // message.
        callBack.invoke("", MFResult.Fail(MFError(ErrorsEnum.EMBEDDED_PAYMENT_ERROR.statusCode, error)))
    }
}
