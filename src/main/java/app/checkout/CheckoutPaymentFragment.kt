/*
 * Base fragment for checkout screens that turns view-model events into payment flows and turns
 * their results back into view-model calls. onViewCreated subscribes to the concrete screen's
 * viewModel: PagSeguro and Mellavex events call private navigate methods directly, and most other
 * payment events go through CheckoutObserver with a numeric code. External payment screens report
 * back through onActivityResult, which either records an online payment, starts a HyperPay status
 * check or shows a message. Subclasses supply the view model, the payment launcher startPayment
 * and the way static pages open.
 */
package app.checkout

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.base.StateFragment
import app.payment.selection.SelectPaymentMethodFragment
import com.elnevik.storefrontapp.ui.checkout.paymentSDKs.models.PayTapModel
import com.elnevik.storefrontapp.ui.home.flat.HomeFragment
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.checkout.models.AddPaymentRequest
import com.elnevik.storefrontapp.data.store.models.StaticPage
import com.cybefen.sdk.entity.initiatepayment.MFInitiatePaymentResponse
import com.oppwa.mobile.connect.exception.PaymentError
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Base screen that starts the supported payment methods and handles their results.
 */
abstract class CheckoutPaymentFragment : StateFragment() {


    companion object {
        private const val USER_CLICK_BACK_MY_FATOORAH_ERROR = 106

        /**
         * Request code for MellavexActivity; onActivityResult matches on it before it looks at the
         * result code.
         */
        private const val MELLAVEX_REQUEST_CODE = 2
        private const val MELLAVEX_MERCHANT_IP = "203.0.113.10"
        private const val MELLAVEX_ACTION_CODE = "1"

        /**
         * Saved-state key set to true on the previous back-stack entry so that the basket screen
         * reloads its cart.
         */
        const val REFRESH_CART_IN_BASKET_FRAGMENT = "refresh_cart_in_basket_fragment"

    }


    /** The checkout view model of the concrete screen, if any. */
    abstract val viewModel : BaseCheckoutViewModel?


    abstract fun startPayment(
        checkoutId: String,
        brandId: Int,
        cardNumber: String,
        expiry: String,
        amount: Double,
        currency: String
    )


