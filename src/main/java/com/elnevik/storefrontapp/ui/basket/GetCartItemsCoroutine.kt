package com.elnevik.storefrontapp.ui.basket

import basket.BasketViewModel

/**
 * Loads the cart of the current branch; the basket's total and lines follow it through onCart.
 */
internal suspend fun GetCartItemsCoroutine(viewModel: BasketViewModel) {
    viewModel.fetchCart()
}
