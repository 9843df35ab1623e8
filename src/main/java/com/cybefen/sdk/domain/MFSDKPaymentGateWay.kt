/*
 * Declares the suspending payment-backend operations that the use cases call. Most operations
 * return Any or Any?, so callers such as InitiatePayment and SendPayment cast the results to
 * concrete response types themselves.
 */
package com.cybefen.sdk.domain

import com.google.gson.JsonElement
import com.cybefen.sdk.entity.config.Country
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.executepayment_cardinfo.MFCardInfo
import com.cybefen.sdk.entity.initiatepayment.MFInitiatePaymentRequest
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusRequest
import com.cybefen.sdk.entity.sendpayment.MFSendPaymentRequest

interface MFSDKPaymentGateWay {

    /**
     * This returns a non-null map, although LoadConfig widens the type to nullable.
     */
    suspend fun loadConfig(): Map<String, Country>

    suspend fun initiateSession(): Any?

    suspend fun initiatePayment(request: MFInitiatePaymentRequest): Any?

    suspend fun sendPayment(request: MFSendPaymentRequest): Any?

    suspend fun getPaymentStatus(request: MFGetPaymentStatusRequest): Any

    suspend fun directPayment(paymentUrl: String, request: MFCardInfo): Any
    suspend fun cancelToken(tokenId: String): Any
    suspend fun cancelRecurringPayment(recurringId: String): Any
    /**
     * This is the only operation that returns parsed JSON instead of an untyped object.
     */
    suspend fun callCallBackURL(url: String): JsonElement
    suspend fun executePayment(request: MFExecutePaymentRequest): Any
}
