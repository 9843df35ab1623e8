/*
 * Clears isBranchSelectorMustBeHidden and shows the branches row only when there are two or more
 * branches.
 */
package app.products.adapter

internal suspend fun HomeViewModel.showSelectBranch() {
    isBranchSelectorMustBeHidden = false
    _showBranchesRow.value = (getStoreData()?.branches?.size ?: 0) > 1
}
