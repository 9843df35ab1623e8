/*
 * Runs the payment screen: on view creation it hands the configured APMs to the view model,
 * subscribes to its LiveData streams, then starts the payment from the configuration in its
 * arguments. Results and errors go to the base fragment's handlers or to toasts, and a 3DS
 * redirect opens a ThreeDSFragment over the activity's content. Observers follow the view
 * lifecycle.
 */
package com.payment.paymentsdk.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.payment.paymentsdk.R
import com.payment.paymentsdk.core.ui.BasePaymentFragment
import com.payment.paymentsdk.d3s.view.ThreeDSFragment
import com.payment.paymentsdk.helper.view.ViewHelper
import com.payment.paymentsdk.helper.view.ViewHelper.findView
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.sampay.viewmodel.PaymentViewModel

class PaymentFragment : BasePaymentFragment() {

    companion object Factory {
        fun newInstance(ptConfig: PaymentSdkConfigurationDetails) = PaymentFragment().apply {
            arguments = Bundle().apply {
                // The key must match the one config reads; a missing entry makes config null and
                // onCreateView throw.
                putParcelable("ptConfig", ptConfig)
            }
        }
    }

    private fun showFragment(fragment: Fragment) {
        // Adds the fragment over android.R.id.content with an empty tag and no back-stack entry.
        with(requireActivity()) {
            supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, fragment, "")
                    .commit()
        }
    }

    private fun observeViewModel(view: View) {

        viewModel.loading().observe(viewLifecycleOwner) {
            ViewHelper.showProgress(view.findView(R.id.progress_bar), it)
        }

        viewModel.transactionResponse().observe(viewLifecycleOwner) {
            handleTransaction(it)
        }

        viewModel.threeDSRedirect().observe(viewLifecycleOwner) {
            // Uses profileId as terminal id, redirectUrl as return URL and returnX as process URL.
            val dsFragment = ThreeDSFragment.newInstance(
                    terminalId = config?.profileId,
                    returnURL = it.redirectUrl,
                    processUrl = it.returnX,
                    tranRef = it.tranRef,
                    isTlrByPass = true
            )

            showFragment(dsFragment)
        }

        viewModel.errorResponse().observe(viewLifecycleOwner) {
            handleError(it)
        }

        viewModel.genericError().observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), getString(R.string.payment_sdk_error_generic), Toast.LENGTH_SHORT).show()
        }

        viewModel.networkError().observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), getString(R.string.payment_sdk_error_network), Toast.LENGTH_SHORT).show()
        }
    }

    private val config by lazy { arguments?.getParcelable<PaymentSdkConfigurationDetails>("ptConfig") }

    /**
     * The factory and its repository are only built when the view model is first requested.
     */
    private val viewModel by viewModels<PaymentViewModel>(factoryProducer = ViewModelFactoryProvider)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sam_pay, container, false).also { view ->
            viewModel.setApms(paymentOptions().apms)
            observeViewModel(view)
            // setApms and the observers come before startPayment; config!! throws if the arguments
            // lack the configuration.
            viewModel.startPayment(
                    viewModel.setRequestBuilder(
                            configDetails = config!!
                    )
            )
        }
    }
}
