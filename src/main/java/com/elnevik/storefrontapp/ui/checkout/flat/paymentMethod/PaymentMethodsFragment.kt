/*
 * Lists payment methods as radio rows in a collapsible panel and reports the user's choice to the
 * navigation back stack. On view creation it asks CheckoutViewModel to load methods, then observes
 * three streams. The method list rebuilds the rows, the selection marks the panel done and stores
 * it under PAYMENT_DATA, and the loading flag drives expansion. Row taps go back through the view
 * model, whose selection stream then feeds onPaymentMethodSelected. Validation errors and allowed
 * payment options come in through the public methods.
 */
package com.elnevik.storefrontapp.ui.checkout.flat.paymentMethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseViewModel
import app.base.StateFragment
import app.databinding.ExpandableOptionsBinding
import app.databinding.PaymentMethodItemBinding
import app.listeners.CheckoutViewModel
import app.listeners.MultiClickListener
import com.elnevik.storefrontapp.data.checkout.models.DeliveryRules
import com.elnevik.storefrontapp.data.checkout.models.PaymentMethodsInterface
import com.elnevik.storefrontapp.data.remote.ValidationException
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentMethodsFragment : StateFragment() {

    companion object {
        const val PAYMENT_DATA = "PAYMENT_DATA"
        const val PAYMENT_METHOD_UNAVAILABLE = "PAYMENT_METHOD_UNAVAILABLE"
    }

    val viewModel: CheckoutViewModel by viewModel()
    override fun getScreenViewModel(): BaseViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // viewBinding is assigned here, before onViewCreated and every observer that uses it.
        viewBinding = ExpandableOptionsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    private lateinit var viewBinding: ExpandableOptionsBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.setColorScheme(appContextWrapper.colorScheme)
        viewModel.loadPaymentMethods()
        viewBinding.layoutTitle.setOnClickListener { toggleOptionsExpanded(it) }

        viewModel.selectedPaymentMethod.observe(
            viewLifecycleOwner
        ) { onPaymentMethodSelected(it) }

        viewModel.paymentMethods.observe(
            viewLifecycleOwner
        ) { renderPaymentMethods(it) }

        // Expansion follows the loading flag directly: the panel is open while loading is true and
        // closes when it turns false.
        viewModel.isLoading.observe(viewLifecycleOwner) { viewBinding.setIsExpanded(it) }

    }

    override fun onLoadingChanged(isLoading: Boolean) {
        viewBinding.setShowProgress(isLoading)
    }

    private fun onPaymentMethodSelected(pmi: PaymentMethodsInterface?) {
        viewBinding.setIsDone(pmi != null)
        // A null selection clears the done state and stores null under PAYMENT_DATA.
        NavHostFragment.findNavController(this).currentBackStackEntry?.savedStateHandle?.set(PAYMENT_DATA, pmi)
    }

    private fun renderPaymentMethods(paymentMethods: List<PaymentMethodsInterface>?) {
        // Null and empty lists both count as unavailable, and the same flag is published for other
        // screens.
        viewBinding.setIsUnavailable(paymentMethods.isNullOrEmpty())
        NavHostFragment.findNavController(this).currentBackStackEntry?.savedStateHandle
            ?.set(PAYMENT_METHOD_UNAVAILABLE, paymentMethods.isNullOrEmpty())
        // Clearing first means each new emission replaces the rows instead of appending
        // duplicates.
        viewBinding.layoutOptions.removeAllViews()
        paymentMethods?.forEach { pmi ->
            val pmiViewBinding = PaymentMethodItemBinding.inflate(
                layoutInflater,
                viewBinding.layoutOptions,
                false
            ).apply {
                setColorScheme(appContextWrapper.colorScheme)
                // The row root carries its method in the tag, and this root is what
                // selectPaymentMethodOption receives.
                root.tag = pmi
                setTitle(pmi.title)
                setHasDetails(pmi.hasDetails)
                // The checked state is set before the listener is attached, so rendering itself
                // does not trigger a selection.
                radio.isChecked = pmi.isSelected
                setIsSelected(pmi.isSelected)
                // Only a check, not an uncheck, forwards the row, so unchecking sibling rows
                // causes no extra calls.
                radio.setOnCheckedChangeListener { _, _ ->
                    if (radio.isChecked) viewModel.selectPaymentMethodOption(root)
                }
                txtDetails.setOnClickListener {
                    // Opening the details also selects this row first.
                    viewModel.selectPaymentMethodOption(root)
                    MultiClickListener(this, this@PaymentMethodsFragment, 0).onClick(it)
                }
            }

            viewBinding.layoutOptions.addView(pmiViewBinding.root)
        }
    }

    fun toggleOptionsExpanded(view: View) {
        viewBinding.setIsExpanded(!(viewBinding.mIsExpanded ?: false))
    }

    fun showPaymentError(errors: HashMap<ValidationException.EnumFormValidation, String>?) {
        viewBinding.setShowRequiredTxt(
            errors?.containsKey(ValidationException.EnumFormValidation.PAYMENT_METHOD))
    }

    fun setPaymentOptions(paymentOptions: ArrayList<DeliveryRules.PaymentOptionsEnum>) {
        // An empty list hides the whole panel, yet that empty list is still passed to the view
        // model.
        viewBinding.root.visibility = if (paymentOptions.isEmpty()) View.GONE else View.VISIBLE
        viewModel.updatePaymentOptions(paymentOptions)
    }

}
