/*
 * Drives the single-page checkout screen by connecting the view model's LiveData to private
 * view-update methods and passing navigation results back into the view model. Destinations opened
 * from here leave their results in the current back-stack entry's SavedStateHandle, and the
 * observers relay those values. The child fragments in the layout's containers for contact
 * details, delivery method, payment methods, shipping rates and order notes are found by container
 * id. They then receive rates and validation errors from this screen. Every observer is registered
 * in onViewCreated against viewLifecycleOwner, so viewBinding must already be inflated in
 * onCreateView.
 */
package com.elnevik.storefrontapp.ui.checkout.flat

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.checkout.CheckoutPaymentFragment
import checkout.CheckoutClickListener
import checkout.CheckoutDirections
import app.orderfields.CustomFieldsBottomSheet
import checkout.CheckoutObserver
import checkout.CustomFieldsCallback
import checkout.CheckoutViewModel
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderResponse
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateResponse
import com.elnevik.storefrontapp.data.remote.ValidationException.EnumFormValidation
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import com.elnevik.storefrontapp.data.store.models.StaticPage
import com.elnevik.storefrontapp.ui.checkout.flat.contactDetails.CheckoutContactDetailsFragment
import com.elnevik.storefrontapp.ui.checkout.flat.deliveryMethod.DeliveryMethodFragment
import com.elnevik.storefrontapp.ui.checkout.flat.deliveryMethod.PlaceOrderNotesFragment
import com.elnevik.storefrontapp.ui.checkout.flat.paymentMethod.PaymentMethodsFragment
import com.elnevik.storefrontapp.ui.checkout.flat.shippingRates.ShippingRatesFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethodInterface
import com.elnevik.storefrontapp.data.checkout.models.PaymentMethodsInterface
import java.util.Date
import app.databinding.FragmentCheckoutBinding
import app.databinding.ItemAdjustmentBinding

/**
 * Supplies the Koin view model through getScreenViewModel and overrides startPayment and
 * openStaticPage from CheckoutPaymentFragment so that both lead to navigation actions.
 */
class CheckoutFragment : CheckoutPaymentFragment() {
    companion object {
        const val INITIAL_INDEX = 0

        @JvmStatic fun setPlaceOrderNotesVisible(fragment: CheckoutFragment, show: Boolean) = fragment.setPlaceOrderNotesVisible(show)
        @JvmStatic fun setCheckoutButtonEnabled(fragment: CheckoutFragment, enable: Boolean) = fragment.setCheckoutButtonEnabled(enable)
        @JvmStatic fun setPromotionsVisible(fragment: CheckoutFragment, show: Boolean?) = fragment.setPromotionsVisible(show)
        @JvmStatic fun updateOrderSummary(fragment: CheckoutFragment, orderSummary: CreateOrderResponse?) = fragment.updateOrderSummary(orderSummary)
        @JvmStatic fun setDeliveryFeesVisible(fragment: CheckoutFragment, show: Boolean) = fragment.setDeliveryFeesVisible(show)
        @JvmStatic fun scrollToErrorField(fragment: CheckoutFragment, errorFields: HashMap<EnumFormValidation, String>?) = fragment.scrollToErrorField(errorFields)
        @JvmStatic fun showStaticPages(fragment: CheckoutFragment, staticPages: List<StaticPage>?) = fragment.showStaticPages(staticPages)
        @JvmStatic fun updateShippingRates(fragment: CheckoutFragment, rates: List<ShippingRateResponse>) = fragment.updateShippingRates(rates)
        @JvmStatic fun updateMinimumSubtotal(fragment: CheckoutFragment, subtotal: String?) = fragment.updateMinimumSubtotal(subtotal)
        @JvmStatic fun updateCustomFieldsVisibility(fragment: CheckoutFragment, show: Boolean) = fragment.updateCustomFieldsVisibility(show)
        @JvmStatic fun togglePromotions(fragment: CheckoutFragment, view: View) = fragment.togglePromotions(view)
    }

    // View model resolved through Koin
    override val viewModel: CheckoutViewModel by viewModel()

    /**
     * Assigned in onCreateView, and nearly every other member reads it, so none of them may run
     * before the view exists.
     */
    private lateinit var viewBinding: FragmentCheckoutBinding

