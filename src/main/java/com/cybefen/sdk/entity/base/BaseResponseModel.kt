/*
 * The envelope of every API answer: whether the call succeeded and its message; the payload is the
 * Data field of each subclass.
 */
package com.cybefen.sdk.entity.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class BaseResponseModel {
    @Expose
    @SerializedName("IsSuccess")
    var isSuccess: Boolean? = null

    @Expose
    @SerializedName("Message")
    var message: String? = null
}
