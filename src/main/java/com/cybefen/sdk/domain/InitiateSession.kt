/*
 * A callable use case that starts a session through the gateway and casts the untyped result,
 * throwing if it is null.
 */
package com.cybefen.sdk.domain

import com.cybefen.sdk.entity.SDKInitiateSessionResponse

class InitiateSession constructor(private val mfSDKPaymentGateWay: MFSDKPaymentGateWay) {
    suspend operator fun invoke(): SDKInitiateSessionResponse {
        return mfSDKPaymentGateWay.initiateSession() as SDKInitiateSessionResponse
    }
}
