/*
 * Shows one notification's title, date and body, taken from navigation arguments, and lists its
 * related branches in a wrapping flex grid. The argument's branch list goes to the view model
 * through getBranches, and its branchesList output feeds the adapter. Tapping a branch asks the
 * view model to save it, and a non-null onSelectBranch emission then navigates back. The binding
 * is inflated in onCreateView and must exist before onViewCreated wires everything.
 */
package com.elnevik.storefrontapp.ui.menu.notificationList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseListAdapter
import app.base.BaseViewModel
import app.base.StateFragment
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.store.models.Branch
import app.databinding.NotificationDetailBinding
import app.notification.ui.NotificationDetailsFragmentArgs
import app.notification.ui.NotificationDetailsViewModel
import app.notification.ui.RelevantBranchesAdapter
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationDetailsFragment : StateFragment() {

    companion object {
        /**
         * Used only as the zero threshold that decides whether any branches exist.
         */
        const val DEFAULT_POSITION = 0
    }

    private lateinit var binding: NotificationDetailBinding
    private val args: NotificationDetailsFragmentArgs by navArgs()

    /**
     * Resolved from the Koin scope on first access and kept for the fragment's lifetime, so a
     * recreated view reuses the same adapter.
     */
    private val relevantBranchesAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<RelevantBranchesAdapter>() }
    private val viewModel: NotificationDetailsViewModel by viewModel()
    /**
     * Hands this screen's view model to the base fragment.
     */
    override fun getScreenViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NotificationDetailBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setColorScheme(appContextWrapper.colorScheme)

        // Items flow in rows, wrap onto new lines when a row fills, and pack toward the start and
        // top.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.alignItems = AlignItems.FLEX_START

        binding.branchesRecyclerView.layoutManager = layoutManager

        binding.toolbarLayout.btnBack.setOnClickListener { findNavController().navigateUp() }
        binding.setTitle(args.notificationItem.notificationTitle)
        binding.setDate(args.notificationItem.createdAt)
        binding.setBody(args.notificationItem.notificationBody)
        // A null or empty list gives 0, which hides the list, while two branches give 2 > 0, which
        // shows it.
        binding.setShowBranchesList((args.notificationItem.branchesList?.size ?: 0) > DEFAULT_POSITION)
        binding.branchesRecyclerView.adapter = relevantBranchesAdapter

        relevantBranchesAdapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener<Branch> {
            override fun onItemClick(view: View, data: Branch?, position: Int) {
                // The click payload is cast as nullable, so a null item is ignored instead of
                // being saved.
                val branch = data as Branch?
                branch?.let { viewModel.saveUserSelectedBranch(it) }
            }
        })

        viewModel.onSelectBranch.observe(viewLifecycleOwner, {
            // Only a non-null selection closes the screen.
            it?.let { findNavController().navigateUp() }
        })

        viewModel.branchesList.observe(viewLifecycleOwner, {
            relevantBranchesAdapter.clearAsync()
            relevantBranchesAdapter.setItems(it)
        })

        // Passes the branch list, which may be null, to the view model, and the result arrives
        // through the branchesList observer above.
        viewModel.getBranches(args.notificationItem.branchesList)
    }
}
