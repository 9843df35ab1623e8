/*
 * Shows a checkout section listing payment methods, fetched through a Koin-provided view model,
 * and reports the user's choice to a registered FlaggedCallback. The view model's LiveData streams
 * drive the screen: three of them are handed to PaymentMethodsObserver instances, and a fourth
 * replays a click on a matching row. showPaymentMethods rebuilds one data-bound row per method,
 * tagging each row with its model so later events can find it. Row interactions go back to the
 * view model rather than straight to the listener.
 */
package com.elnevik.storefrontapp.ui.checkout.standard.paymentMethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import app.base.BaseViewModel
import app.base.StateFragment
import app.checkout.callbacks.FlaggedCallback
import app.listeners.MultiClickListener
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.checkout.models.DeliveryRules
import com.elnevik.storefrontapp.data.checkout.models.PaymentMethodsInterface
import app.databinding.FragmentStandardPaymentMethodsBinding
import app.databinding.PaymentMethodItemBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.checkout.observers.StandardPaymentMethodViewModel
import app.checkout.observers.PaymentMethodsObserver

class StandardPaymentMethodsFragment : StateFragment() {

    private lateinit var viewBinding: FragmentStandardPaymentMethodsBinding
    val viewModel: StandardPaymentMethodViewModel by viewModel()
    override fun getScreenViewModel(): BaseViewModel = viewModel

    /**
     * Stays null until setListener is called; every call on it is null-safe, so results are
     * dropped while it is unset.
     */
    private var listener: FlaggedCallback<PaymentMethodsInterface>? = null

    fun setListener(listener: FlaggedCallback<PaymentMethodsInterface>) {
        this.listener = listener
    }

    fun setLoading(isLoading: Boolean) {
        viewBinding.setShowProgress(isLoading)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentStandardPaymentMethodsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.setColorScheme(appContextWrapper.colorScheme)

        viewModel.fetchPaymentMethods()

        viewBinding.layoutTitle.setOnClickListener {
            onHeaderClicked(it)
        }

        // Each stream gets its own PaymentMethodsObserver bound to this fragment, told apart only
        // by the integer argument.
        viewModel.onStoreModeFlat.observe(viewLifecycleOwner, PaymentMethodsObserver(this, 0))
        viewModel.getOnPaymentSelected().observe(viewLifecycleOwner, PaymentMethodsObserver(this, 1))
        viewModel.getOnPaymentMethods().observe(viewLifecycleOwner, PaymentMethodsObserver(this, 2))
        // Finds the row whose tag equals the emitted method, as set in showPaymentMethods; if no
        // row matches, nothing happens.
        viewModel.onPaymentMethodDetails.observe(viewLifecycleOwner) { pmi ->
            viewBinding.layoutOptions.children.firstOrNull { it.tag == pmi }?.let {
                // Rows are inflated with data binding, which is what the non-null assertion on
                // getBinding depends on.
                MultiClickListener(DataBindingUtil.getBinding<PaymentMethodItemBinding>(it)!!, this, 2).onClick(it)
            }
        }

    }

    override fun onLoadingChanged(isLoading: Boolean) {
        viewBinding.setShowProgress(isLoading)
    }

    fun onPaymentMethodSelected(pmi: PaymentMethodsInterface) {
        // The section is marked completed before the listener hears the choice.
        viewBinding.setIsCompleted(true)
        listener?.accept(pmi)
    }

    fun setExpanded(isExpanded: Boolean?) {
        viewBinding.setIsExpanded(isExpanded)
    }

    /**
     * A null or empty list sends acceptFlag(true) and marks the section unavailable; a list of 3
     * sends acceptFlag(false) and builds 3 rows.
     */
    fun showPaymentMethods(paymentMethods: List<PaymentMethodsInterface>?) {
        if (paymentMethods.isNullOrEmpty()) {
            listener?.acceptFlag(true)
            viewBinding.setIsUnavailable(true)
        } else {
            listener?.acceptFlag(false)
            viewBinding.setIsUnavailable(false)
        }
        // Old rows are cleared first so repeated calls do not stack duplicates.
        viewBinding.layoutOptions.removeAllViews()
        if (paymentMethods != null)
            for (pmi in paymentMethods) {
                val item = PaymentMethodItemBinding.inflate(
                    layoutInflater,
                    viewBinding.layoutOptions,
                    false
                )
                item.setColorScheme(appContextWrapper.colorScheme)
                // The tag lets the details observer and this row's listeners recover the model.
                item.root.tag = pmi
                item.setTitle(pmi.title)
                item.setHasDetails(pmi.hasDetails)
                // The checked state is set before the listener is attached, so the initial
                // selection does not call selectPaymentMethod.
                item.radio.isChecked = pmi.isSelected
                item.setIsSelected(pmi.isSelected)
                // Only checking selects; unchecking is ignored.
                item.radio.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) viewModel.selectPaymentMethod(item.root.tag as PaymentMethodsInterface)
                }
                item.txtDetails.setOnClickListener {
                    viewModel.showPaymentMethodDetails(item.root.tag as PaymentMethodsInterface)
                }
                viewBinding.layoutOptions.addView(item.root)
            }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onHeaderClicked(view: View) {
        // A null expanded state counts as collapsed, so the first click expands.
        setExpanded(!(viewBinding.mIsExpanded ?: false))
    }

    fun updatePaymentOptions(paymentOptions: ArrayList<DeliveryRules.PaymentOptionsEnum>) {
        // An empty list hides the whole section, yet the filter still runs with it.
        viewBinding.root.visibility = when {
            paymentOptions.isNotEmpty() -> View.VISIBLE
            else -> View.GONE
        }
        viewModel.filterPaymentMethods(paymentOptions)
    }

    companion object {
        @JvmField
        val DEFAULT_INT: Int = 0
    }

}
