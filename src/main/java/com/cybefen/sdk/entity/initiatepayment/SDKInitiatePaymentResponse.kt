/*
 * Adds to BaseResponseModel a nullable initiate-payment result that Gson parses from the JSON key
 * "Data".
 */
package com.cybefen.sdk.entity.initiatepayment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybefen.sdk.entity.base.BaseResponseModel

data class SDKInitiatePaymentResponse(
    @Expose
    @SerializedName("Data")
    var response: MFInitiatePaymentResponse?
) : BaseResponseModel()
