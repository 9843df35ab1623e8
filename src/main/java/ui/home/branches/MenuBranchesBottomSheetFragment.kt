/*
 * A bottom sheet that lists the store's branches and saves the one the user taps. The cancelable
 * flag is read from the arguments in onCreate, before the view exists. Once the view is created,
 * the sheet starts the branch load, attaches the injected adapter and observes three things:
 * selectedBranch for the header, branchChanged for dismissal and isLoading for the spinner. Each
 * tap saves through the view model, and the resulting branchChanged value closes the sheet; the
 * listener hears only about real changes.
 */
package ui.home.branches

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.base.BaseBottomSheetFragment
import app.databinding.BranchListBinding
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.store.models.Branch
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MenuBranchesBottomSheetFragment :  BaseBottomSheetFragment() {

    private lateinit var binding: BranchListBinding
    private val viewModel: BranchesViewModel by viewModel()
    private val adapter: StoreRepository by inject()
    /**
     * Set by the host through setListener and not kept in saved state, so it is null after
     * recreation unless set again.
     */
    private var listener: SelectionListener? = null
    private var isSheetCancelable: Boolean = true

    companion object {
        const val TAG = "MenuBranchesBottomSheetFragment"
        const val CANCELABLE = "CANCELABLE"
    }

    fun setListener(listener: SelectionListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle the sheet stays cancelable. A bundle without the key makes
        // getBoolean return false, which makes the sheet non-cancelable.
        isSheetCancelable = arguments?.getBoolean(CANCELABLE) ?: true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_menu_branches,
            container,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setColorScheme(appContextWrapper.colorScheme)

        // Copies the argument into the dialog flag that controls back-press and outside-touch
        // dismissal.
        isCancelable = isSheetCancelable

        // Runs in the view model's scope, so the load continues even if this view is destroyed
        // first.
        viewModel.viewModelScope.launch { viewModel.getStoreBranches() }
        viewModel.selectedBranch.observe(viewLifecycleOwner, this::updateSelectorLabel)
        viewModel.branchChanged.observe(viewLifecycleOwner, this::onSheetDismissRequested)

        binding.branchesRecycler.adapter = adapter
        viewModel.branches.observe(viewLifecycleOwner) { adapter.setItems(it) }
        // Null items are ignored. The save reports back through branchChanged, which then
        // dismisses the sheet.
        adapter.setOnItemClickListener { view, branch, _ ->
            branch?.let {
                viewModel.viewModelScope.launch { viewModel.saveUserSelectedBranch(branch) }
            }
        }

        // On a non-cancelable sheet the loading flag never reaches the binding, so the binding
        // keeps its initial value.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (this@MenuBranchesBottomSheetFragment.isSheetCancelable) {
                binding.setIsLoading(it)
            }
        }
    }

    /**
     * A null branch or an empty label falls back to the generic branches title.
     */
    fun updateSelectorLabel(branch: Branch?) {
        if (branch?.selectorLabel.isNullOrEmpty()) {
            binding.setHeaderLabel(getString(R.string.branches))
        } else {
            binding.setHeaderLabel(branch?.selectorLabel)
        }
    }

    /**
     * Dismisses whether or not the selection changed. Allowing state loss avoids a crash when the
     * result arrives after state is saved.
     */
    fun onSheetDismissRequested(confirmed: Boolean) {
        if (confirmed) {
            listener?.onDismissConfirmed()
        }
        dismissAllowingStateLoss()
    }

    interface SelectionListener {
        fun onDismissConfirmed()
    }

}
