/*
 * Request body holding one required integer order id, sent under the key order_id.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetOnlinePaymentCheckoutIdRequest(
    @Json(name = ("order_id")) val orderId: Int
)
