/*
 * Runs a payment screen that reads its configuration from the fragment arguments and builds a
 * SamPayViewModel over a repository and an API service. It then reacts to the view model's
 * LiveData outputs. Transaction results and error responses go to the base class handlers. A
 * redirect result opens a ThreeDSFragment over the activity content, and generic and network
 * failures show short toasts. Create it through newInstance, because onCreateView needs the
 * configuration to be present.
 */
package com.payment.paymentsdk.sampay.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.payment.paymentsdk.R
import com.payment.paymentsdk.d3s.view.ThreeDSFragment
import com.payment.paymentsdk.di.SdkInstances
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.common.ui.BasePaymentFragment
import com.payment.paymentsdk.common.network.PaymentApiService
import com.payment.paymentsdk.sampay.data.repository.PaymentRepository
import com.payment.paymentsdk.sampay.viewmodel.SamPayViewModel
import com.payment.paymentsdk.sampay.viewmodel.factory.ViewModelFactory
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody

class SamPayFragment : BasePaymentFragment() {

    /**
     * Reads the parcelable stored under "ptConfig" on first access and gives null when there are
     * no arguments or no such key.
     */
    private val configDetails by lazy {
        (arguments?.getParcelable("ptConfig") as PaymentSdkConfigurationDetails?)
    }

    /**
     * The factory wires an API client from SdkInstances into PaymentApiService, then
     * PaymentRepository, then ViewModelFactory.
     */
    private val viewModel: SamPayViewModel by viewModels(
        factoryProducer = { ViewModelFactory(PaymentRepository(PaymentApiService(SdkInstances.apiClient()))) }
    )

    /**
     * The fragment is added rather than replaced, so this screen stays underneath. The back-stack
     * entry lets a back press remove the added fragment.
     */
    private fun showFragment(fragment: Fragment) {
        requireActivity().supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .add(android.R.id.content, fragment, "")
            .commit()
    }

    private fun observeViewModel(view: View) {
        viewModel.loading().observe(viewLifecycleOwner, { isLoading ->
        })

        viewModel.transactionResult().observe(
            viewLifecycleOwner, { result ->
                handleTransactionResponse(result)
            }
        )

        // The redirect's redirectUrl is passed as the HTML to show, and its returnX is passed as
        // the return URL.
        viewModel.redirectResult().observe(
            viewLifecycleOwner, { result ->
                showFragment(
                    ThreeDSFragment.newInstance(
                        profileId = configDetails?.profileId,
                        redirectHtml = result.redirectUrl,
                        returnUrl = result.returnX,
                        tranRef = result.tranRef
                    )
                )
            }
        )

        viewModel.errorResult().observe(
            viewLifecycleOwner,
            { result ->
                handleErrorResponse(result)
            }
        )

        viewModel.genericErrorEvent().observe(
            viewLifecycleOwner,
            {
                Toast.makeText(requireContext(), getString(R.string.payment_sdk_error_generic), Toast.LENGTH_SHORT).show()
            }
        )

        viewModel.networkErrorEvent().observe(
            viewLifecycleOwner,
            {
                Toast.makeText(requireContext(), getString(R.string.payment_sdk_error_network), Toast.LENGTH_SHORT).show()
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_sam_pay,
            container, false
        )
        // setSession is called twice here: first with the base class session id, then, once
        // observers are attached, with a session built from the configuration.
        viewModel.setSession(paymentSession().sessionId())

        observeViewModel(view)

        // Throws NullPointerException if the arguments lack "ptConfig".
        viewModel.setSession(viewModel.buildSession(configDetails!!))

        return view
    }

    companion object {

        fun newInstance(
            ptConfig: PaymentSdkConfigurationDetails
        ): SamPayFragment {
            val fragment = SamPayFragment()
            val args = Bundle()
            // Uses the same "ptConfig" key that configDetails reads back.
            args.putParcelable("ptConfig", ptConfig)
            fragment.arguments = args
            return fragment
        }
    }
}
