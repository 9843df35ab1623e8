/*
 * Handles a successful order placement by handing over entirely to completeOrder on the same view
 * model, running in the caller's coroutine.
 */
package app.checkout

import com.elnevik.storefrontapp.data.checkout.models.CreateOrderResponse
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse

suspend fun BaseCheckoutViewModel.onPlaceOrderSuccess(response: RepoSuccessResponse<GenericResponse<CreateOrderResponse>>) =
    completeOrder()
