/*
 * A callable use case that passes the gateway's string-keyed country map through unchanged.
 */
package com.cybefen.sdk.domain

import com.cybefen.sdk.entity.config.Country

class LoadConfig constructor(private val mfSDKPaymentGateWay: MFSDKPaymentGateWay) {
    suspend operator fun invoke(): Map<String, Country>? {
        return mfSDKPaymentGateWay.loadConfig()
    }
}