    /**
     * Results are routed by request code first: a Mellavex result is handled whatever its result
     * code, so the HyperPay result codes 100 and 102 apply only to other requests. Any other
     * combination is ignored.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        when {
            requestCode == MELLAVEX_REQUEST_CODE -> {
                try {
                    // A missing intent or MESSAGE extra ends this branch silently, with no message
                    // shown.
                    intent?.getStringExtra("MESSAGE")?.let { message ->
                        val jsonObject = JSONObject(message)
                        // Only a result value of exactly Successful counts as paid, and TranId
                        // becomes the fourth PaymentInfo argument. A missing result or TranId key
                        // makes getString or get throw JSONException, which is caught below.
                        if (jsonObject.getString("result").equals("Successful")) {
                            viewModel?.let { vm ->
                                val paymentInfo = AddPaymentRequest.PaymentInfo(null, null, null, jsonObject["TranId"].toString())
                                vm.viewModelScope.launch { vm.onlinePaymentSuccess(paymentInfo) }
                            }
                        } else {
                            showMessageRes(R.string.payment_failed, false)
                        }
                    }

                } catch (e: JSONException) {
                    // Malformed JSON or a missing key lands here and is reported to the user as a
                    // failed payment.
                    e.printStackTrace()
                    showMessageRes(R.string.payment_failed, false)
                }
            }
            // HyperPay checkout finished with a resource path
            resultCode == 100 -> {
                // Without a resource path the view model shows a generic error toast. With one,
                // progress is hidden and the HyperPay status is checked in the view model's scope.
                val resourcePath = intent?.getStringExtra("com.oppwa.mobile.connect.checkout.dialog.CHECKOUT_RESULT_RESOURCE_PATH")
                viewModel?.let { vm ->
                    if (resourcePath == null) {
                        vm.toastRid.value = R.string.something_went_wrong
                    } else {
                        vm.showProgress.value = false
                        vm.viewModelScope.launch { checkHyperpayPaymentStatus(vm) }
                    }
                }
            }
            // HyperPay checkout failed
            resultCode == 102 -> {
                // A failure that carries no PaymentError or no error message shows nothing.
                val err = intent?.getParcelableExtra<PaymentError>("com.oppwa.mobile.connect.checkout.dialog.CHECKOUT_RESULT_ERROR")
                err?.errorMessage?.let { showMessage(it, false) }
            }
        }
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Observers are bound to viewLifecycleOwner so they stop with the view; every subscription
        // is skipped when viewModel is null.
        super.onViewCreated(view, savedInstanceState)
        viewModel?.onOpenPopupNotification?.observe(viewLifecycleOwner, this::openDialog)
        // A cart change opens the failure dialog only while none of the dialog, address or payment
        // dialogs is showing, so a second dialog is never stacked over them.
        viewModel?.cartProductsChanged?.observe(viewLifecycleOwner) { if (hasNoChildFragment("dialog") && hasNoChildFragment("AddressesDialogFragment") && hasNoChildFragment("paymentdialog")) openDialog(it) }
        // The number passed to CheckoutObserver selects which payment flow the event starts.
        viewModel?.moveToPayment?.observe(viewLifecycleOwner, CheckoutObserver(this, 2))
        viewModel?.moveToCheckoutPayment?.observe(viewLifecycleOwner, CheckoutObserver(this, 3))
        viewModel?.moveToCybeFen?.observe(viewLifecycleOwner, CheckoutObserver(this, 4))
        viewModel?.moveToHyperPayPayment?.observe(viewLifecycleOwner, CheckoutObserver(this, 5))
        viewModel?.moveToPayTabsPayment?.observe(viewLifecycleOwner, CheckoutObserver(this, 6))
        viewModel?.moveToPaymennt?.observe(viewLifecycleOwner, CheckoutObserver(this, 7))
        viewModel?.moveToPagSeguroPayment?.observe(viewLifecycleOwner, this::navigateToPagSeguroPayment)
        viewModel?.moveToPayTapPayment?.observe(viewLifecycleOwner, CheckoutObserver(this, 8))
        viewModel?.moveToMellavexRequest?.observe(viewLifecycleOwner, CheckoutObserver(this, 9))
        viewModel?.moveToAddPaymentInvisible?.observe(viewLifecycleOwner, CheckoutObserver(this, 10))
        viewModel?.moveToMellavexPayment?.observe(viewLifecycleOwner, this::navigateToMellavex)
        viewModel?.showStateLayout?.observe(viewLifecycleOwner, this::updateErrorLayoutVisibilityWithTryAgain)
        // done finishes the order through onRequestSuccess; the remaining events only hide the
        // error layout.
        viewModel?.done?.observe(viewLifecycleOwner) { onRequestSuccess() }
        viewModel?.hideStateLayout?.observe(viewLifecycleOwner) { updateErrorLayoutVisibility(false) }
        viewModel?.onGoToPayment?.observe(viewLifecycleOwner) { this.updateErrorLayoutVisibility(false) }
    }


    /** A completed order goes back home, which reloads (REFRESH) and shows the order's tracker. */
    override fun onRequestSuccess() {
        // The pop keeps the start destination, and the flag is set after it so that it lands on
        // the home entry rather than on this screen.
        val navController = findNavController()
        navController.popBackStack(navController.graph.startDestination, false)
        navController.currentBackStackEntry?.savedStateHandle?.set(HomeFragment.REFRESH, true)
    }


    /**
     * Only the checkout id and brand id are known here, so card number, expiry and currency are
     * passed empty and the amount as 0.0.
     */
    private fun navigateToCheckoutPayment(payment: Pair<String, Int>) {
        val (checkoutId, brandId) = payment
        updateErrorLayoutVisibility(false)
        startPayment(checkoutId, brandId, "", "", 0.0, "")
    }


