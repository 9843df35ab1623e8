package com.cybefen.sdk.entity.executepayment_cardinfo

import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusResponse

/**
 * Result of a direct payment: the payment status response plus the direct payment response
 */
data class MFDirectPaymentResponse(
    var mfPaymentStatusResponse: MFGetPaymentStatusResponse = MFGetPaymentStatusResponse(),
    var cardInfoResponse: DirectPaymentResponse
)
