/*
 * Adds the configured product to the cart. It first reports a missing variant and any invalid
 * custom field to the UI, then resolves a cart id, sends the request and turns the response into
 * loading, error or success states.
 */
package app.details

import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.remote.RepoEmptyResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse

suspend fun DetailsViewModel.addToCart() {
    var hasErrors = false
    if (pk == null) {
        _onProduct.value?.first?.let { product ->
            _validateVariants.value = product
        }
        hasErrors = true
    }
    findInvalidCustomField()?.let { invalidCustomField ->
        _validateCustomField.value = invalidCustomField
        hasErrors = true
    }

    // Both checks run before this return, so the UI can flag every problem at once.
    if (hasErrors) return
    val cartId = getCartId() ?: run {
        toastRid.value = R.string.error_general
        return
    }
    val addToCartModel = buildAddToCartRequest(cartId)
    // When editing an existing cart item, its key marks the request as an update.
    cartItem?.let { addToCartModel.updateItem = it.key }
    showLoading()
    with(basketDataSource.addToCart(addToCartModel)) {
        when (this) {
            is RepoSuccessResponse -> {
                showNothing()
                appDependencies.logEvent("add_to_cart")
                // True means an existing item was updated rather than a new one added.
                _onAddedToCart.value = cartItem != null
            }
            is RepoEmptyResponse, null -> showNothing()
            is RepoErrorResponse -> showError(this.error, true)
        }
    }
}
