/*
 * Process-wide SDK settings: the API key and language given at init, the callback and error URLs
 * a payment returns to, and the payment types of a direct payment.
 */
package com.cybefen.sdk.utils

internal object Const {
    var apiKey: String = ""
    var apiLang: String = MFAPILanguage.EN

    /** Taken over from the last request that named its own, see ExecutePayment and SendPayment. */
    var CALL_BACK_URL: String = "https://cybefen.com/callback"
    var ERROR_URL: String = "https://cybefen.com/error"

    const val KEY_CARD = "card"
    const val KEY_TOKEN = "token"

    /**
     * The one setting that points the SDK at another gateway (system property cybefen.gateway, such as
     * http://127.0.0.1:8081): the country config, and through it every API call, is then read from there.
     */
    val gatewayUrl: String? get() = System.getProperty("cybefen.gateway")?.trimEnd('/')
}
