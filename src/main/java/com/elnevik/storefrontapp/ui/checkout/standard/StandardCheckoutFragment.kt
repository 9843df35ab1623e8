/*
 * Runs the standard checkout screen. It wires the view binding's sections (contact, address,
 * delivery, payment, shipping, promotions, custom fields and order summary) to an activity-shared
 * checkout view model: clicks go to the view model, and its LiveData drives what each section
 * shows. Results from other screens come back in two ways. Navigation destinations write to keys
 * in this back stack entry's savedStateHandle, and dialog child fragments use callback objects
 * built with this fragment; both are forwarded to the view model. Validation errors mark the
 * failing sections and scroll to them. All observers are registered in onViewCreated against
 * viewLifecycleOwner, so onCreateView must have set viewBinding first.
 */
package com.elnevik.storefrontapp.ui.checkout.standard

import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.address.StandardDeliveryMethodFragment
import app.base.BaseViewModel
import app.checkout.BaseCheckoutViewModel
import app.checkout.CheckoutPaymentFragment
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.address.models.Address
import com.elnevik.storefrontapp.data.address.models.EnumAddressMode
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethodInterface
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.remote.ValidationException.EnumFormValidation
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import com.elnevik.storefrontapp.data.store.models.StaticPage
import com.elnevik.storefrontapp.ui.checkout.flat.deliveryMethod.PlaceOrderNotesStandardFragment
import com.elnevik.storefrontapp.ui.checkout.standard.deliveryMethod.loggedInUser.StandardLoggedInUserDeliveryMethodFragment
import com.elnevik.storefrontapp.ui.checkout.standard.paymentMethod.StandardPaymentMethodsFragment
import com.elnevik.storefrontapp.ui.checkout.standard.shippingRates.StandardShippingRatesFragment
import app.databinding.CheckoutBinding
import app.databinding.ItemAdjustmentBinding
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.checkout.callbacks.DeliveryMethodCallback
import app.checkout.callbacks.UserProfileCallback
import app.contact.StandardContactDetailsFragment
import app.checkout.callbacks.PaymentMethodCallback
import app.checkout.callbacks.PromoCodeTextWatcher
import app.checkout.callbacks.ShippingRateCallback
import app.checkout.callbacks.StandardCheckoutFragmentDirections
import app.checkout.callbacks.StandardCheckoutViewModel

/**
 * Checkout screen for the standard store mode; payment navigation and static page opening come
 * from CheckoutPaymentFragment overrides below.
 */
class StandardCheckoutFragment() : CheckoutPaymentFragment() {

    companion object {
        const val DEFAULT_VALUE3 = 0
    }

    /**
     * Koin's sharedViewModel resolves the instance from the host activity's scope, so its state
     * outlives this fragment's view and is shared with other fragments of the same activity.
     */
    override val viewModel: StandardCheckoutViewModel by sharedViewModel()
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewBinding: CheckoutBinding

    // Local
    private var address: Address? = null
    /**
     * Copied from viewModel.isLoggedInUser and false until that LiveData first emits, so
     * guest-only handling applies until then.
     */
    private var isLoggedInUser: Boolean = false
    override fun getScreenViewModel(): BaseViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        viewBinding = CheckoutBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.setColorScheme(appContextWrapper.colorScheme)
        viewBinding.btnBack.setOnClickListener {
            activity?.onBackPressed()
        }

        // The checkout button's enabled state follows the view model alone; the click handler set
        // below may later be replaced by the under-minimum observer.
        viewModel.enablePlaceOrder.observe(viewLifecycleOwner) {
            viewBinding.btnCheckout.isEnabled = it
        }

