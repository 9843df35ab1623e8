/*
 * Builds a fresh Retrofit-style client and PaymentAPIs instance on each paymentAPIs() call. The
 * base URL is read from ConfigManager at that moment, so the country and user configs must be
 * loaded before the first call. Later changes take effect on the next call. Endpoint constants are
 * relative paths that resolve against that base URL.
 */
package com.cybefen.sdk.network

import com.google.gson.GsonBuilder
import jf.y_2
import kf.d_2
import vf.a_2
import yf.a0_2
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

    private fun getRetrofit(): a0_2 {

        // OkHttp Client to show the request and response lines in Logcat
        val okBuilder = a_2()
        okBuilder.b = a_2.a_3.BASIC

        val clientBuilder = y_2.a_2()
        clientBuilder.a(okBuilder)
        clientBuilder.b(3, TimeUnit.MINUTES)
        clientBuilder.u = d_2.b("timeout", 3, TimeUnit.MINUTES)
        clientBuilder.c(3, TimeUnit.MINUTES)
        val client = y_2(clientBuilder)

        val gson = GsonBuilder().create()

        // Base URL from the loaded country config, with a placeholder when it is missing
        baseURL = ConfigManager.getBaseURL()
        // getBaseURL is evaluated again here rather than testing baseURL, so both reads depend on
        // the same config state.
        if (ConfigManager.getBaseURL().isEmpty()) baseURL = "https://emptyurl"


        // Retrofit
        val builder: a0_2.b_2 = a0_2.b_2()
        builder.b(baseURL)
        builder.d.add(zf.a_2.c(gson))
        builder.d(client)
        return builder.c()
    }


    /**
     * No instance is cached, so each call repeats the whole client, converter and base URL setup.
     */
    fun paymentAPIs(): PaymentAPIs {
        return getRetrofit().b(PaymentAPIs::class.java)
    }

}
