package com.elnevik.storefrontapp.ui.checkout.standard.paymentMethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.ScreenViewModel
import app.base.StateFragment
import app.checkout.callbacks.FlaggedCallback
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.checkout.models.DeliveryRules
import com.elnevik.storefrontapp.data.checkout.models.PaymentMethodsInterface
import databinding.FragmentStandardPaymentMethodsBinding
import app.databinding.PaymentMethodItemBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.checkout.observers.StandardPaymentMethodViewModel

class StandardPaymentMethodsFragment : StateFragment() {

    private lateinit var viewBinding: FragmentStandardPaymentMethodsBinding
    val viewModel: StandardPaymentMethodViewModel by viewModel()
    override val screenViewModel: ScreenViewModel
        get() = viewModel

    private var listener: FlaggedCallback<PaymentMethodsInterface>? = null

    fun setListener(listener: FlaggedCallback<PaymentMethodsInterface>) {
        this.listener = listener
    }

    fun setLoading(isLoading: Boolean) {
        viewBinding.isLoading = isLoading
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
        viewBinding.owner = appContextWrapper.getLifecycleOwner()

        viewModel.fetchPaymentMethods()

        viewBinding.layoutTitle.setOnClickListener {
            onHeaderClicked(it)
        }

        viewModel.onStoreModeFlat.observe(viewLifecycleOwner) { setExpanded(it) }
        viewModel.onPaymentSelected.observe(viewLifecycleOwner) { onPaymentMethodSelected(it) }
        viewModel.onPaymentMethods.observe(viewLifecycleOwner) { showPaymentMethods(it) }

    }

    override fun onLoadingChanged(isLoading: Boolean) {
        viewBinding.isLoadingChanged = isLoading
    }

    private fun onPaymentMethodSelected(pmi: PaymentMethodsInterface) {
        viewBinding.isLoading = true
        listener?.accept(pmi)
    }

    private fun setExpanded(isExpanded: Boolean?) {
        viewBinding.isExpanded = isExpanded
    }

    private fun showPaymentMethods(paymentMethods: List<PaymentMethodsInterface>?) {
        if (paymentMethods.isNullOrEmpty()) {
            listener?.acceptFlag(true)
            viewBinding.isEmpty = true
        } else {
            listener?.acceptFlag(false)
            viewBinding.isEmpty = false
        }
        viewBinding.layoutOptions.removeAllViews()
        if (paymentMethods != null)
            for (pmi in paymentMethods) {
                val item = PaymentMethodItemBinding.inflate(
                    layoutInflater,
                    viewBinding.layoutOptions,
                    false
                )
                item.owner = appContextWrapper.getLifecycleOwner()
                item.root.tag = pmi
                item.title =  pmi.title
                item.isHasDetails =  pmi.hasDetails
                item.radio.isChecked = pmi.isSelected
                item.isSelected =  pmi.isSelected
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
    private fun onHeaderClicked(view: View) {
        setExpanded(!(viewBinding.isExpanded ?: false))
    }

    fun updatePaymentOptions(paymentOptions: ArrayList<DeliveryRules.PaymentOptionsEnum>) {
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
