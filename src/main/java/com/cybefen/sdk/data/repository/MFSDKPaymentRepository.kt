package com.cybefen.sdk.data.repository

import com.google.gson.JsonElement
import com.cybefen.sdk.domain.MFSDKPaymentGateWay
import com.cybefen.sdk.entity.SDKInitiateSessionResponse
import com.cybefen.sdk.entity.cancelrecurring.SDKCancelRecurringPaymentResponse
import com.cybefen.sdk.entity.canceltoken.SDKCancelTokenResponse
import com.cybefen.sdk.entity.config.Country
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.executepayment.SDKExecutePaymentResponse
import com.cybefen.sdk.entity.executepayment_cardinfo.MFCardInfo
import com.cybefen.sdk.entity.executepayment_cardinfo.SDKDirectPaymentResponse
import com.cybefen.sdk.entity.initiatepayment.MFInitiatePaymentRequest
import com.cybefen.sdk.entity.initiatepayment.SDKInitiatePaymentResponse
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusRequest
import com.cybefen.sdk.entity.paymentstatus.SDKGetPaymentStatusResponse
import com.cybefen.sdk.entity.sendpayment.MFSendPaymentRequest
import com.cybefen.sdk.entity.sendpayment.SDKSendPaymentResponse
import com.cybefen.sdk.network.PaymentAPIs
import com.cybefen.sdk.utils.Const

internal class MFSDKPaymentRepository(private val paymentAPIs: PaymentAPIs) :
  MFSDKPaymentGateWay {

  override suspend fun initiateSession(): SDKInitiateSessionResponse =
    paymentAPIs.initSession(Const.apiLang, Const.apiKey)

  override suspend fun loadConfig(): Map<String, Country> =
    paymentAPIs.loadConfig(
      Const.gatewayUrl?.let { "$it/Files/API/mf-config.json" } ?: "https://portal.cybefen.com/Files/API/mf-config.json"
    )

  override suspend fun initiatePayment(request: MFInitiatePaymentRequest): SDKInitiatePaymentResponse =
    paymentAPIs.initiatePayment(Const.apiLang, "application/json", Const.apiKey, request)

  override suspend fun executePayment(request: MFExecutePaymentRequest): SDKExecutePaymentResponse =
    paymentAPIs.executePayment(Const.apiLang, "application/json", Const.apiKey, request)

  override suspend fun directPayment(
    paymentUrl: String,
    request: MFCardInfo
  ): SDKDirectPaymentResponse =
    paymentAPIs.directPayment(Const.apiLang, "application/json", Const.apiKey, paymentUrl, request)

  override suspend fun sendPayment(request: MFSendPaymentRequest): SDKSendPaymentResponse =
    paymentAPIs.sendPayment(Const.apiLang, "application/json", Const.apiKey, request)

  override suspend fun getPaymentStatus(request: MFGetPaymentStatusRequest): SDKGetPaymentStatusResponse =
    paymentAPIs.getPaymentStatus(Const.apiLang, "application/json", Const.apiKey, request)

  override suspend fun cancelRecurringPayment(recurringId: String): SDKCancelRecurringPaymentResponse =
    paymentAPIs.cancelRecurringPayment(Const.apiLang, Const.apiKey, recurringId)

  override suspend fun cancelToken(tokenId: String): SDKCancelTokenResponse =
    paymentAPIs.cancelToken(Const.apiLang, Const.apiKey, tokenId)


  override suspend fun callCallBackURL(url: String): JsonElement =
    paymentAPIs.callCallbackURL(url)

}
