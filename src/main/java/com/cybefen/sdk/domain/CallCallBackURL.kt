/*
 * Use case that passes a URL to the gateway's callback call and returns the raw JSON.
 */
package com.cybefen.sdk.domain

import com.google.gson.JsonElement

internal class CallCallBackURL(private val mfSDKPaymentGateWay: MFSDKPaymentGateWay) {
    suspend operator fun invoke(url: String): JsonElement =
        mfSDKPaymentGateWay.callCallBackURL(url)
}
