package ui.home.branches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.util.SingleLiveEvent
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.Branch

/**
 * The branches sheet's state: the store's branches with the current one checked (see
 * getStoreBranches), and whether a tap changed the saved branch (see saveUserSelectedBranch).
 */
class BranchesViewModel(internal val storeDataSource: StoreDataSource) : ViewModel() {
    val branches = MutableLiveData<List<Branch>>()

    // The checked branch of the list
    val selectedBranch: LiveData<Branch?> = branches.map { list -> list.firstOrNull { it.isChecked } }

    val branchChanged = SingleLiveEvent<Boolean>()

    // Loading until the branches arrive
    val isLoading: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = true
        addSource(branches) { value = false }
    }
}
