/*
 * Builds a fresh Retrofit-style client and PaymentAPIs instance on each paymentAPIs() call. The
 * base URL is read from ConfigManager at that moment, so the country and user configs must be
 * loaded before the first call. Later changes take effect on the next call. Endpoint constants are
 * relative paths that resolve against that base URL.
 */
package com.cybefen.sdk.network

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

internal object RetrofitBuilder {
    /**
     * versionPrefix plus mAPIVersion gives "v2", so API_INITIATE_PAYMENT is "v2/InitiatePayment".
     */
    internal const val mAPIVersion = "2"
    private const val versionPrefix = "v"

    /**
     * Overwritten on every getRetrofit call, so it always holds the base URL of the most recently
     * built instance.
     */
    var baseURL: String = ""

    const val API_LOAD_CONFIG = "https://portal.examplepay.example/Files/API/mf-config.json"

    const val API_INITIATE_PAYMENT =
        versionPrefix + mAPIVersion + "/InitiatePayment"

    const val API_EXECUTE_PAYMENT =
        versionPrefix + mAPIVersion + "/ExecutePayment"


    const val API_SEND_PAYMENT = versionPrefix + mAPIVersion + "/SendPayment"

    const val API_GET_PAYMENT_STATUS =
        versionPrefix + mAPIVersion + "/GetPaymentStatus"

    const val API_INIT_SESSION =
        versionPrefix + mAPIVersion + "/InitiateSession"


    const val API_CANCEL_TOKEN =
        versionPrefix + mAPIVersion + "/CancelToken"

    const val API_CANCEL_RECURRING_PAYMENT =
        versionPrefix + mAPIVersion + "/CancelRecurringPayment"

    private fun getRetrofit(): Retrofit {

        // OkHttp Client to show the request and response lines in Logcat
        val okBuilder = HttpLoggingInterceptor()
        okBuilder.level = HttpLoggingInterceptor.Level.BASIC

        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.addInterceptor(okBuilder)
        clientBuilder.connectTimeout(3, TimeUnit.MINUTES)
        clientBuilder.writeTimeout(3, TimeUnit.MINUTES)
        clientBuilder.readTimeout(3, TimeUnit.MINUTES)
        val client = clientBuilder.build()

        val gson = GsonBuilder().create()

        // Base URL from the loaded country config, with a placeholder when it is missing
        baseURL = ConfigManager.getBaseURL()
        // getBaseURL is evaluated again here rather than testing baseURL, so both reads depend on
        // the same config state.
        if (ConfigManager.getBaseURL().isEmpty()) baseURL = "https://emptyurl"


        // Retrofit
        val builder: Retrofit.Builder = Retrofit.Builder()
        builder.baseUrl(baseURL)
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        builder.client(client)
        return builder.build()
    }


    /**
     * No instance is cached, so each call repeats the whole client, converter and base URL setup.
     */
    fun paymentAPIs(): PaymentAPIs {
        return getRetrofit().create(PaymentAPIs::class.java)
    }

}
