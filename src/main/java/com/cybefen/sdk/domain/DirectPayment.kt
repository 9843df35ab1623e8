/*
 * Use case that sends card details to a given payment URL through the gateway. It returns the
 * gateway's direct-payment response without changing it.
 */
package com.cybefen.sdk.domain

import com.cybefen.sdk.entity.executepayment_cardinfo.MFCardInfo
import com.cybefen.sdk.entity.executepayment_cardinfo.SDKDirectPaymentResponse

internal class DirectPayment(private val mfSDKPaymentGateWay: MFSDKPaymentGateWay) {
    suspend operator fun invoke(paymentUrl: String, request: MFCardInfo): SDKDirectPaymentResponse =
        mfSDKPaymentGateWay.directPayment(paymentUrl, request) as SDKDirectPaymentResponse
}