        viewBinding.btnCheckout.setOnClickListener {
            viewModel.placeOrder()
        }
        viewModel.showAddress.observe(viewLifecycleOwner) {
            viewBinding.setShowAddress(it)
        }
        viewModel.showOrderNote.observe(viewLifecycleOwner) {
            viewBinding.fragmentPlaceOrderNoteContainer.visibility =
                if (it) View.VISIBLE else View.GONE
        }
        // Each error key is checked on its own, so several sections can be marked in one emission;
        // each match issues its own smoothScrollTo, and the last matching check in this order
        // gives the final scroll target.
        viewModel.onValidation.observe(viewLifecycleOwner) { validationErrors ->
            if (validationErrors?.containsKey(EnumFormValidation.NAME) == true) {
                viewBinding.layoutContact.setIsCompleted(false)
                viewBinding.scrollView.smoothScrollTo(0, viewBinding.layoutContact.root.top)
            }
            if (validationErrors?.containsKey(EnumFormValidation.MY_ADDRESS) == true) {
                viewBinding.layoutAddress.setIsCompleted(false)
                viewBinding.scrollView.smoothScrollTo(0, viewBinding.layoutAddress.root.top)
            }
            if (validationErrors?.containsKey(EnumFormValidation.DELIVERY_METHOD) == true) {
                viewBinding.layoutDelivery.setIsCompleted(false)
                viewBinding.scrollView.smoothScrollTo(0, viewBinding.layoutDelivery.root.top)
            }

            // DELIVERY_TIME counts only for logged-in users; for guests this key changes nothing
            // in this block.
            if (isLoggedInUser && validationErrors?.containsKey(EnumFormValidation.DELIVERY_TIME) == true
            ) {
                viewBinding.layoutDelivery.setIsCompleted(false)
                viewBinding.scrollView.smoothScrollTo(0, viewBinding.layoutDelivery.root.top)
            }

            // The safe cast skips this call when the container holds no payment methods fragment;
            // setLoading(false) ends that fragment's loading state after a failed attempt.
            if (validationErrors?.containsKey(EnumFormValidation.PAYMENT_METHOD) == true) {
                (childFragmentManager.findFragmentById(R.id.fragment_payment_methods_container) as? StandardPaymentMethodsFragment)?.setLoading(
                    false
                )
                viewBinding.scrollView.smoothScrollTo(0, viewBinding.fragmentPaymentMethodsContainer.top)
            }

            if (validationErrors?.containsKey(EnumFormValidation.SHIPPING_RATE) == true) {
                // The nullable cast gives null for an empty container but throws
                // ClassCastException if a fragment of another type sits there.
                val shippingRatesFragment: StandardShippingRatesFragment? =
                    childFragmentManager.findFragmentById(R.id.fragment_shipping_rates_container) as StandardShippingRatesFragment?
                shippingRatesFragment?.setLoading(false)

                viewBinding.scrollView.smoothScrollTo(0, viewBinding.fragmentShippingRatesContainer.top)
            }

            if (validationErrors?.containsKey(EnumFormValidation.COUPON_CODE) == true) {
                // The message stored under COUPON_CODE is shown as the promotions field error.
                viewBinding.promotionsLayout.setError(validationErrors?.get(EnumFormValidation.COUPON_CODE))
                viewBinding.scrollView.smoothScrollTo(0, viewBinding.promotionsLayout.root.top)
            }

            // Called on every emission, even when the map is null or lacks note keys, so the notes
            // fragment decides from the whole map what to show.
            val placeOrderFragment: PlaceOrderNotesStandardFragment? =
                childFragmentManager.findFragmentById(R.id.fragment_place_order_note_container) as PlaceOrderNotesStandardFragment?
            placeOrderFragment?.showNoteError(validationErrors)

            // Logged-in users get the full error map passed to their delivery method child
            // fragment in addition to the section flags above.
            if (isLoggedInUser) {
                val loggedInUserDeliveryFragment: StandardLoggedInUserDeliveryMethodFragment? =
                    childFragmentManager.findFragmentById(R.id.fragment_delivery_method_container) as StandardLoggedInUserDeliveryMethodFragment?
                loggedInUserDeliveryFragment?.showValidationErrors(validationErrors)
            }

            if (validationErrors?.containsKey(EnumFormValidation.ORDER_CUSTOM_FIELDS) == true) {
                viewBinding.layoutCustomFields.setIsCompleted(false)
                viewBinding.scrollView.smoothScrollTo(0, viewBinding.layoutCustomFields.root.top)
            }
        }
        // Placeholder text until onContactDetailStatus first emits.
        viewBinding.layoutContact.setDesc(getString(R.string.contact_details_text_hint))
        viewBinding.layoutContact.root.setOnClickListener {
            viewModel.goToContactDetails()
        }
        // The tag lookup keeps a second contact dialog from stacking on top when the event fires
        // while one is already showing.
        viewModel.onGoToContactDetails.observe(viewLifecycleOwner) {
            if (childFragmentManager.findFragmentByTag(StandardContactDetailsFragment.TAG) == null)
                StandardContactDetailsFragment().apply {
                    // The listener is set before show so that the dialog's results reach this
                    // fragment through UserProfileCallback.
                    StandardContactDetailsFragment.setListener(this, UserProfileCallback(this@StandardCheckoutFragment))
                    arguments = bundleOf("ARG_DATA" to it)
                }.show(childFragmentManager, StandardContactDetailsFragment.TAG)
        }
        viewModel.onContactDetailStatus.observe(viewLifecycleOwner) {
            // Pair of completion flag and description text for the contact row.
            viewBinding.layoutContact.setIsCompleted(it.first)
            viewBinding.layoutContact.setDesc(it.second)
        }

