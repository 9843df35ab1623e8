/*
 * Returns the store data, or null when the response is not a success or lacks a body or data.
 */
package ui.home.branches

import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.Store

suspend fun BranchesViewModel.getStoreData(): Store? {
        return (storeDataSource.getStoreInfo(false) as? RepoSuccessResponse)?.body?.data
    }
