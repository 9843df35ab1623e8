/*
 * Runs the card payment screen for an order, using the Checkout SDK's PaymentForm configured from
 * the navigation arguments. Submitting the form shows loading, and every SDK callback clears it. A
 * generated card token is passed with the order id to the view model's pay. The view model's
 * payment status then either closes the screen on CONFIRMED or shows a failure toast on FAILED. A
 * 3-D Secure token from the view model opens the challenge with the argument URLs, and its success
 * token is sent for verification with the order id. The status bar takes the primary color while
 * the screen is shown and is reset to transparent on pause.
 */
package com.elnevik.storefrontapp.ui.checkout.paymentSDKs

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.checkout.android_sdk.PaymentForm
import com.checkout.android_sdk.Response.CardTokenisationFail
import com.checkout.android_sdk.Response.CardTokenisationResponse
import com.checkout.android_sdk.Utils.Environment
import com.checkout.android_sdk.network.NetworkError
import com.makane.pizzasqrd.R
import app.base.BaseViewModel
import app.base.StateFragment
import app.databinding.CheckoutPaymentFragmentBinding
import checkout.payment.CheckoutPaymentFragmentArgs
import checkout.payment.CheckoutPaymentViewModel
import com.elnevik.storefrontapp.data.checkout.models.AddPaymentResult
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckoutPaymentFragment: StateFragment(), PaymentForm.PaymentFormCallback, PaymentForm.On3DSFinished {

    /** The screen's view model, resolved through Koin. */
    override fun getScreenViewModel(): BaseViewModel = viewModel
    val viewModel: CheckoutPaymentViewModel by viewModel<CheckoutPaymentViewModel>()

    /** Binds the fragment's views. */
    private lateinit var binding: CheckoutPaymentFragmentBinding

    /** Arguments passed to this destination. */
    val navArgs: CheckoutPaymentFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = CheckoutPaymentFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for the statusBarColor assignment below to
        // take effect.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        requireActivity().window.statusBarColor = resources.getColor(R.color.colorPrimary)

        // The pay button has wrap-content width and the dim_40dp dimension as its height, with
        // dim_10dp start, end and top margins.
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, requireContext().resources.getDimensionPixelOffset(R.dimen.dim_40dp))
        params.marginStart = requireContext().resources.getDimensionPixelOffset(R.dimen.dim_10dp)
        params.marginEnd = requireContext().resources.getDimensionPixelOffset(R.dimen.dim_10dp)
        params.topMargin = requireContext().resources.getDimensionPixelOffset(R.dimen.dim_10dp)

        // The pay button text shows the currency and amount from the arguments. Billing fields are
        // off, the form uses the live environment, and the key comes from the arguments.
        binding.checkoutCardForm.setFormListener(this).includeBilling(false).setPayButtonText(getString(R.string.button_pay, navArgs.currency, navArgs.amount.toString())).setPayButtonLayout(params).setEnvironment(Environment.LIVE).setKey(navArgs.apiKey)

        // Turns off the view's saved state, so typed card data is not restored when the view is
        // recreated.
        binding.checkoutCardForm.setSaveEnabled(false)
        binding.checkoutCardForm.set3DSListener(this)

        // Any status other than CONFIRMED or FAILED is ignored. On confirmation the form is wiped
        // before leaving.
        viewModel.paymentStatus.observe(viewLifecycleOwner, Observer { status ->
            when (status) {
                AddPaymentResult.CONFIRMED -> {
                    clearCardForm()
                    findNavController().navigateUp()
                }
                AddPaymentResult.FAILED -> {
                    Toast.makeText(requireContext(), R.string.payment_failed, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        })

        viewModel.secure3D.observe(viewLifecycleOwner, Observer { secure3DToken ->
            complete3DS(secure3DToken)
        })

    }

    /** Shows the loading status while the form is submitted. */
    override fun onFormSubmit() {
        onLoadingChanged(true)
    }

    /** Disables loading status and verifies the 3-D Secure result for the order. */
    override fun onSuccess(token: String?) {
        onLoadingChanged(false)
        viewModel.verify3DSecure(navArgs.orderId, token)
    }

    /** Pays the order with the generated card token. */
    override fun onTokenGenerated(token: CardTokenisationResponse?) {

        onLoadingChanged(false)
        // If the response or its token is null, pay is not called and only the loading state is
        // cleared. The second argument is always null here.
        token?.token?.let { viewModel.pay(it, null, navArgs.orderId) }
    }

    /** Disables loading status and shows the error message.*/
    override fun onError(error: String?) {
        onLoadingChanged(false)
        Toast.makeText(requireContext(), error ?: getString(R.string.something_went_wrong) , Toast.LENGTH_SHORT).show()
    }

    /** Disables loading status and tells the user that the payment failed. */
    override fun onError(error: CardTokenisationFail?) {
        onLoadingChanged(false)
        Toast.makeText(requireContext(), R.string.payment_failed , Toast.LENGTH_SHORT).show()
    }

    /**
     * Network failures end loading and show the no-connection message instead of the SDK's error.
     */
    override fun onNetworkError(networkError: NetworkError?) {
        onLoadingChanged(false)
        Toast.makeText(requireContext(), R.string.no_connection_message, Toast.LENGTH_SHORT).show()
    }

    /** Clears the card form and leaves the screen. */
    override fun onBackPressed() {

        binding.checkoutCardForm.clearForm()

        findNavController().navigateUp()
    }

    override fun onResume() {
        super.onResume()

        // The form is cleared 300 ms after every resume, on the main thread.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            clearCardForm()
        }, 300)

    }

    override fun onPause() {
        super.onPause()

        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Undoes the primary status bar color set in onViewCreated when the screen stops being in
        // the foreground.
        requireActivity().window.statusBarColor = resources.getColor(android.R.color.transparent)
    }

    /** Clears Card Form.*/
    fun clearCardForm(){

        binding.checkoutCardForm.clearForm()
    }

    /** Opens the 3-D Secure page with the success and failure redirects.*/
    fun complete3DS(secure3DToken: String?){

        // The form receives the redirect URLs that mark success and failure. A successful result
        // comes back through onSuccess.
        binding.checkoutCardForm.handle3DS(secure3DToken, navArgs.successUrl, navArgs.failUrl)
    }

    companion object{
        const val defaultStatus = 0
    }
}
