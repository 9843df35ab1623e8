/*
 * Clears the saved cart for whatever branch id the view model's store data source reports as
 * current.
 */
package app.checkout

suspend fun clearSavedCart(vm: BaseCheckoutViewModel) {
    vm.basketDataSource.clearSavedCart(vm.storeDataSource.getCurrentBranchId())
}
