/*
 * Shows the checkout's shipping rates as an expandable list of radio options and reports the
 * chosen rate back to the checkout screen. Each emission of the presenter's rate list is rebuilt
 * into one inflated row per rate. A user checking a radio and the presenter's selected-rate stream
 * both lead to onRateSelected. That method marks the section done and writes the rate id into the
 * checkout's back stack entry (the current one: this is a child of the checkout screen) under
 * SHIPPING_RATES_DATA, where the checkout screen reads it. Validation results passed in from outside switch the section between done and required.
 */
package com.elnevik.storefrontapp.ui.checkout.flat.shippingRates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.base.BaseViewModel
import app.base.StateFragment
import app.databinding.ExpandableOptionsBinding3
import app.databinding.ShippingRateItemBinding
import shipping.ShippingRatesPresenter
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateResponse
import com.elnevik.storefrontapp.data.remote.ValidationException
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShippingRatesFragment : StateFragment() {

    /** The screen's view model, resolved through Koin.*/
    override fun getScreenViewModel(): BaseViewModel = viewModel
    val viewModel by viewModel<ShippingRatesPresenter>()

    /** Binds the fragment's views.*/
    private lateinit var viewBinding: ExpandableOptionsBinding3

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = ExpandableOptionsBinding3.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.setColorScheme(appContextWrapper.colorScheme)

        viewBinding.layoutTitle.setOnClickListener { this.toggleExpanded(it) }
        // An emission from the selected-rate stream runs the same path as a user tap, so a rate
        // chosen by the presenter also marks the section done and stores its id.
        viewModel.rates().observe(viewLifecycleOwner, Observer { renderRates(it) })
        viewModel.selectedRate().observe(viewLifecycleOwner, Observer { rate -> onRateSelected(rate) })
    }

    /**
     * Renders one option per shipping rate.
     * @param dataList The list of items to be rendered to the user.
     */
    fun renderRates(dataList: List<ShippingRateResponse>?) {

        // Rows are cleared first so a repeated emission replaces them instead of appending. A null
        // list leaves the container empty.
        viewBinding.layoutOptions.removeAllViews()
        dataList?.forEach {

            val inflater = layoutInflater
            val binder = ShippingRateItemBinding.inflate(inflater, viewBinding.layoutOptions, false).apply {

                setColorScheme(appContextWrapper.colorScheme)

                // The rate is kept on the row's tag so the listener below reads the exact rate its
                // row was built from.
                root.tag = it

                setTitle(it.name)
                setCurrency(it.price?.currency)
                setPrice(it.price?.amount?.toString())
                setIsFree(it.price?.isFree())
                setDescription(it.description)

                // The checked state is set before the listener is attached, so an already selected
                // rate does not trigger onRateSelected while the rows are built.
                radio.isChecked = it.isSelected
                radio.setOnCheckedChangeListener { _, isChecked ->

                    if (isChecked) {
                        onRateSelected(root.tag as ShippingRateResponse)
                    }
                }
            }

            viewBinding.layoutOptions.addView(binder.root)
        }
    }

    /** Marks the section as done and stores the selected rate id on the back stack entry.
     * @param item the selected shipping rate.
     */
    fun onRateSelected(item: ShippingRateResponse) {

        viewBinding.setIsDone(true)

        val id = item.id

        val keyName = ShippingRatesFragment.SHIPPING_RATES_DATA

        val controller = findNavController()
        val entryBackStack = controller.currentBackStackEntry
        // When there is no entry the id is not stored, yet the section still shows as done.
        entryBackStack?.savedStateHandle?.set(keyName, id)
    }

    /** Callback to expand and collapse items container.*/
    fun toggleExpanded(view: View) { viewBinding.setIsExpanded(!(viewBinding.mIsExpanded ?: false)) }

    /** Shows the section as done or as required according to the validation errors.
     * @param errors validation errors of the form, or null.
     */
    fun showValidationErrors(errors: HashMap<ValidationException.EnumFormValidation, String>?) {
        // With null errors both expressions give null, so isDone becomes false (null == false) and
        // showRequiredTxt becomes null. With a map that lacks the shipping key, isDone is true and
        // showRequiredTxt is false.
        viewBinding.setIsDone(errors?.containsKey(ValidationException.EnumFormValidation.SHIPPING_RATE) == false)
        viewBinding.setShowRequiredTxt(errors?.containsKey(ValidationException.EnumFormValidation.SHIPPING_RATE))
    }

    /** Defines the key under which the selected shipping rate id is stored.*/
    companion object {
        const val SHIPPING_RATES_DATA = "SHIPPING_RATES_DATA"
    }
}
