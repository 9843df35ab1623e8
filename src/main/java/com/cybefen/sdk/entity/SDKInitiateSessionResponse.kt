/*
 * Reads the session result from the JSON key Data into a BaseResponseModel subclass, where the
 * result may be null.
 */
package com.cybefen.sdk.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybefen.sdk.entity.base.BaseResponseModel

class SDKInitiateSessionResponse(@Expose @SerializedName("Data") var response: MFInitiateSessionResponse?) :
    BaseResponseModel()