    /**
     * The method picker opens only when the response lists payment methods; a null list does
     * nothing. Choosing a method hides the error layout and passes its id, as a string, to the
     * view model.
     */
    private fun navigateToCybeFen(initiatePaymentResponse: MFInitiatePaymentResponse) {
        initiatePaymentResponse.paymentMethods?.let { paymentMethods ->
            val paymentMethodsDialogFragment = SelectPaymentMethodFragment(paymentMethods).apply {
                onSelectPaymentMethodListener = { method ->
                    updateErrorLayoutVisibility(false)
                    viewModel?.navigateToAddPaymentInvisible(method.paymentMethodId.toString())
                }
            }
            paymentMethodsDialogFragment.show(childFragmentManager, null)
        }
    }


    /**
     * Hides the error layout, then hands the HyperPay model's fields to the subclass's
     * startPayment.
     */
    private fun navigateToHyperpay(payment: HyperPayPaymentModel) {
        updateErrorLayoutVisibility(false)
        startPayment(payment.checkoutId, payment.brandId.toInt(), payment.cardNumber, payment.expiry, payment.orderPrice, payment.phoneNumber)
    }


    /**
     * PayTabs and PagSeguro both hide the error layout and open their payment URL through
     * requestNext.
     */
    private fun navigateToPayTabsPayment(tabUrl: String) {
        updateErrorLayoutVisibility(false)
        requestNext(payment_url = tabUrl)
    }


    private fun navigateToPagSeguroPayment(paymentUrl: String) {
        updateErrorLayoutVisibility(false)
        requestNext(payment_url = paymentUrl)
    }


    private fun navigateToPayTapPayment(payment: PayTapModel) {
        updateErrorLayoutVisibility(false)
        requestNext(payment_url = "")
    }


    /**
     * The POST body is trackId= followed by everything after the first question mark, so p?abc
     * gives trackId=abc; a URL without one sends itself whole. The result returns to
     * onActivityResult under MELLAVEX_REQUEST_CODE.
     */
    private fun navigateToMellavex(url: String) {
        val intent = Intent(context, MellavexActivity::class.java)
        intent.putExtra("PAYMENT_URL", url)
        intent.putExtra("POST_DATA", "trackId=${url.substringAfter("?")}")
        startActivityForResult(intent, MELLAVEX_REQUEST_CODE)
    }


    private fun updateErrorLayoutVisibilityWithTryAgain(showStateLayout: Boolean) {
        updateErrorLayoutVisibility(showStateLayout)
    }


    /**
     * The dialog is shown under the tag dialog, the same tag the cart-change observer checks, and
     * its positive button navigates up from this screen.
     */
    private fun openDialog(addressFailureMessage: CharSequence?) {
        val paymentFailureFragment = AddressFailureDialogFragment.newInstance(addressFailureMessage)
        paymentFailureFragment.positiveButtonClickListener = { findNavController().navigateUp() }

        paymentFailureFragment.show(childFragmentManager, "dialog")
    }


    /**
     * True when no child fragment currently holds the given tag.
     */
    fun hasNoChildFragment(tag: String): Boolean {
        return childFragmentManager.findFragmentByTag(tag) == null
    }


    abstract fun openStaticPage(page: StaticPage)


    /**
     * Appends each page title after the intro text as a link in the primary color, followed by a
     * comma, then drops the last comma. For pages A and B the result is the intro text followed by
     * " A, B".
     */
    fun buildStaticPagesText(it: List<StaticPage>): CharSequence {
        val builder = SpannableStringBuilder()
        builder.append(getString(R.string.checkout_static_pages))
        for (page in it) {
            builder.append(" ")
            // pagePos marks where the title starts, so the span covers only the title and never
            // the space or comma.
            val pagePos = builder.length
            builder.append(page.title)
            builder.append(",")
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openStaticPage(page)
                }


                override fun updateDrawState(ds: TextPaint) {
                    ds.color = appContextWrapper.colorScheme.primaryColor
                }
            }, pagePos, pagePos + (page.title?.length ?: 0), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // With an empty list nothing ends in a comma and the intro text is returned whole.
        return if (builder.endsWith(","))
            builder.subSequence(0, builder.length - ",".length)
        else
            builder.subSequence(0, builder.length)
    }


}
