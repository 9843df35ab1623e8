package app.notification.ui

import com.elnevik.storefrontapp.data.store.models.Branch

// Emits false when the branch is already selected, otherwise saves it and emits true.
internal suspend fun NotificationDetailsViewModel.saveUserSelectedBranchContinuation(branch: Branch): Unit {
  val oldBranch = this.storeDataSource.getUserSelectedBranch()
  if (oldBranch?.id == branch.id) {
    mutableOnSelectBranch.setValue(false)
  } else {
    this.storeDataSource.saveUserSelectedBranch(branch)
    mutableOnSelectBranch.setValue(true)
  }
}
