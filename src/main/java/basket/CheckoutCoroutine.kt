package basket

import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode

internal suspend fun BasketViewModel.checkoutCoroutine() {
    when (isStoreAcceptingOrders()) {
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

    val cartWithDeliveryInfo = getCartData() ?: return

    if (!cartWithDeliveryInfo.issuesMessages.isNullOrEmpty()) {
        onCartProductsChangedEvent.value = cartWithDeliveryInfo
        return
    }

    val storeModel = getStoreData()
    val userResponse = authDataSource.getUserProfile(
        false, storeDataSource.getCurrentBranchId()
    )

    if (userResponse is RepoErrorResponse || (storeModel?.storeMode == EnumStoreMode.STANDARD &&
                userResponse is RepoSuccessResponse &&
                userResponse.body.data.isGuest)
    ) {
        if (storeModel?.storeMode == EnumStoreMode.FLAT) {
            goToLoginByPhoneEvent.value = true
        } else {
            goToLoginByEmailEvent.value = true
        }
    } else {
        if (cartWithDeliveryInfo.issuesMessages.isNullOrEmpty()) {
            appDependencies.logEvent("initial_checkout")
            goToCheckoutEvent.value = storeModel?.storeMode ?: EnumStoreMode.FLAT
        } else {
            onCartProductsChangedEvent.value = cartWithDeliveryInfo
        }
    }
}
