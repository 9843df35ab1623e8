/*
 * Handles a successful order placement: an order paid online goes to the gateway of the chosen payment
 * method (moveToPayment, dispatched by CheckoutObserver); any other is complete (completeOrder).
 */
package app.checkout

import com.elnevik.storefrontapp.data.checkout.models.CreateOrderResponse
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse

suspend fun BaseCheckoutViewModel.onPlaceOrderSuccess(response: RepoSuccessResponse<GenericResponse<CreateOrderResponse>>) {
    val method = selectedPaymentMethod
    if (method?.isOnline != true) return completeOrder()
    showNothing()
    moveToPayment.value = method
}
