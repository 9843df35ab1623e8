/*
 * Shows notifications in a paged list, with pull-to-refresh, endless scrolling and tapping an item
 * to open its details. The view is built in onCreateView, and everything else is wired in
 * onViewCreated. That includes the adapter, the back and refresh handlers, the scroll listener
 * that asks the view model for more pages, and three view-model streams, each observed by a
 * NotificationObserver with its own number. The initial load starts last, after all observers are
 * attached, so its results reach the screen.
 */
package com.elnevik.storefrontapp.ui.menu.notificationList

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BaseViewModel
import app.base.StateFragment
import com.elnevik.storefrontapp.data.pushNotification.models.NotificationItem
import app.databinding.ListScreenBinding
import app.details.DetailsRefreshListener
import app.notification.ui.NotificationListAdapter
import app.notification.ui.NotificationListFragmentDirections
import app.notification.ui.NotificationListViewModel
import app.notification.ui.NotificationObserver
import app.activity.observers.ClickHandler
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.EndlessScrollListener

class NotificationListFragment : StateFragment() {

    private val viewModel: NotificationListViewModel by viewModel()

    /**
     * Resolved from the fragment's Koin scope on first access, which happens when it is attached
     * to the recycler in onViewCreated.
     */
    internal val adapter: NotificationListAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    private lateinit var binding: ListScreenBinding

    /**
     * Assigned in onViewCreated; calling resetAndReload before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerEndlessScrollListener: EndlessScrollListener

    public override fun getScreenViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View? {

        binding = ListScreenBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setColorScheme(appContextWrapper.colorScheme)

        binding.recycler.adapter = adapter
        binding.toolbarLayout.btnBack.setOnClickListener(
            ClickHandler(
                this,
                20
            )
        )
        // The recycler must already have a layout manager, or the !! throws; the scroll listener
        // is built on it, stored, and only then registered.
        binding.recycler.layoutManager!!
            .apply { recyclerEndlessScrollListener = LoadMoreScrollListener(this@NotificationListFragment, this) }
        binding.recycler.addOnScrollListener(recyclerEndlessScrollListener)
        binding.refreshLayout.setOnRefreshListener(
            DetailsRefreshListener(
                this,
                3
            )
        )
        adapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener<NotificationItem> {
            override fun onItemClick(view: android.view.View, item: NotificationItem?, position: Int) {
                // A null item is ignored entirely: nothing is marked read and no navigation
                // happens.
                if (item != null) {
                    viewModel.markNotificationAsRead(item)
                }
                item
                    ?.let { product ->
                        NotificationListFragmentDirections.ActionNotificationsFragmentToNotificationDetailsFragment(
                            product
                        )
                    }
                    ?.let { this@NotificationListFragment.findNavController().navigate(it) }
            }
        })

        // These observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // even if the fragment survives.
        viewModel.notificationList
            .observe(
                viewLifecycleOwner,
                NotificationObserver(
                    this,
                    0
                )
            )
        viewModel.showEmptyNotification
            .observe(
                viewLifecycleOwner,
                NotificationObserver(
                    this,
                    1
                )
            )
        viewModel.clearAdapter
            .observe(
                viewLifecycleOwner,
                NotificationObserver(
                    this,
                    2
                )
            )

        // First page request; the scroll listener passes true for later pages.
        viewModel.loadNotifications()
    }

    override fun onPageVisible(visible: Boolean) {
        adapter.setLoadingState(visible)
    }

    /**
     * While a swipe refresh is in progress, the loading flag drives the refresh spinner, so
     * isLoading false hides it. Otherwise the base class handles loading.
     */
    override fun onLoadingChanged(isLoading: Boolean) = with(binding.refreshLayout)
    {
        if (isRefreshing) {
            setRefreshing(isLoading)
        } else {
            super.onLoadingChanged(isLoading)
        }
    }

    companion object {

        @JvmStatic
        fun NotificationListFragment.updateEmptyView(showEmpty: Boolean) {
            if (showEmpty) {
                binding.emptyNotification.noNotificationLayout.visibility = View.VISIBLE
            } else {
                binding.emptyNotification.noNotificationLayout.visibility = View.GONE
            }
        }

        // Resets the paging state and clears the adapter; the flag itself is not used.
        @JvmStatic
        fun NotificationListFragment.resetAndReload(reset: Boolean) {
            // Resetting the scroll state before clearing lets paging start again from the first
            // page instead of keeping the old counts.
            recyclerEndlessScrollListener.resetState()
            adapter.clearAsync()
        }
    }

    private class LoadMoreScrollListener(
        private val fragment: NotificationListFragment,
        layoutManager: RecyclerView.LayoutManager
    ) : EndlessScrollListener(
        layoutManager
    ) {

        /**
         * Called by EndlessScrollListener when scrolling nears the end; passes true to load the
         * next page.
         */
        override fun onLoadMore() {
            fragment.viewModel.loadNotifications(true)
        }
    }
}
