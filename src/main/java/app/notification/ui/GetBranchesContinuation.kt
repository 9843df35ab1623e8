/*
 * Loads store info and, on a successful response, writes the host-filtered branches into the view
 * model's mutableBranchesList; any other response leaves the list as it was.
 */
package app.notification.ui

import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.Branch
import com.elnevik.storefrontapp.data.store.models.Store

// Publishes only the store's branches whose host is in the given list.
internal suspend fun getBranchesContinuation(
  viewModel: NotificationDetailsViewModel,
  relevantBranches: List<String>?
): Unit {
  val response = viewModel.storeDataSource.getStoreInfo(false)
  when {
    response is RepoSuccessResponse<*> -> {
      // A null list publishes nothing and an empty list publishes an empty result, while a Store
      // whose branches are null publishes null.
      if (relevantBranches != null) {
        viewModel.mutableBranchesList.setValue(((response.body as GenericResponse<*>).data as Store).branches?.filter(fun
            (it: Branch): Boolean {
          return it.host in relevantBranches
        }
        )?.toList())
      }
    }

  }
}
