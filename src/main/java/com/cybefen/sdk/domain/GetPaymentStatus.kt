/*
 * Forwards a status request to the payment gateway and casts its answer; an answer of any other
 * type throws ClassCastException.
 */
package com.cybefen.sdk.domain

import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusRequest
import com.cybefen.sdk.entity.paymentstatus.SDKGetPaymentStatusResponse

internal class GetPaymentStatus(private val mfSDKPaymentGateWay: MFSDKPaymentGateWay) {
    suspend operator fun invoke(request: MFGetPaymentStatusRequest): SDKGetPaymentStatusResponse =
        mfSDKPaymentGateWay.getPaymentStatus(request) as SDKGetPaymentStatusResponse
}
