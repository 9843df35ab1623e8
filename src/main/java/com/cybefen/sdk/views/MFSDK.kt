/*
 * The SDK's public entry: init with the account's API token, country and environment, then list the
 * payment methods for an amount (initiatePayment) and pay an invoice with one of them (executePayment).
 * Results come back on the main thread.
 */
package com.cybefen.sdk.views

import android.app.Activity
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.initiatepayment.MFInitiatePaymentRequest
import com.cybefen.sdk.entity.initiatepayment.MFInitiatePaymentResponse
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusResponse
import com.cybefen.sdk.utils.MFCountry
import com.cybefen.sdk.utils.MFEnvironment

object MFSDK {

    fun init(apiKey: String, country: MFCountry, environment: MFEnvironment) {
        MFSDKMain.init(apiKey, country, environment)
    }

    fun setUpActionBar(
        toolBarTitle: String,
        toolBarTitleColor: Int,
        toolBarBackgroundColor: Int,
        isShowToolBar: Boolean
    ) {
        MFSDKMain.toolBarTitle = toolBarTitle
        MFSDKMain.toolBarTitleColor = toolBarTitleColor
        MFSDKMain.toolBarBackgroundColor = toolBarBackgroundColor
        MFSDKMain.isShowToolBar = isShowToolBar
    }

    fun initiatePayment(
        request: MFInitiatePaymentRequest,
        apiLang: String,
        callBack: (MFResult<MFInitiatePaymentResponse>) -> Unit
    ) {
        MFSDKMain.callInitiatePayment(request, apiLang, callBack)
    }

    fun executePayment(
        activity: Activity,
        request: MFExecutePaymentRequest,
        apiLang: String,
        callBack: (invoiceId: String, result: MFResult<MFGetPaymentStatusResponse>) -> Unit
    ) {
        MFSDKMain.callExecutePayment(activity, request, apiLang, callBack)
    }
}
