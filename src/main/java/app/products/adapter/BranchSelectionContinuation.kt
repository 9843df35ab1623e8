/*
 * Decides whether to raise the branch selector sheet, based on the loaded store's currentBranch
 * selectorVisibility and on how many branches the store has.
 */
package app.products.adapter

import app.home.di.RefreshPolicy
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.Store

internal suspend fun HomeViewModel.raiseBranchSelectionBottomSheet() {
    val repoResponse = storeDataSource.getStoreInfo(false)
    if (repoResponse is RepoSuccessResponse) {
        val store =
            (repoResponse?.body as GenericResponse<Store>).data
        store.currentBranch?.let { currentBranch ->
            if (currentBranch.selectorVisibility == RefreshPolicy.FIRST_TIME.value) {
                if (commonDataSource.isFirstLaunch()) {
                    if ((store.branches?.size ?: 0) > 1) {
                        _showBranchSelector.value = true
                    }
                }
            } else if (currentBranch.selectorVisibility == RefreshPolicy.ALWAYS.value) {
                // isAppeared lives on the companion, so it is shared by every HomeViewModel
                // instance.
                if (!HomeViewModel.getIsAppeared()) {
                    if ((store.branches?.size ?: 0) > 1) {
                        _showBranchSelector.value = true
                    }
                }
                // The flag is set even when the sheet was not shown, so ALWAYS mode offers the
                // sheet at most once while the flag stays true.
                HomeViewModel.setAppeared(true)
            }
        }
    } else {
        // The first-launch flag stays untouched when the store info could not be loaded
        return
    }
    // This runs after every successful load, even when currentBranch is null or the mode matches
    // neither case, so FIRST_TIME gets only one chance.
    commonDataSource.setIsFirstLaunch(false)
}
