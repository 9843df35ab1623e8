/*
 * Shows a collapsible section listing shipping rates from ShippingRateViewModel and hands the
 * chosen rate to a caller-supplied Callback. The view model's rate list drives renderOptions,
 * which rebuilds one radio row per rate. Checking a row calls selectShippingRate. The view model's
 * selection LiveData then reaches dispatchSelection, which flags loading and forwards the rate to
 * the listener. setListener has to run before a selection arrives, because a null listener
 * silently drops it.
 */
package com.elnevik.storefrontapp.ui.checkout.standard.shippingRates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.base.BaseViewModel
import app.base.StateFragment
import app.checkout.callbacks.Callback
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateResponse
import app.databinding.BaseShippingOptionBinding
import app.databinding.ExpandableStatusItemBindingBase
import org.koin.androidx.viewmodel.ext.android.viewModel
import shipping.ShippingRateViewModel

class StandardShippingRatesFragment : StateFragment() {

    val viewModel: ShippingRateViewModel by viewModel()

    private lateinit var viewBinding: ExpandableStatusItemBindingBase
    /**
     * Stays null until setListener runs, and the safe call in dispatchSelection skips forwarding
     * while it is unset.
     */
    private var listener: Callback<ShippingRateResponse>? = null

    override fun getScreenViewModel(): BaseViewModel {
        return this.viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = ExpandableStatusItemBindingBase.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.setColorScheme(appContextWrapper.colorScheme)
        viewBinding.layoutTitle.setOnClickListener(
            View.OnClickListener {
                toggleExpanded(it)
            }
        )

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and do not touch viewBinding after that.
        viewModel.onShippingRateSelected.observe(viewLifecycleOwner, Observer {
            this.dispatchSelection(it)
        })

        viewModel.onShippingRateList.observe(viewLifecycleOwner, Observer {
            this.renderOptions(it)
        })
    }

    private fun dispatchSelection(it: ShippingRateResponse) {
        // The loading flag is written through the binding's isCompleted variable before the
        // listener is called.
        setLoading(true)
        listener?.accept(it)
    }

    private fun renderOptions(it1: List<ShippingRateResponse>?) {
        // Rows are rebuilt from scratch on every list emission, and a null list leaves the
        // container empty.
        viewBinding.layoutOptions.removeAllViews()
        it1?.forEach {
            val binding = BaseShippingOptionBinding.inflate(
                layoutInflater,
                viewBinding.layoutOptions,
                false
            )

            binding.setColorScheme(appContextWrapper.colorScheme)
            // the last option has no divider below it
            binding.divider.visibility =
                if (it == it1.last()) View.GONE else View.VISIBLE
            // The tag carries the rate, so the radio listener reads back exactly the rate this row
            // was built for.
            binding.root.tag = it
            binding.setTitle(it.name)
            binding.setCurrency(it.price?.getFinalCurrency(true).toString())
            binding.setPrice(it.price?.getAmount(true)?.toString())
            binding.setIsFree(it.price?.isFree())
            binding.setDescription(it.description)
            binding.radio.isChecked = it.isSelected
            binding.setIsSelected(it.isSelected)
            // Only a change to checked calls selectShippingRate, and unchecking a radio is
            // ignored.
            binding.radio.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    viewModel.selectShippingRate(binding.root.tag as ShippingRateResponse)
                }
            }

            viewBinding.layoutOptions.addView(binding.root)
        }
    }

    fun toggleExpanded(view: View) {
        // A null isExpanded counts as collapsed, so the first tap expands the section.
        viewBinding.setIsExpanded(!(viewBinding.mIsExpanded ?: false))
    }

    fun setListener(listener: Callback<ShippingRateResponse>) {
        this.listener = listener
    }

    fun setLoading(
        loading: Boolean
    ) {
        viewBinding.setIsCompleted(loading)
    }
}
