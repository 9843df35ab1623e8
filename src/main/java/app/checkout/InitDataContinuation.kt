/*
 * Looks up the cart ID for the current branch and stores it in cartID.
 */
package app.checkout

internal suspend fun BaseCheckoutViewModel.initData() {
    cartID = basketDataSource.getCartId(storeDataSource.getCurrentBranchId())
}
