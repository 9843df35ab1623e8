/*
 * Shows the user's past orders as a paged list and handles the actions on each row. After the
 * layout is inflated, onViewCreated binds the adapter and the view model's LiveData to the views
 * and adds an endless scroll listener that asks the view model for more orders. It then starts the
 * first load. Row clicks are routed by the id of the clicked view: copy the order number, open the
 * order details, reorder, or open the first shipment's tracking link.
 */
package com.elnevik.storefrontapp.ui.ordershistory.history

import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import app.base.BaseListAdapter
import app.base.BaseViewModel
import app.base.StateFragment
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.ordershistory.models.OrderHistoryItem
import app.databinding.OrdersBinding
import orderdetails.OrderDetailsResultObserver
import app.orders.OrderActionCallback
import app.orders.OrderHistoryAdapter
import app.orders.OrdersHistoryViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.EndlessScrollListener
import app.ui.GenericDialogFragment

class OrdersHistoryFragment : StateFragment() {
    private lateinit var binding: OrdersBinding
    /**
     * Scoped by Koin to this fragment, and handed to the base class through getScreenViewModel.
     */
    val viewModel: OrdersHistoryViewModel by viewModel()
    private val adapter: OrderHistoryAdapter by inject()
    /**
     * Kept as a field because the same instance is built here and then added to the RecyclerView.
     */
    private var recyclerEndlessScrollListener: EndlessScrollListener? = null

    override fun getScreenViewModel(): BaseViewModel? = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = OrdersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setColorScheme(appContextWrapper.colorScheme)
        binding.recyclerView.adapter = adapter

        // Each emission is one page, added after the rows already shown.
        viewModel.listOrdersHistoryItems.observe(viewLifecycleOwner) { adapter.setItems(it) }
        viewModel.onReorderSuccess.observe(viewLifecycleOwner, OrderDetailsResultObserver(this))
        // Drives the empty-state binding variable, so the layout decides what to show when no
        // orders come back.
        viewModel.noResultFound.observe(viewLifecycleOwner) { binding.setNoOrdersFound(it) }

        // The inflated layout must already set a layout manager on the RecyclerView, because the
        // scroll listener is built from it.
        val layoutManager = binding.recyclerView.layoutManager!!
        recyclerEndlessScrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore() {
                // Passes true for pages fetched while scrolling, while the first load at the end
                // of onViewCreated passes false.
                viewModel.loadOrdersHistory(true)
            }
        }
        binding.recyclerView.addOnScrollListener(recyclerEndlessScrollListener!!)

        adapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener<OrderHistoryItem> {
            override fun onItemClick(view: View, item: OrderHistoryItem?, position: Int) {
                when (view.id) {
                    R.id.copyImg -> {
                        val clipboard = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setText(item?.number.toString())
                        Toast.makeText(
                            context,
                            getString(R.string.copied_to_clipboard_message),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    R.id.orderRootView -> {
                        findNavController().navigate(R.id.action_ordersHistoryFragment_to_orderDetailsFragment, Bundle())
                        if (item != null) {
                            // The item is stored under the key "orderHistoryItem" on the details
                            // screen's back stack entry, now the current one, where it reads it.
                            findNavController().currentBackStackEntry?.savedStateHandle?.set("orderHistoryItem", item)
                        }
                    }
                    R.id.btnReorder -> {
                        // With items already in the cart, the dialog lets the user choose, and
                        // OrderActionCallback gets the item and this fragment to act on that
                        // choice. With an empty cart, reorder is called directly with false.
                        if (viewModel.hasCartItems()) {
                            // Ask whether the items already in the basket should be kept before reordering
                            val dialog = GenericDialogFragment.newInstance(
                                getString(R.string.reorder_popup_message), null, R.string.yes_keep_them,
                                R.string.remove_them_from_basket, R.drawable.ic_cart, true, true
                            )
                            dialog.setListener(OrderActionCallback(item, this@OrdersHistoryFragment))
                            dialog.show(childFragmentManager, "GenericDialogFragment")
                        } else if (item != null)
                            viewModel.reorder(item, false)

                    }
                    R.id.btnTrackOrder -> {
                        val intent = Intent(Intent.ACTION_VIEW)
                        // Only the first shipment's trackingUrl is used, and it is opened with
                        // ACTION_VIEW.
                        val trackingUrl = item?.shipments?.firstOrNull()?.trackingUrl
                        if (trackingUrl != null) {
                            intent.data = Uri.parse(trackingUrl)
                            try {
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                            }
                        }
                    }
                }
            }
        })

        binding.toolbarLayout.btnBack.setOnClickListener { activity?.onBackPressed() }

        // Runs after all observers and the scroll listener are attached, so the first page reaches
        // the adapter.
        viewModel.loadOrdersHistory(false)

    }

    override fun showStateLayout() {
        super.showStateLayout()
    }

}
