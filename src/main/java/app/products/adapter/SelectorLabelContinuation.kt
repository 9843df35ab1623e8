/*
 * Publishes the selectorLabel of the branch returned by getUserSelectedBranch to
 * currentBranchData, or null when none comes back.
 */
package app.products.adapter

internal suspend fun HomeViewModel.getUserSelectedBranch() {
    currentBranchData.value = storeRemoteDataSource.getUserSelectedBranch()?.selectorLabel
}
