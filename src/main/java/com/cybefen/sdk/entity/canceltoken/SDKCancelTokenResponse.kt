/*
 * Carries the result of cancelling a token, which Gson reads from the JSON "Data" field as a
 * nullable Boolean.
 */
package com.cybefen.sdk.entity.canceltoken

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybefen.sdk.entity.base.BaseResponseModel

data class SDKCancelTokenResponse(
    @Expose @SerializedName("Data") var response: Boolean?
) : BaseResponseModel()
