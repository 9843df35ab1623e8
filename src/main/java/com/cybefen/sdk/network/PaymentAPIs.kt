/*
 * The gateway's REST API as Retrofit calls, relative to the base URL of the country config
 * (see RetrofitBuilder); the config itself and the callback URL are read from absolute URLs.
 */
package com.cybefen.sdk.network

import com.google.gson.JsonElement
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

internal interface PaymentAPIs {

    @GET
    suspend fun loadConfig(@Url url: String): Map<String, Country>

    @GET(RetrofitBuilder.API_INIT_SESSION)
    suspend fun initSession(
        @Header("Accept-Language") apiLang: String,
        @Header("Authorization") apiKey: String
    ): SDKInitiateSessionResponse

    @POST(RetrofitBuilder.API_INITIATE_PAYMENT)
    suspend fun initiatePayment(
        @Header("Accept-Language") apiLang: String,
        @Header("Content-Type") contentType: String,
        @Header("Authorization") apiKey: String,
        @Body request: MFInitiatePaymentRequest
    ): SDKInitiatePaymentResponse

    @POST(RetrofitBuilder.API_EXECUTE_PAYMENT)
    suspend fun executePayment(
        @Header("Accept-Language") apiLang: String,
        @Header("Content-Type") contentType: String,
        @Header("Authorization") apiKey: String,
        @Body request: MFExecutePaymentRequest
    ): SDKExecutePaymentResponse

    @POST
    suspend fun directPayment(
        @Header("Accept-Language") apiLang: String,
        @Header("Content-Type") contentType: String,
        @Header("Authorization") apiKey: String,
        @Url paymentUrl: String,
        @Body request: MFCardInfo
    ): SDKDirectPaymentResponse

    @POST(RetrofitBuilder.API_SEND_PAYMENT)
    suspend fun sendPayment(
        @Header("Accept-Language") apiLang: String,
        @Header("Content-Type") contentType: String,
        @Header("Authorization") apiKey: String,
        @Body request: MFSendPaymentRequest
    ): SDKSendPaymentResponse

    @POST(RetrofitBuilder.API_GET_PAYMENT_STATUS)
    suspend fun getPaymentStatus(
        @Header("Accept-Language") apiLang: String,
        @Header("Content-Type") contentType: String,
        @Header("Authorization") apiKey: String,
        @Body request: MFGetPaymentStatusRequest
    ): SDKGetPaymentStatusResponse

    @POST(RetrofitBuilder.API_CANCEL_RECURRING_PAYMENT)
    suspend fun cancelRecurringPayment(
        @Header("Accept-Language") apiLang: String,
        @Header("Authorization") apiKey: String,
        @Query("recurringId") recurringId: String
    ): SDKCancelRecurringPaymentResponse

    @POST(RetrofitBuilder.API_CANCEL_TOKEN)
    suspend fun cancelToken(
        @Header("Accept-Language") apiLang: String,
        @Header("Authorization") apiKey: String,
        @Query("token") token: String
    ): SDKCancelTokenResponse

    @GET
    suspend fun callCallbackURL(@Url url: String): JsonElement
}
