/*
 * After an online payment succeeds, attaches the payment details to the order that was already
 * created through addPayment, then reports the outcome on the view model. Progress is shown first,
 * and a null order id returns early. A result code of 3 or a repository error shows an error. Any
 * other result logs a purchase event, shows the success toast and notifies that checkout is
 * complete.
 */
package app.checkout

import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.checkout.models.AddPaymentRequest
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderResponse
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse

suspend fun BaseCheckoutViewModel.onlinePaymentSuccess(paymentInfo: AddPaymentRequest.PaymentInfo) {
    showLoading()

    val resCreateOrder =
        (responseCreateOrder as RepoSuccessResponse<GenericResponse<CreateOrderResponse>>)
    val orderId = resCreateOrder.body.data.orderId
        ?.toInt() ?: return

    val requestData = AddPaymentRequest(
        orderId,
        paymentInfo
    )


    when (val resAddPayment = checkoutDataSource.addPayment(requestData)) {
        is RepoSuccessResponse -> {
            when (resAddPayment.body.data.result) {
                3 -> {
                    showError(Exception(), true)
                }
                else -> {
                    showNothing()
                    appDependencies.logEvent("purchase")

                    toastRid.value = R.string.checkout_success
                    notifyCheckoutComplete()
                }
            }
        }

        is RepoErrorResponse -> showError(resAddPayment.error, true)
        else -> showNothing()
    }
}
