/*
 * Shows the details of one past order. The order arrives as an OrderHistoryItem through the
 * current back stack entry's saved state handle and is passed to the view model with setOrder. The
 * fragment then draws whatever the view model's LiveData emit: payment totals with one inflated
 * row per adjustment, the note, the delivery address and name, the purchase list in the adapter,
 * and whether the reorder button is visible. Reordering opens a dialog first when the basket
 * already has items, and otherwise calls reorder(false). When reordering succeeds, the fragment
 * moves to basket details. Every observer is tied to viewLifecycleOwner.
 */
package com.elnevik.storefrontapp.ui.ordershistory.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.base.BaseViewModel
import app.base.StateFragment
import app.databinding.FragmentOrderDetailsBinding
import app.databinding.ItemAdjustmentBinding
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderResponse
import com.elnevik.storefrontapp.data.ordershistory.models.OrderHistoryItem
import app.ui.GenericDialogFragment
import orderdetails.OrderDetailsHandler
import orderdetails.OrderDetailsAdapter
import orderdetails.OrderDetailsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderDetailsFragment : StateFragment() {

    /**
     * Assigned in onCreateView, so any code that touches it must run after that point.
     */
    private lateinit var binding: FragmentOrderDetailsBinding

    override fun getScreenViewModel(): BaseViewModel? {
        return viewModel
    }

    val viewModel by viewModel<OrderDetailsViewModel>()
    val adapter by inject<OrderDetailsAdapter>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentOrderDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setColorScheme(appContextWrapper.colorScheme)
        binding.recyclerView.adapter = adapter
        binding.toolbarLayout.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }

        viewModel.reorderVisibility.observe(viewLifecycleOwner) {
            binding.setReorderIsVisible(it)
        }

        viewModel.onReorderSuccess.observe(viewLifecycleOwner, {
            findNavController().let {
                // Navigation only happens while this fragment is the current destination. If
                // success is emitted after the user has already left, navigate is never called
                // with an action that does not start from the current destination.
                if (it.currentDestination?.id == R.id.orderDetailsFragment)
                    findNavController().navigate(R.id.action_orderDetailsFragment_to_basketDetailsFragment)
            }
        })

        // the order item is delivered through the current back stack entry's saved state handle
        findNavController().currentBackStackEntry?.savedStateHandle?.apply {
            getLiveData<OrderHistoryItem>("orderHistoryItem")
                .observe(viewLifecycleOwner, {
                    viewModel.setOrder(it)
                })
        }

        binding.reorderAllItemsBtn.setOnClickListener {
            // When the basket already holds items, the dialog asks whether to keep them or remove
            // them, and OrderDetailsHandler, given this fragment, handles the answer. When the
            // basket is empty, reorder runs at once with false.
            if (viewModel.hasCartItems()) {
                val dialog = GenericDialogFragment.newInstance(
                    getString(R.string.reorder_popup_message), null, R.string.yes_keep_them,
                    R.string.remove_them_from_basket, R.drawable.ic_cart, true, true
                )
                dialog.setListener(OrderDetailsHandler(this))
                dialog.show(childFragmentManager, "GenericDialogFragment")
            } else viewModel.reorder(false)
        }

        viewModel.orderPaymentSummery.observe(viewLifecycleOwner, {
            showPaymentSummary(it)
        })

        viewModel.orderNoteSummery.observe(viewLifecycleOwner, {
            showNoteSummary(it)
        })
        viewModel.orderAddressSummery.observe(viewLifecycleOwner, {
            showDeliveryAddress(it)
        })

        viewModel.name.observe(viewLifecycleOwner, {
            showDeliveryName(it)
        })

        viewModel.listPurchases.observe(viewLifecycleOwner, {
            // A null list becomes empty and null entries are dropped, so [a, null, b] reaches the
            // adapter as [a, b].
            adapter.setItems(it.orEmpty().filterNotNull())
        })

    }

    /**
     * first is the total text, second is the basket total value, and third is the list of
     * adjustments that gets one row each.
     */
    private fun showPaymentSummary(orderPaymentResource: Triple<String?, String?, List<CreateOrderResponse.Adjustment?>?>) {
        binding.paymentSummaryLayout.totalValueTxt.text = orderPaymentResource.first
        binding.paymentSummaryLayout.layoutBasketTotal.setValue(orderPaymentResource.second)
        binding.paymentSummaryLayout.layoutBasketTotal.setTitle(getString(R.string.basket_total))
        // The old rows are cleared first, so a new emission replaces the adjustment rows instead
        // of adding to them.
        binding.paymentSummaryLayout.layoutAdjustments.removeAllViews()
        val layoutAdjustments = binding.paymentSummaryLayout.layoutAdjustments
        orderPaymentResource.third?.forEach {
            val binding = ItemAdjustmentBinding.inflate(
                layoutInflater,
                layoutAdjustments, false
            )
            binding.setColorScheme(appContextWrapper.colorScheme)
            // A blank kindDisplayName leaves just the name. For example, kind "Discount" with name
            // "Promo" gives "Discount - Promo".
            binding.setTitle(if (it?.kindDisplayName.isNullOrBlank()) it?.name else "${it?.kindDisplayName} - ${it?.name}")
            binding.setValue(it?.getTotal())
            layoutAdjustments.addView(binding.root)
        }
    }

    private fun showDeliveryAddress(it: Triple<String?, String?, String?>) {
        binding.deliverySummaryLayout.setDeliveryName(it.first)
        binding.deliverySummaryLayout.setMobile(it.second)
        binding.deliverySummaryLayout.setAddressBook(it.third)
    }

    private fun showDeliveryName(it: String?) {
        // A null or empty name hides the name text view, so no empty row is shown.
        if (!it.isNullOrEmpty()){
            binding.deliverySummaryLayout.setName(it)
            binding.deliverySummaryLayout.nameTxt.visibility = View.VISIBLE
        }else binding.deliverySummaryLayout.nameTxt.visibility = View.GONE
    }

    private fun showNoteSummary(it: String?) {
        // Only a non-empty note makes the layout visible and fills it. With no else branch, an
        // empty note leaves the visibility as it already was.
        if (!it.isNullOrEmpty()) {
            binding.noteSummaryLayout.noteLayout.visibility = View.VISIBLE
            binding.noteSummaryLayout.orderNoteBody.text = it
        }
    }

}
