/*
 * Shows the details and purchased items of the last order, first from a LastOrderResponse passed
 * in the arguments under "lastOrderResponse" and then from whatever the view model's last-order
 * LiveData emits. Both sources take the same path: the response is mapped to an OrderUiModel bound
 * on the layout, and the adapter's items are replaced with its purchases. The binding is created
 * in onCreateView and must exist before onViewCreated or showOrderDetails use it.
 */
package com.elnevik.storefrontapp.ui.trackingorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseViewModel
import app.base.StateFragment
import com.elnevik.storefrontapp.data.trackingorder.LastOrderResponse
import app.databinding.OrderTrackingMethodsBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.trackingorder.OrderUiModel
import app.trackingorder.TrackingOrderAdapter
import app.trackingorder.TrackingOrderViewModel

/**
 * Screen to track the details of the last order
 *
 */
class OrderTrackingFragment : StateFragment() {

    private lateinit var viewBinding: OrderTrackingMethodsBinding

    private val viewModel: TrackingOrderViewModel by viewModel()

    private val adapter: TrackingOrderAdapter by inject()

    override fun getScreenViewModel(): BaseViewModel? = viewModel

    companion object {
        const val DEFAULT_INDEX = 0
    }

    fun showOrderDetails(response: LastOrderResponse) {
        viewBinding.setOrder(OrderUiModel.OrderUiMapper().toUiModel(response, requireContext()))
        // Clearing before adding makes each response replace the list instead of appending to it,
        // and a null purchases list leaves it empty.
        adapter.clearInternal()
        response.purchases?.let { adapter.addAllInternal(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = OrderTrackingMethodsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.setColorScheme(appContextWrapper.colorScheme)
        viewBinding.orderTrackingOrderDetailsSection.rc.adapter = adapter
        // The argument is rendered right away so the screen has content before the LiveData
        // delivers a value, and a later emission overwrites it.
        arguments?.let {
            (it.getParcelable<LastOrderResponse>("lastOrderResponse"))?.let { purchases ->
                viewBinding.setOrder(OrderUiModel.OrderUiMapper().toUiModel(purchases, requireContext()))
                adapter.clearInternal()
                purchases.purchases?.let { purchases -> adapter.addAllInternal(purchases) }
            }
        }
        viewModel.lastOrder.observe(viewLifecycleOwner) { showOrderDetails(it) }

        viewBinding.toolbarLayout.btnBack.setOnClickListener { requireActivity().onBackPressed() }
        // Finishing the activity leaves the whole screen flow, unlike the toolbar button, which
        // goes through normal back handling.
        viewBinding.backToMainBtn.setOnClickListener { requireActivity().finish() }

    }
}
