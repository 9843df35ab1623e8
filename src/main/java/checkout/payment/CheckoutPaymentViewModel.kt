/*
 * Runs the checkout payment step. pay sends a token and transaction reference for an order, maps
 * the backend result onto paymentStatus and, for a pending result, stores the 3-D Secure redirect
 * URL in secure3D. verify3DSecure later reads that URL, takes a session id from it unless one is
 * entered, and ends with either CONFIRMED or FAILED. A confirmed result in either path clears the
 * saved cart in a separate coroutine. Error responses set FAILED and post a toast string resource.
 */
package checkout.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AppContextWrapper
import app.base.BaseViewModel
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.checkout.CheckoutDataSource
import com.elnevik.storefrontapp.data.checkout.models.AddPaymentRequest
import com.elnevik.storefrontapp.data.checkout.models.AddPaymentResult
import com.elnevik.storefrontapp.data.checkout.models.Verify3DSecureRequest
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CheckoutPaymentViewModel(
    appContextWrapper: AppContextWrapper,
    private val checkoutDataSource: CheckoutDataSource,
    internal val basketDataSource: BasketDataSource,
    internal val storeDataSource: StoreDataSource
) :
    BaseViewModel(appContextWrapper) {

    /**
     * Holds the running verify3DSecure coroutine so that a second call while it is active returns
     * at once; pay does not use it.
     */
    private var job: Job? = null

    val paymentStatus = MutableLiveData<AddPaymentResult>()
    /**
     * Set only on a PENDING result; verify3DSecure reads it and does nothing further while it is
     * null.
     */
    val secure3D = MutableLiveData<String>()

    /**
     * Runs clearSavedCart in its own coroutine, so the calling coroutine goes on to post the
     * status without suspending on it.
     */
    private fun clearBasket() {
        viewModelScope.launch {
            clearSavedCart()
        }
    }

    /**
     * token and transactionReference may be null and are passed on unchanged; the third
     * PaymentInfo field is always null here.
     */
    fun pay(token: String?, transactionReference: String?, orderId: Int) {
        viewModelScope.launch {
            showLoading()
            val addPaymentResponse =
                checkoutDataSource.addPayment(
                    AddPaymentRequest(
                        orderId = orderId,
                        paymentInfo = AddPaymentRequest.PaymentInfo(token, transactionReference, null)
                    )
                )

            when (addPaymentResponse) {
                is RepoSuccessResponse -> {
                    showNothing()
                    val addPaymentResult =
                        addPaymentResponse.body.data.result

                    // Compares the raw result against each enum entry's result value; a value
                    // matching none of the three leaves paymentStatus and secure3D unchanged, with
                    // loading already hidden.
                    if (addPaymentResult == AddPaymentResult.CONFIRMED.result) {
                        appDependencies.logEvent("purchase")
                        clearBasket()
                        paymentStatus.value = AddPaymentResult.CONFIRMED
                    } else if (addPaymentResult == AddPaymentResult.FAILED.result) {
                        paymentStatus.value = AddPaymentResult.FAILED
                        toastRid.value = R.string.payment_failed
                    } else if (addPaymentResult == AddPaymentResult.PENDING.result) {
                        paymentStatus.value = AddPaymentResult.PENDING
                        // A PENDING result without a redirect URL keeps any earlier secure3D
                        // value.
                        addPaymentResponse.body.data.secure3DRedirectUrl?.let {
                            secure3D.value = it
                        }
                    }
                }
                is RepoErrorResponse -> {
                    showNothing()
                    paymentStatus.value = AddPaymentResult.FAILED
                    // The error is printed, and the user sees a generic message instead of the
                    // payment-failed one.
                    addPaymentResponse.error.printStackTrace()
                    toastRid.value = R.string.something_went_wrong
                }
                else -> showNothing()
            }
        }
    }

    fun verify3DSecure(orderId: Int, enteredToken: String?) {
        val currentJob = job
        // Only checks the stored job, so a finished or cancelled job lets a new verification
        // start.
        if (currentJob?.isActive == true) {
            return
        }
        job = viewModelScope.launch {
            showLoading()
            // With no stored redirect URL the coroutine ends after showLoading, without calling
            // showNothing or posting a status.
            val redirectUrl = secure3D.value ?: return@launch
            // Without an entered token, the last path segment of the redirect URL is used
            val token =
                enteredToken ?: redirectUrl.split("/").takeIf { it.isNotEmpty() }?.last()
                ?: redirectUrl
            // Example: a redirect of "x/y/sess_1" gives ckoSessionId "sess_1"; split always
            // returns at least one element, so a trailing slash gives an empty token.
            val verify3DSecureResponse =
                checkoutDataSource.verify3DSecure(
                    Verify3DSecureRequest(
                        ckoSessionId = token,
                        orderId = orderId
                    )
                )
            when (verify3DSecureResponse) {
                is RepoSuccessResponse -> {
                    showNothing()
                    val addPaymentCreditCardResult =
                        verify3DSecureResponse.body.data.result
                    // Every result other than CONFIRMED, pending included, is treated as failed;
                    // unlike pay, no purchase event is logged here.
                    if (addPaymentCreditCardResult == AddPaymentResult.CONFIRMED.result) {
                        clearBasket()
                        paymentStatus.value = AddPaymentResult.CONFIRMED
                    } else {
                        paymentStatus.value = AddPaymentResult.FAILED
                        toastRid.value = R.string.payment_failed
                    }
                }
                is RepoErrorResponse -> {
                    showNothing()
                    paymentStatus.value = AddPaymentResult.FAILED
                    verify3DSecureResponse.error.printStackTrace()
                    toastRid.value = R.string.something_went_wrong
                }
                else -> showNothing()
            }
        }
    }


}