    override fun getScreenViewModel() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentCheckoutBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout the colour scheme from the inherited appContextWrapper before any
        // observer draws into it.
        viewBinding.setColorScheme(appContextWrapper.colorScheme)

        viewModel.showCustomFields.observe(
            viewLifecycleOwner,
            Observer(::updateCustomFieldsVisibility)
        )
        viewBinding.layoutCustomFields.root.setOnClickListener(CheckoutClickListener(this, 3))
        viewModel.onOrderCustomFields.observe(viewLifecycleOwner, CheckoutObserver(this, 20))
        (childFragmentManager.findFragmentByTag(CustomFieldsBottomSheet.TAG) as? CustomFieldsBottomSheet)?.listener = CustomFieldsCallback(this)
        // If there is no current back-stack entry, savedStateHandle is null and none of the result
        // observers below are registered.
        val navController = NavHostFragment.findNavController(this)
        val navBackStackEntry = navController.currentBackStackEntry
        val savedStateHandle = navBackStackEntry?.savedStateHandle

        viewModel.showOrderNote.observe(
            viewLifecycleOwner,
            Observer(::setPlaceOrderNotesVisible)
        )
        // Expects a Pair of an AppAddress and a list of regions. If the first element is not an
        // AppAddress, the update is skipped. If the second is not a list, the regions become
        // empty, and non-String entries are filtered out, so Pair(address, listOf("A", 5)) yields
        // regions ["A"].
        savedStateHandle?.getLiveData<Any>("ADDRESS_DATA")
            ?.observe(viewLifecycleOwner, Observer {
                (it as? Pair<*, *>)?.let { addressData ->
                    (addressData.first as? AppAddress)?.let { address ->
                        val regions = (addressData.second as? List<*>)?.filterIsInstance<String>() ?: emptyList()
                        viewModel.setAddressAndRegions(Pair(address, regions))
                    }
                }
            })

        // A value of the wrong type reaches the view model as null, because as? gives null and a
        // plain let still runs. The payment, delivery method, contact details and note keys below
        // behave the same way.
        savedStateHandle?.getLiveData<Any>("SELECTED_DATE_DATA")
            ?.observe(viewLifecycleOwner, Observer {
                (it as? Date).let(viewModel::setSelectedDeliveryTime)
            })
        savedStateHandle?.getLiveData<Any>("PAYMENT_DATA")
            ?.observe(viewLifecycleOwner, Observer {
                (it as? PaymentMethodsInterface).let(viewModel::onPaymentMethodChanged)
            })

        savedStateHandle?.getLiveData<Any>("DELIVERY_METHOD_DATA")
            ?.observe(viewLifecycleOwner, Observer {
                (it as? DeliveryMethodInterface).let(viewModel::onDeliveryMethodChanged)
            })
        savedStateHandle?.getLiveData<Any>("CONTACT_DETAILS_DATA")
            ?.observe(viewLifecycleOwner, Observer {
                (it as? UserProfile).let(viewModel::setUserProfile)
            })
        savedStateHandle?.getLiveData<Any>("note")
            ?.observe(viewLifecycleOwner, Observer {
                (it as? String).let { note ->
                    viewModel.setPlaceOrderNote(note)
                }
            })
        // Unlike the keys above, this uses ?.let, so a non-String value is dropped instead of
        // being forwarded as null.
        savedStateHandle?.getLiveData<Any>("SHIPPING_RATES_DATA")
            ?.observe(
                viewLifecycleOwner,
                Observer {
                    (it as? String)?.let { shippingRateId ->
                        viewModel.selectShippingRate(shippingRateId)
                    }
                }
            )
        // Any value that is not a Boolean, including a missing one, is passed on as null.
        savedStateHandle?.getLiveData<Any>("PAYMENT_METHOD_UNAVAILABLE")
            ?.observe(viewLifecycleOwner, Observer {
                viewModel.setPaymentMethodUnavailable(it as? Boolean)
            })

        savedStateHandle?.getLiveData<Any>("DELIVERY_METHOD_UNAVAILABLE")
            ?.observe(viewLifecycleOwner, Observer {
                viewModel.setDeliveryUnavailable(it as? Boolean)
            })

