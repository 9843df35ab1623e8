/*
 * Implements the payment gateway by forwarding each suspend call straight to PaymentAPIs and
 * returning its response unchanged. Session, payment, status and cancel calls first build a fresh
 * header map from Const, so they read the current language and key at the time of the call rather
 * than when the repository was created. Config loading and the callback call pass only a URL and
 * send none of these headers. The class keeps no state of its own besides the injected API.
 */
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

/**
 * Receives the API client from outside and is the one gateway implementation shown, used by the
 * domain use cases.
 */
internal class MFSDKPaymentRepository(private val paymentAPIs: PaymentAPIs) :
  MFSDKPaymentGateWay {

  /** The language, body type and key every call of the gateway's API sends. */
  private fun headers() = mapOf("Accept-Language" to Const.apiLang, "Content-Type" to "application/json", "Authorization" to Const.apiKey)

  override suspend fun initiateSession(): SDKInitiateSessionResponse =
    paymentAPIs.initSession(headers())

  /**
   * Only a null Const.gatewayUrl selects the fixed portal address. Any other value gets the config
   * file path appended to it.
   */
  override suspend fun loadConfig(): Map<String, Country> =
    paymentAPIs.loadConfig(
      Const.gatewayUrl?.let { "$it/Files/API/mf-config.json" } ?: "https://portal.cybefen.com/Files/API/mf-config.json"
    )

  override suspend fun initiatePayment(request: MFInitiatePaymentRequest): SDKInitiatePaymentResponse =
    paymentAPIs.initiatePayment(headers(), request)

  override suspend fun executePayment(request: MFExecutePaymentRequest): SDKExecutePaymentResponse =
    paymentAPIs.executePayment(headers(), request)

  /**
   * The card details go to the paymentUrl the caller passes in, not to a fixed endpoint. The
   * shared headers are still sent with the request.
   */
  override suspend fun directPayment(
    paymentUrl: String,
    request: MFCardInfo
  ): SDKDirectPaymentResponse =
    paymentAPIs.directPayment(headers(), paymentUrl, request)

  override suspend fun sendPayment(request: MFSendPaymentRequest): SDKSendPaymentResponse =
    paymentAPIs.sendPayment(headers(), request)

  override suspend fun getPaymentStatus(request: MFGetPaymentStatusRequest): SDKGetPaymentStatusResponse =
    paymentAPIs.getPaymentStatus(headers(), request)

  override suspend fun cancelRecurringPayment(recurringId: String): SDKCancelRecurringPaymentResponse =
    paymentAPIs.cancelRecurringPayment(headers(), recurringId)

  override suspend fun cancelToken(tokenId: String): SDKCancelTokenResponse =
    paymentAPIs.cancelToken(headers(), tokenId)


  /**
   * Sends no headers and hands back the parsed JSON untyped, so the caller must interpret its
   * shape.
   */
  override suspend fun callCallBackURL(url: String): JsonElement =
    paymentAPIs.callCallbackURL(url)

}
