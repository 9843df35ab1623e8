/*
 * Maps each environment to a fixed server root. ConfigManager does not read these values and takes
 * its URLs from the loaded country map instead.
 */
package com.cybefen.sdk.utils

/**
 * @param TEST represents the server url while testing the integration or developing your app.
 * @param LIVE represents the server url that your customer users will call to complete the payment flow.
 */
enum class MFBaseURL(val url: String) {
    TEST("https://apitest.examplepay.example"),
    LIVE("https://api.examplepay.example")
}
