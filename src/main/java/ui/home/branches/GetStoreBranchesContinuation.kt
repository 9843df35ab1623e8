/*
 * Marks the current branch as checked and publishes the store's branches. The current branch is
 * the user's saved choice, or the store info's currentBranch when nothing is saved.
 */
package ui.home.branches

import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.Branch

suspend fun BranchesViewModel.getStoreBranches() {
    val currentBranch =
        storeDataSource.getUserSelectedBranch()
            ?: (storeDataSource.getStoreInfo(false) as? RepoSuccessResponse)?.body?.data?.currentBranch
    val storeBranches = getStoreData()?.branches ?: arrayListOf()
    // Only the first branch with a matching id is checked.
    storeBranches.firstOrNull { branch: Branch -> branch.id == currentBranch?.id }?.apply {
        this.isChecked = true
    }
    branches.value = storeBranches
}
