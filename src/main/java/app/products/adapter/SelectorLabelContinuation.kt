/*
 * Publishes the selectorLabel of the branch returned by getUserSelectedBranch to
 * onUpdateCurrentBranch, or null when none comes back.
 */
package app.products.adapter

internal suspend fun HomeViewModel.getUserSelectedBranch() {
    _onUpdateCurrentBranch.value = storeDataSource.getUserSelectedBranch()?.selectorLabel
}