        // Logged-in users receive delivery results through savedStateHandle keys written by the
        // screens they navigate to; guests instead get a dialog opened from the delivery row.
        viewModel.isLoggedInUser.observe(viewLifecycleOwner) {
            viewBinding.layoutDelivery.setLoggedInUser(it)

            isLoggedInUser = it
            if (it) {
                // currentBackStackEntry is this fragment's entry while it is the visible
                // destination, which is where a popped destination leaves its results.
                val stateHandle = findNavController().currentBackStackEntry?.savedStateHandle
                stateHandle?.getLiveData<DeliveryMethodInterface>("DELIVERY_METHOD_DATA")
                    ?.observe(viewLifecycleOwner, {
                        viewModel.onDeliveryMethodChanged(it)
                    })

                stateHandle?.getLiveData<Boolean>("DELIVERY_METHOD_UNAVAILABLE")
                    ?.observe(viewLifecycleOwner, {
                        viewModel.setDeliveryUnavailable(it)
                    })

                stateHandle?.getLiveData<Date>("SELECTED_DATE_DATA")
                    ?.observe(viewLifecycleOwner, {
                        viewModel.setSelectedDeliveryTime(it)
                    })
            } else {
                // Guest-only setup: a hint text, plus a row click that asks the view model to open
                // the delivery method dialog.
                viewBinding.layoutDelivery.setDesc(getString(R.string.delivery_method_hint))
                viewBinding.layoutDelivery.root.setOnClickListener {
                    viewModel.goToDeliveryMethod()
                }

                viewModel.onGoToDeliveryMethod.observe(viewLifecycleOwner) {
                    // Same tag check as the contact dialog, so repeated events do not open
                    // duplicate delivery dialogs.
                    if (childFragmentManager.findFragmentByTag(StandardDeliveryMethodFragment.TAG) == null)
                        StandardDeliveryMethodFragment().apply {
                            listener = DeliveryMethodCallback(this@StandardCheckoutFragment)
                            // The event payload is cast to Parcelable? before it goes into the
                            // bundle; a payload that is not Parcelable throws ClassCastException
                            // here.
                            arguments = bundleOf("ARG_DATA" to it as Parcelable?)
                        }.show(childFragmentManager, StandardDeliveryMethodFragment.TAG)
                }
            }
        }
        // Ignored for logged-in users, whose delivery row is updated through setLoggedInUser and
        // the child fragment's validation display instead.
        viewModel.onDeliveryMethodStatus.observe(viewLifecycleOwner) {
            if (!isLoggedInUser) {
                viewBinding.layoutDelivery.apply {
                    setIsCompleted(it.first)
                    setDesc(it.second)
                }
            }
        }
        // For guests this also disables the row's click and passes the flag back to
        // setDeliveryUnavailable, the same setter the logged-in path reaches through the
        // DELIVERY_METHOD_UNAVAILABLE key.
        viewModel.onDeliveryMethodsUnavailable.observe(viewLifecycleOwner) {
            if (!isLoggedInUser) {
                viewBinding.layoutDelivery.setIsUnavailable(it)
                viewBinding.layoutDelivery.root.isEnabled = !it
                viewModel.setDeliveryUnavailable(it)
            }
        }

