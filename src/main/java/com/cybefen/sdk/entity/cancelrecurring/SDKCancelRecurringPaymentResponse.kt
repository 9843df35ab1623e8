/*
 * Carries the result of cancelling a recurring payment, which Gson reads from the JSON "Data"
 * field as a nullable Boolean.
 */
package com.cybefen.sdk.entity.cancelrecurring

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybefen.sdk.entity.base.BaseResponseModel

data class SDKCancelRecurringPaymentResponse(
    @Expose @SerializedName("Data") var response: Boolean?
) : BaseResponseModel()
