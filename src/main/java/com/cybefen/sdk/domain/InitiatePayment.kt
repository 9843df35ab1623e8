/*
 * Wraps the gateway's initiatePayment call as a callable use case that casts its untyped result to
 * SDKInitiatePaymentResponse.
 */
package com.cybefen.sdk.domain

import com.cybefen.sdk.entity.initiatepayment.MFInitiatePaymentRequest
import com.cybefen.sdk.entity.initiatepayment.SDKInitiatePaymentResponse

class InitiatePayment constructor(private val mfSDKPaymentGateWay: MFSDKPaymentGateWay) {

    suspend operator fun invoke(request: MFInitiatePaymentRequest): SDKInitiatePaymentResponse {
        // A null or mismatched gateway result makes this cast throw.
        return mfSDKPaymentGateWay.initiatePayment(request) as SDKInitiatePaymentResponse
    }
}
