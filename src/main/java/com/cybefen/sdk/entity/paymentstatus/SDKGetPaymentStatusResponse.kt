/*
 * Adds to BaseResponseModel a nullable payment-status result that Gson parses from the JSON key
 * "Data".
 */
package com.cybefen.sdk.entity.paymentstatus

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybefen.sdk.entity.base.BaseResponseModel

data class SDKGetPaymentStatusResponse(
    @Expose
    @SerializedName("Data")
    var response: MFGetPaymentStatusResponse?
) : BaseResponseModel()
