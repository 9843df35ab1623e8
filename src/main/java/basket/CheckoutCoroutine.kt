/*
 * Routes a checkout request: a closed store shows a toast, a cart with issues is re-posted, a
 * failed or guest profile lookup sends the user to login (phone in FLAT mode, email otherwise),
 * and anything else opens checkout.
 */
package basket

import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode

internal suspend fun BasketViewModel.checkoutCoroutine() {
    when (fetchStoreStatus()) {
        true -> {
        }

        false -> {
            toastRid.value = R.string.store_unavailable
            return
        }
        // An unknown status does not block the checkout
        null -> {
        }
    }

    // A null cart ends the checkout with no further signal from here.
    val cartWithDeliveryInfo = fetchCart() ?: return

    if (!cartWithDeliveryInfo.issuesMessages.isNullOrEmpty()) {
        _onCartProductsChanged.value = cartWithDeliveryInfo
        return
    }

    val storeModel = fetchStore()
    val userResponse = authDataSource.getUserProfile(
        false, storeDataSource.getCurrentBranchId()
    )

    // A failed profile lookup forces login in any mode, but a guest profile forces it only in
    // STANDARD mode, so a FLAT guest reaches checkout.
    if (userResponse is RepoErrorResponse || (storeModel?.storeMode == EnumStoreMode.STANDARD &&
                userResponse is RepoSuccessResponse &&
                userResponse.body.data.isGuest())
    ) {
        if (storeModel?.storeMode == EnumStoreMode.FLAT) {
            _goToLoginByPhone.value = true
        } else {
            _goToLoginByEmail.value = true
        }
    } else {
        if (cartWithDeliveryInfo.issuesMessages.isNullOrEmpty()) {
            appDependencies.logEvent("initial_checkout")
            // A null store model falls back to FLAT.
            _goToCheckout.value = storeModel?.storeMode ?: EnumStoreMode.FLAT
        } else {
            _onCartProductsChanged.value = cartWithDeliveryInfo
        }
    }
}
