package app.details

import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.remote.RepoEmptyResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse

suspend fun DetailsViewModel.addToCart() {
    var hasErrors = false
    if (getPk() == null) {
        getProductMutable().value?.first?.let { product ->
            getSelectedProductMutable().value = product
        }
        hasErrors = true
    }
    findInvalidCustomField()?.let { invalidCustomField ->
        getValidateCustomFieldMutable().value = invalidCustomField
        hasErrors = true
    }

    if (hasErrors) return
    val cartId = initializedCart() ?: run {
        getToastRid().value = R.string.error_general
        return
    }
    val addToCartModel = buildAddToCartRequest(cartId)
    cartItem?.let { addToCartModel.updateItem = it.key }
    showLoading()
    with(getBasketDataSource().addToCart(addToCartModel)) {
        when (this) {
            is RepoSuccessResponse -> {
                showNothing()
                getAppDependencies().logEvent("add_to_cart")
                getAddedToCartMutable().value = cartItem != null
            }
            is RepoEmptyResponse -> showNothing()
            is RepoErrorResponse -> showError(this.error, true)
        }
    }
}
