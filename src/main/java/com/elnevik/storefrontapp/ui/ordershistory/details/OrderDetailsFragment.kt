package com.elnevik.storefrontapp.ui.ordershistory.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.base.BaseViewModel
import app.base.StateFragment
import databinding.FragmentOrderDetailsBinding
import app.databinding.ItemAdjustmentBinding
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderResponse
import orderdetails.OrderDetailsAdapter
import orderdetails.OrderDetailsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderDetailsFragment : StateFragment() {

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
        binding.appContext = appContextWrapper.appContext
        binding.recyclerView.adapter = adapter
        val items = appContextWrapper.getItems()
        adapter.setItems(items)
        binding.toolbarLayout.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }

        viewModel.reorderVisibility.observe(viewLifecycleOwner) {
            binding.reorderVisibility = it
        }

        viewModel.onReorderSuccess.observe(viewLifecycleOwner, {
            findNavController().let {
                if (it.currentDestination?.id == R.id.orderDetailsFragment)
                    findNavController().navigate(R.id.action_orderDetailsFragment_to_basketDetailsFragment)
            }
        })

        // the order item is delivered through the current back stack entry's saved state handle
        findNavController().currentBackStackEntry?.savedStateHandle?.apply {
            getLiveData<OrdersHistoryItem>("orderHistoryItem")
                .observe(viewLifecycleOwner, {
                    viewModel.setOrderHistoryItem(it)
                })
        }

        binding.reorderAllItemsBtn.setOnClickListener {
            viewModel.reorderAllItems()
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
            adapter.setItems(it)
        })

    }

    private fun showPaymentSummary(orderPaymentResource: Triple<String?, String?, MutableList<CreateOrderResponse.Adjustment?>?>) {
        binding.paymentSummaryLayout.totalValueTxt.text = orderPaymentResource.first
        binding.paymentSummaryLayout.layoutBasketTotal.value = orderPaymentResource.second
        binding.paymentSummaryLayout.layoutBasketTotal.label = getString(R.string.basket_total)
        binding.paymentSummaryLayout.layoutAdjustments.removeAllViews()
        val layoutAdjustments = binding.paymentSummaryLayout.layoutAdjustments
        orderPaymentResource.third?.forEach {
            val binding = ItemAdjustmentBinding.inflate(
                layoutInflater,
                layoutAdjustments, false
            )
            binding.appContext = appContextWrapper.appContext
            binding.title = if (it?.kindDisplayName.isNullOrBlank()) it?.name else "${it?.kindDisplayName} - ${it?.name}"
            binding.amount = it?.getTotal()
            layoutAdjustments.addView(binding.root)
        }
    }

    private fun showDeliveryAddress(it: Triple<String?, String?, String?>) {
        binding.deliverySummaryLayout.line1 = it.first
        binding.deliverySummaryLayout.line2 = it.second
        binding.deliverySummaryLayout.line3 = it.third
    }

    private fun showDeliveryName(it: String?) {
        if (!it.isNullOrEmpty()){
            binding.deliverySummaryLayout.name = it
            binding.deliverySummaryLayout.nameTxt.visibility = View.VISIBLE
        }else binding.deliverySummaryLayout.nameTxt.visibility = View.GONE
    }

    private fun showNoteSummary(it: String?) {
        if (!it.isNullOrEmpty()) {
            binding.noteSummaryLayout.noteLayout.visibility = View.VISIBLE
            binding.noteSummaryLayout.orderNoteBody.text = it
        }
    }

}