        // The payment fragment is looked up once, at view creation; if the container is empty at
        // that point, neither the payment options observer nor the under-minimum observer is
        // registered.
        val paymentMethodsFragment: StandardPaymentMethodsFragment? =
            childFragmentManager.findFragmentById(R.id.fragment_payment_methods_container) as StandardPaymentMethodsFragment?
        if (paymentMethodsFragment != null) {
            paymentMethodsFragment.setListener(PaymentMethodCallback(this))
            viewModel.paymentMethods.observe(viewLifecycleOwner) {
                paymentMethodsFragment.updatePaymentOptions(it)
            }

            // A non-null subtotal means the order is below the minimum: the warning shows and the
            // button turns into "add more items", which navigates up. A null subtotal hides the
            // warning and restores the place order action.
            viewModel.purchaseUnderMinimum.observe(viewLifecycleOwner) { subtotal ->
                viewBinding.paymentSummaryLayout.totalUnderMinimumLayout.apply {
                    visibility = if (subtotal != null) View.VISIBLE else View.GONE
                }
                // Word order changes for the Arabic locale. With subtotal 50, "ar" gives message,
                // 50, at-least text; any other language gives message, at-least text, 50.
                viewBinding.paymentSummaryLayout.totalUnderMinimumText.text = if (getCurrentLanguage() == "ar") getString(R.string.minimum_subtotal_msg) + " " + subtotal + " " + getString(R.string.at_least) else getString(R.string.minimum_subtotal_msg) + " " + getString(R.string.at_least) + " " + subtotal
                if (subtotal == null) {
                    viewBinding.btnCheckout.text = getString(R.string.place_order)
                    viewBinding.btnCheckout.setOnClickListener {
                        viewModel.placeOrder()
                    }
                } else {
                    viewBinding.btnCheckout.text = getString(R.string.add_more_items)
                    viewBinding.btnCheckout.setOnClickListener {
                        findNavController().navigateUp()
                    }
                }
            }
        }

        // An empty rate list hides the container. The list and a fresh ShippingRateCallback are
        // handed to the child fragment on every emission.
        viewModel.onShippingRates.observe(viewLifecycleOwner) {
            viewBinding.fragmentShippingRatesContainer.visibility =
                if (it.isNotEmpty()) View.VISIBLE else View.GONE
            val shippingRatesFragment: StandardShippingRatesFragment? =
                childFragmentManager.findFragmentById(R.id.fragment_shipping_rates_container) as StandardShippingRatesFragment?
            shippingRatesFragment?.viewModel?.setShippingRateList(it)
            shippingRatesFragment?.setListener(ShippingRateCallback(this))
        }
        viewBinding.promotionsLayout.layoutTitle.setOnClickListener {
            viewBinding.promotionsLayout.apply {
                // A null mIsExpanded counts as collapsed, so the first tap expands the promotions
                // section.
                setIsExpanded(!(mIsExpanded ?: false))
            }
        }

        // The watcher gets this fragment so coupon edits can reach the checkout view model.
        viewBinding.promotionsLayout.couponCodeEditText.addTextChangedListener(
            PromoCodeTextWatcher(this)
        )

