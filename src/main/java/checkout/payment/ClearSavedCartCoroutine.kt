/*
 * Clears the saved cart stored for whichever branch is currently selected.
 */
package checkout.payment

internal suspend fun CheckoutPaymentViewModel.clearSavedCart() {
    bsDataSource.clearSavedCart(storeDataSource.getCurrentBranchId())
}
