/*
 * Adds to BaseResponseModel a nullable send-payment result that Gson parses from the JSON key
 * "Data".
 */
package com.cybefen.sdk.entity.sendpayment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybefen.sdk.entity.base.BaseResponseModel

data class SDKSendPaymentResponse(
    @Expose
    @SerializedName("Data")
    var response: MFSendPaymentResponse?
) : BaseResponseModel()