        viewModel.showDeliveryFeesHint.observe(viewLifecycleOwner) {
            if (it) {
                viewBinding.paymentSummaryLayout.deliveryFeesTxt.visibility = View.VISIBLE
            } else {
                viewBinding.paymentSummaryLayout.deliveryFeesTxt.visibility = View.GONE
            }
        }
        // A null summary clears the basket total value and title and the total text, and leaves
        // the adjustments list empty.
        viewModel.orderSummary.observe(viewLifecycleOwner) { response ->
            viewBinding.paymentSummaryLayout.layoutBasketTotal.setValue(
                response?.getSubtotal()
            )

            if (response == null)
                viewBinding.paymentSummaryLayout.layoutBasketTotal.setTitle(null)
            else
                viewBinding.paymentSummaryLayout.layoutBasketTotal.setTitle(
                    getString(R.string.basket_total)
                )

            viewBinding.paymentSummaryLayout.totalValueTxt.text = response?.getTotal()

            val adjustments = response?.adjustments
            // Old rows are removed before inflating new ones, so repeated summary emissions do not
            // pile up duplicate adjustments.
            viewBinding.paymentSummaryLayout.layoutAdjustments.removeAllViews()
            adjustments?.forEach {
                val bindingAdjustment: ItemAdjustmentBinding =
                    ItemAdjustmentBinding.inflate(
                        layoutInflater,
                        viewBinding.paymentSummaryLayout.layoutAdjustments,
                        false
                    )
                bindingAdjustment.setColorScheme(appContextWrapper.colorScheme)

                // A blank kind shows only the name. For example, kind "Discount" and name "Summer"
                // give "Discount - Summer".
                if (it?.kindDisplayName.isNullOrBlank()) bindingAdjustment.setTitle(it?.name)
                else bindingAdjustment.setTitle(
                    "${it?.kindDisplayName} - ${it?.name}"
                )
                bindingAdjustment.setValue(it?.getTotal())
                viewBinding.paymentSummaryLayout.layoutAdjustments.addView(bindingAdjustment.root)
            }
        }

        viewModel.onStaticPages.observe(viewLifecycleOwner) { staticPages ->
            if (staticPages != null) {
                // LinkMovementMethod is what makes clickable spans in the text respond to taps;
                // the SPANNABLE buffer type keeps those spans.
                viewBinding.txtStaticPages.movementMethod = LinkMovementMethod.getInstance()
                viewBinding.txtStaticPages.setText(
                    buildStaticPagesText(staticPages),
                    TextView.BufferType.SPANNABLE
                )
                viewBinding.txtStaticPages.visibility = View.VISIBLE
            } else {
                viewBinding.txtStaticPages.visibility = View.GONE
            }
        }

        // The address field belongs to the fragment instance, not the view, so returning from the
        // address screens rebinds the last address when the view is recreated.
        address?.let { bindAddress(it) }
            ?: viewBinding.layoutAddress.setDesc(resources.getString(R.string.empty_address_msg))
        viewBinding.layoutAddress.root.setOnClickListener {
            // With no bound address, the user goes straight to adding one; otherwise the saved
            // addresses list opens at the bound address's index.
            if (address == null) {
                findNavController().navigate(
                    StandardCheckoutFragmentDirections.actionToAddEditAddressFragment(
                        EnumAddressMode.AddAddress,
                        null,
                        true,
                        true
                    )
                )
            } else {
                findNavController().navigate(
                    StandardCheckoutFragmentDirections.actionToMyAddressesFragment(
                        true,
                        address?.let { it.index } ?: 0,
                        true
                    )
                )
            }
        }
        // A non-null address is bound through bindAddress, which also pushes it to the view model
        // as the delivery address; null only resets the description text.
        viewModel.addressDetails.observe(viewLifecycleOwner) { changedAddress ->
            if (changedAddress != null)
                bindAddress(changedAddress)
            else {
                viewBinding.layoutAddress.setDesc(resources.getString(R.string.empty_address_msg))
            }
        }

