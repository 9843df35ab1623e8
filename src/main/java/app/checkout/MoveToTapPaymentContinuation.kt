/*
 * Builds the Tap payment launch data from the created order and the store info, then publishes it
 * on moveToPayTapPayment. It returns without publishing when the order total, the store info or
 * the Tap secret key is missing.
 */
package app.checkout

import app.util.DateFormatter
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderResponse
import com.elnevik.storefrontapp.data.checkout.models.Tap
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.Store
import com.elnevik.storefrontapp.ui.checkout.paymentSDKs.models.PayTapModel

suspend fun BaseCheckoutViewModel.moveToTapPayment(tap: Tap){
    // The cast expects responseCreateOrder to already hold a success response; any other type
    // throws a ClassCastException.
    val resData = (responseCreateOrder as RepoSuccessResponse<GenericResponse<CreateOrderResponse>>).body.data

    if (resData.totalAmount == null) return

    val totalAmount = resData.totalAmount.toFloat()

    val resStoreInfo = storeDataSource.getStoreInfo(false)
    // Any non-success store response counts as missing store info, which ends the method at the
    // check below.
    val storeInfo = if (resStoreInfo is RepoSuccessResponse<GenericResponse<Store>>) {
        resStoreInfo.body.data
    } else {
        null
    }

    if (storeInfo == null || tap.secretAPIKey == null) return
    // Assigning the value notifies observers. A missing currency, first name, last name or phone
    // becomes an empty string and does not block payment.
    moveToPayTapPayment.value = PayTapModel(
        tap.secretAPIKey,
        languageCode,
        storeInfo.currency ?: "",
        DateFormatter.roundToDecimals(totalAmount, 2),
        userProfile?.firstName ?: "",
        userProfile?.lastName ?: "",
        userProfile?.phone ?: "",
        // Placeholder e-mail when the profile has none
        email = if (userProfile?.email.isNullOrEmpty()) "email@email.com" else userProfile?.email ?: "email@email.com"
    )
}