        viewBinding.toolbarLayout.btnBack.setOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }

        // This listener only holds until purchaseUnderMinimum emits, because updateMinimumSubtotal
        // replaces it on every emission.
        viewBinding.btnCheckout.setOnClickListener {
            viewModel.placeOrder()
        }
        viewModel.enablePlaceOrder.observe(viewLifecycleOwner, Observer(::setCheckoutButtonEnabled))

        viewModel.onStoreModeFlat.observe(viewLifecycleOwner, Observer(::setDeliveryFeesVisible))

        val couponCodeTextView = viewBinding.promotionsLayout.couponCodeEditText
        // Only afterTextChanged acts; the other two callbacks are required by TextWatcher and do
        // nothing.
        couponCodeTextView.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each edit sends the whole current text, which is null for a null Editable, to the
            // view model and clears any coupon error shown. executePendingBindings makes the
            // cleared error appear right away instead of on the next frame.
            override fun afterTextChanged(editable: Editable?) {
                viewModel.applyPromotionsCode(editable?.toString())
                viewBinding.promotionsLayout.setError(null)
                viewBinding.promotionsLayout.executePendingBindings()
            }
        })

        // Tapping the promotions title flips the panel's local expanded state through
        // togglePromotions.
        viewBinding.promotionsLayout.layoutTitle.setOnClickListener {
            togglePromotions(view)
        }
        viewModel.promotionsExpanded.observe(
            viewLifecycleOwner, Observer(
                ::setPromotionsVisible
            )
        )
        viewModel.onValidation.observe(
            viewLifecycleOwner, Observer(
                ::scrollToErrorField
            )
        )
        // The ShippingRatesFragment child receives rates only through this path, via
        // updateShippingRates.
        viewModel.onShippingRates.observe(viewLifecycleOwner, Observer(::updateShippingRates))
        viewModel.onStaticPages.observe(
            viewLifecycleOwner,
            Observer(::showStaticPages)
        )
        viewModel.orderSummary.observe(
            viewLifecycleOwner,
            Observer(::updateOrderSummary)
        )
        viewModel.purchaseUnderMinimum.observe(
            viewLifecycleOwner,
            Observer(::updateMinimumSubtotal)
        )
    }

    /**
     * The container is hidden for an empty list, but the list still reaches the child's view
     * model. The cast assumes the container holds a ShippingRatesFragment and throws
     * ClassCastException if it holds anything else.
     */
    private fun updateShippingRates(rates: List<ShippingRateResponse>) {
        viewBinding.fragmentShippingRatesContainer.visibility =
            if (rates.isNotEmpty()) View.VISIBLE else View.GONE

        val shippingRatesFragment =
            childFragmentManager.findFragmentById(R.id.fragment_shipping_rates_container)
        shippingRatesFragment?.let {
            (it as ShippingRatesFragment).viewModel.setRates(rates)
        }
    }

    /**
     * Navigates to the payment destination with the given order data; amount is passed to the
     * generated action as a Float.
     */
    override fun startPayment(
        apiKey: String,
        orderId: Int,
        successUrl: String,
        failUrl: String,
        amount: Double,
        currency: String
    ) {
        val navController = NavHostFragment.findNavController(this)
        val action = CheckoutDirections.toPaymentAction(
            apiKey, orderId, successUrl, failUrl, amount.toFloat(), currency
        )
        navController.navigate(action)
    }

    /**
     * Each emission does more than toggle visibility. It marks the row as a flat-mode store,
     * resets its completed flag to null and clears custom-field errors in the view model.
     */
    private fun updateCustomFieldsVisibility(show: Boolean) {
        viewBinding.layoutCustomFields.setStoreType(EnumStoreMode.FLAT)
        viewBinding.layoutCustomFields.root.visibility =
            if (show) View.VISIBLE else View.GONE
        viewBinding.layoutCustomFields.setIsCompleted(null)
        viewModel.setCustomFieldsErrors(null)
    }

    override fun openStaticPage(it: StaticPage) {
        val navController = NavHostFragment.findNavController(this)
        val action = CheckoutDirections.toStaticPageAction(it)
        navController.navigate(action)
    }

    /**
     * Null hides the links. Any list, even an empty one, is shown, and LinkMovementMethod makes
     * the clickable spans from buildStaticPagesText respond to taps.
     */
    private fun showStaticPages(staticPages: List<StaticPage>?) {
        if (staticPages == null) {
            viewBinding.txtStaticPages.visibility = View.GONE
        } else {
            viewBinding.txtStaticPages.movementMethod = LinkMovementMethod.getInstance()
            viewBinding.txtStaticPages.setText(
                buildStaticPagesText(staticPages),
                TextView.BufferType.SPANNABLE
            )
            viewBinding.txtStaticPages.visibility = View.VISIBLE
        }
    }

    private fun setCheckoutButtonEnabled(enable: Boolean) {
        viewBinding.btnCheckout.isEnabled = enable
    }

    private fun setPlaceOrderNotesVisible(show: Boolean) {
        viewBinding.fragmentPlaceOrderNotesContainer.visibility =
            if (show) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Null is passed through to the binding unchanged; togglePromotions later reads it as
     * collapsed.
     */
    private fun setPromotionsVisible(show: Boolean?) {
        viewBinding.promotionsLayout.setIsExpanded(show)
    }

    private fun setDeliveryFeesVisible(show: Boolean) {
        if (show) {
            viewBinding.paymentSummaryLayout.deliveryFeesTxt.visibility = View.VISIBLE
        } else {
            viewBinding.paymentSummaryLayout.deliveryFeesTxt.visibility = View.GONE
        }
    }

    /**
     * Sends the same map, which may be null, to every child fragment present and scrolls to at
     * most one section chosen by priority. Each cast assumes the container holds the expected
     * fragment type.
     */
    private fun scrollToErrorField(errorFields: HashMap<EnumFormValidation, String>?) {
        val contactDetailsFragment = childFragmentManager.findFragmentById(
            R.id.fragment_contact_details_container
        )
        contactDetailsFragment?.let {
            (it as CheckoutContactDetailsFragment).showValidationErrors(errorFields)
        }
        when {
            errorFields?.containsKey(EnumFormValidation.NAME) == true -> viewBinding.scrollView.smoothScrollTo(
                0, viewBinding.fragmentContactDetailsContainer.top
            )
            errorFields?.containsKey(EnumFormValidation.DELIVERY_METHOD) == true -> {
                viewBinding.scrollView.smoothScrollTo(
                    0, viewBinding.fragmentDeliveryMethodContainer.top
                )
            }
            // Order-field and delivery-time errors share the delivery method container as their
            // scroll target.
            errorFields?.containsKey(EnumFormValidation.ORDER_FIELDS) == true -> {
                viewBinding.scrollView.smoothScrollTo(
                    0, viewBinding.fragmentDeliveryMethodContainer.top
                )
            }
            errorFields?.containsKey(EnumFormValidation.DELIVERY_TIME) == true -> {
                viewBinding.scrollView.smoothScrollTo(
                    0, viewBinding.fragmentDeliveryMethodContainer.top
                )
            }
            errorFields?.containsKey(EnumFormValidation.SHIPPING_RATE) == true -> {
                viewBinding.scrollView.smoothScrollTo(
                    0, viewBinding.fragmentShippingRatesContainer.top
                )
            }
            errorFields?.containsKey(EnumFormValidation.PAYMENT_METHOD) == true -> {
                viewBinding.scrollView.smoothScrollTo(
                    0, viewBinding.fragmentPaymentMethodContainer.top
                )
            }
            errorFields?.containsKey(EnumFormValidation.NOTE_TOO_LONG) == true ->
                viewBinding.scrollView.smoothScrollTo(
                    0, viewBinding.fragmentPlaceOrderNotesContainer.top
                )
        }
        // Checked outside the when, so it also runs when another key already matched. It marks the
        // custom-fields row incomplete and issues its scroll last.
        if (errorFields?.containsKey(EnumFormValidation.ORDER_CUSTOM_FIELDS) == true) {
            viewBinding.layoutCustomFields.setIsCompleted(false)
            viewBinding.scrollView.smoothScrollTo(
                0,
                viewBinding.layoutCustomFields.root.top
            )
        }
        val deliveryMethodFragment = childFragmentManager.findFragmentById(
            R.id.fragment_delivery_method_container
        )
        deliveryMethodFragment?.let {
            (it as DeliveryMethodFragment).handleValidationErrors(errorFields)
        }
        val paymentMethodsFragment = childFragmentManager.findFragmentById(
            R.id.fragment_payment_method_container
        )
        paymentMethodsFragment?.let {
            (it as PaymentMethodsFragment).showPaymentError(errorFields)
        }
        val shippingRatesFragment = childFragmentManager.findFragmentById(
            R.id.fragment_shipping_rates_container
        )
        shippingRatesFragment?.let {
            (it as ShippingRatesFragment).showValidationErrors(errorFields)
        }
        val placeOrderNotesFragment = childFragmentManager.findFragmentById(
            R.id.fragment_place_order_notes_container
        )
        placeOrderNotesFragment?.let {
            (it as PlaceOrderNotesFragment).showNoteError(errorFields)
        }
    }

    /**
     * Null means the minimum is met: the notice is hidden and the button places the order. Any
     * other value shows the notice and turns the button into a back navigation to add items.
     */
    private fun updateMinimumSubtotal(subtotal: String?) {
        viewBinding.paymentSummaryLayout.totalUnderMinimumLayout.visibility =
            if (subtotal == null)
                View.GONE else View.VISIBLE

        viewBinding.paymentSummaryLayout.totalUnderMinimumText.text =
            if (getCurrentLanguage() == "ar") {
                getString(R.string.minimum_subtotal_msg) + " " + subtotal + " " +
                        getString(R.string.at_least)
            } else {
                getString(R.string.minimum_subtotal_msg) + " " +
                        getString(R.string.at_least) + " " + subtotal
            }

        // Replaces the checkout listener set in onViewCreated. This is why both branches set a
        // listener rather than relying on the earlier one.
        if (subtotal == null) {
            viewBinding.btnCheckout.text = getString(R.string.place_order)
            viewBinding.btnCheckout.setOnClickListener {
                viewModel.placeOrder()
            }
        } else {
            viewBinding.btnCheckout.text = getString(R.string.add_more_items)
            viewBinding.btnCheckout.setOnClickListener {
                NavHostFragment.findNavController(this).navigateUp()
            }
        }
    }

    /**
     * A null expanded flag counts as collapsed, so the first tap expands the panel. Only the
     * binding is updated here, not the view model's promotionsExpanded.
     */
    private fun togglePromotions(view: View) {
        setPromotionsVisible(!(viewBinding.promotionsLayout.mIsExpanded ?: false))
    }

    /**
     * A null summary clears the subtotal, basket title and total, and marks the coupon as not
     * done, because the negation of isNullOrBlank on null is false.
     */
    private fun updateOrderSummary(orderSummary: CreateOrderResponse?) {
        viewBinding.paymentSummaryLayout.layoutBasketTotal.setValue(orderSummary?.getSubtotal())
        viewBinding.paymentSummaryLayout.layoutBasketTotal.setTitle(
            orderSummary?.let { getString(R.string.basket_total) })

        viewBinding.paymentSummaryLayout.totalValueTxt.text = orderSummary?.getTotal()
        viewBinding.promotionsLayout.setIsDone(
            !orderSummary?.couponCode.isNullOrBlank())
        val adjustments = orderSummary?.adjustments
        // The rows are cleared before being rebuilt, so repeated emissions replace the adjustment
        // list instead of adding to it.
        viewBinding.paymentSummaryLayout.layoutAdjustments.removeAllViews()
        val adjustmentsLayout = viewBinding.paymentSummaryLayout.layoutAdjustments
        adjustments?.let {
            for (adjustment in adjustments) {
                val adjustmentItemBinding = ItemAdjustmentBinding.inflate(
                    layoutInflater, adjustmentsLayout, false
                )
                adjustmentItemBinding.setColorScheme(appContextWrapper.colorScheme)
                // A blank or null kindDisplayName shows just the name. Otherwise the row reads
                // "kind - name", for example "Coupon - Welcome".
                adjustmentItemBinding.setTitle(
                    if (adjustment?.kindDisplayName.isNullOrBlank()) {
                        adjustment?.name
                    } else {
                        "${adjustment?.kindDisplayName} - ${adjustment?.name}"
                    })
                adjustmentItemBinding.setValue(adjustment?.getTotal())
                adjustmentsLayout.addView(adjustmentItemBinding.root)
            }
        }
    }
}
