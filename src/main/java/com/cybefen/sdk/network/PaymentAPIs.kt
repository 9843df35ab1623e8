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
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Every call is a suspend function that returns the parsed body, and Retrofit throws an
 * HttpException for a non-2xx status; all calls except loadConfig and callCallbackURL take their
 * headers as a map per call.
 */
internal interface PaymentAPIs {

    @GET
    suspend fun loadConfig(@Url url: String): Map<String, Country>

    /**
     * Takes only headers; the path is a RetrofitBuilder constant resolved against the base URL.
     */
    @GET(RetrofitBuilder.API_INIT_SESSION)
    suspend fun initSession(
        @HeaderMap headers: Map<String, String>
    ): SDKInitiateSessionResponse

    /**
     * Sends the amount and currency as the JSON body to list the payment methods.
     */
    @POST(RetrofitBuilder.API_INITIATE_PAYMENT)
    suspend fun initiatePayment(
        @HeaderMap headers: Map<String, String>,
        @Body request: MFInitiatePaymentRequest
    ): SDKInitiatePaymentResponse

    @POST(RetrofitBuilder.API_EXECUTE_PAYMENT)
    suspend fun executePayment(
        @HeaderMap headers: Map<String, String>,
        @Body request: MFExecutePaymentRequest
    ): SDKExecutePaymentResponse

    /**
     * The endpoint URL is supplied per call rather than fixed, and the card data goes as the body.
     */
    @POST
    suspend fun directPayment(
        @HeaderMap headers: Map<String, String>,
        @Url paymentUrl: String,
        @Body request: MFCardInfo
    ): SDKDirectPaymentResponse

    @POST(RetrofitBuilder.API_SEND_PAYMENT)
    suspend fun sendPayment(
        @HeaderMap headers: Map<String, String>,
        @Body request: MFSendPaymentRequest
    ): SDKSendPaymentResponse

    @POST(RetrofitBuilder.API_GET_PAYMENT_STATUS)
    suspend fun getPaymentStatus(
        @HeaderMap headers: Map<String, String>,
        @Body request: MFGetPaymentStatusRequest
    ): SDKGetPaymentStatusResponse

    /**
     * The recurring id is sent as a query parameter, not in a body.
     */
    @POST(RetrofitBuilder.API_CANCEL_RECURRING_PAYMENT)
    suspend fun cancelRecurringPayment(
        @HeaderMap headers: Map<String, String>,
        @Query("recurringId") recurringId: String
    ): SDKCancelRecurringPaymentResponse

    /**
     * As in cancelRecurringPayment, the token is sent as a query parameter.
     */
    @POST(RetrofitBuilder.API_CANCEL_TOKEN)
    suspend fun cancelToken(
        @HeaderMap headers: Map<String, String>,
        @Query("token") token: String
    ): SDKCancelTokenResponse

    /**
     * Fetches an absolute callback URL and keeps the answer as a raw JsonElement, whatever its
     * shape.
     */
    @GET
    suspend fun callCallbackURL(@Url url: String): JsonElement
}