        // Both result keys, written by the two address screens reachable from the row above, go to
        // the same view model method.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Address>("selectedAddress")?.observe(viewLifecycleOwner) {
            viewModel.updateAddressDetails(it)
        }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Address>("myAddress")?.observe(viewLifecycleOwner) {
            viewModel.updateAddressDetails(it)
        }

        // Each emission resets the row to its hint with no completion state and clears any
        // in-store custom fields through setInStoreCustomFields(null).
        viewModel.showCustomFields.observe(viewLifecycleOwner) {
            viewBinding.layoutCustomFields.setStoreType(EnumStoreMode.STANDARD)
            val view = viewBinding.layoutCustomFields.root
            view.visibility = if (it) View.VISIBLE else View.GONE
            viewBinding.layoutCustomFields.setDesc(
                resources.getString(R.string.custom_fields_des)
            )
            viewBinding.layoutCustomFields.setIsCompleted(null)

            viewModel.setInStoreCustomFields(null)
        }
        viewBinding.layoutCustomFields.root.setOnClickListener {
            // The click sets the LiveData directly, and the observer below performs the
            // navigation, passing along the view model's selectedDate.
            viewModel.onGoToOrderCustomFields.value = true
        }
        viewModel.onGoToOrderCustomFields.observe(
            viewLifecycleOwner
        ) {
            findNavController().navigate(
                PlaceOrderFragmentDirections.actionToCustomFields(
                    EnumStoreMode.STANDARD,
                    viewModel.selectedDate
                )
            )
        }

        // Order notes written to the "note" key by another destination are forwarded to the view
        // model.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("note")?.observe(viewLifecycleOwner) {
            viewModel.setPlaceOrderNote(it)
        }
    }

    /**
     * Gives callers that work with the base checkout type access to this screen's view model.
     */
    fun getCheckoutViewModel(): BaseCheckoutViewModel {
        return viewModel
    }

    /**
     * Opens the payment screen with the gateway parameters; amount is narrowed to Float for the
     * navigation argument.
     */
    override fun startPayment(
        apiKey: String,
        id: Int,
        successUrl: String,
        failUrl: String,
        amount: Double,
        currency: String,
    ) {
        findNavController().navigate(
            StandardCheckoutFragmentDirections.actionToCheckoutPaymentFragment(
                apiKey,
                id,
                successUrl,
                failUrl,
                amount.toFloat(),
                currency
            )
        )
    }

    override fun openStaticPage(it: StaticPage) {
        val action = StandardCheckoutFragmentDirections.actionToStaticPageFragment(it)
        findNavController().navigate(action)
    }

    /**
     * Stores the address, marks the row complete and sends the view model an AppAddress built from
     * it, with the name as "first last" and two fields left null. Example description: first "A",
     * last "B", telephone null and full description "X" give "A B, , X".
     */
    fun bindAddress(address: Address) {
        this.address = address
        viewBinding.layoutAddress.setIsCompleted(true)

        viewModel.setDeliveryAddress(
            AppAddress(
                address.cityCode,
                address.countryCode,
                "${address.firstName} ${address.lastName}",
                address.email,
                null,
                null,
                address.line1,
                address.line2,
                address.postcode,
                address.telephone
            ).apply {
                countryFullName = address.countryName
                cityFullName = address.cityName
            }
        )
        viewBinding.layoutAddress.setDesc("${address.firstName} ${address.lastName}, ${address.telephone ?: ""}, ${address.fullDescription}")
    }

    // Lists the selected option names or entered values of the enabled custom fields.
    internal fun updateCustomFieldsSummary(summary: List<CustomField>) {
        // An empty list, or one with no enabled fields, changes nothing, so the row keeps its
        // previous text and state. For example, an enabled field with option "Small" selected and
        // one with userValue "Note" give "Small, Note".
        if (summary.isNotEmpty() && summary.any { item -> item.enabled == true }) {
            val stringBuilder = StringBuilder()

            summary.filter { item -> item.enabled == true }.forEach {
                if (!it.options.isNullOrEmpty()) {
                    // The !! relies on the isNullOrEmpty check just above. A field with options
                    // ignores userValue, even when none of the options are selected.
                    for (item in it.options!!.filter { item -> item.isSelected }) {
                        stringBuilder.append(item.name)
                        stringBuilder.append(", ")
                    }
                } else if (it.userValue != null) {
                    stringBuilder.append(it.userValue.toString())
                    stringBuilder.append(", ")
                }
            }
            // Enabled fields with nothing selected or entered put the row back to its hint with no
            // completion state.
            if (stringBuilder.isEmpty()) {
                viewBinding.layoutCustomFields.setIsCompleted(null)
                viewBinding.layoutCustomFields.setDesc(
                    resources.getString(R.string.custom_fields_des)
                )
            } else {
                viewBinding.layoutCustomFields.setIsCompleted(true)
                viewBinding.layoutCustomFields.setDesc(
                    stringBuilder.toString().removeSuffix(", ")
                )
            }
        }
    }
}
