/*
 * Posts false when the tapped branch is already the saved one; otherwise it saves the branch and
 * posts true.
 */
package ui.home.branches

import com.elnevik.storefrontapp.data.store.models.Branch

suspend fun BranchesViewModel.saveUserSelectedBranch(branch: Branch) {
    val currentBranch =
        storeDataSource.getUserSelectedBranch()

    if (currentBranch?.id == branch.id) {
        branchChanged.value = false
    } else {
        // The branch is saved before true is posted, so observers that react to true find the new
        // branch already stored.
        storeDataSource.saveUserSelectedBranch(branch)
        branchChanged.value = true
    }
}
