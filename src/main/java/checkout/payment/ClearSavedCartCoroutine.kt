/*
 * Clears the saved cart stored for whichever branch is currently selected.
 */
package checkout.payment

internal suspend fun CheckoutPaymentViewModel.clearSavedCart() {
    basketDataSource.clearSavedCart(storeDataSource.getCurrentBranchId())
}
