/*
 * Runs a payment step with no screen of its own beyond a progress overlay. Once its view exists,
 * it asks CheckoutPaymentViewModel to pay, using the transaction and order ids from its arguments,
 * then waits for the view model's payment status. Only an AddPaymentResult of CONFIRMED reaches
 * the listener as a confirmation; every other result, an error included, is reported as a
 * cancellation. Each outcome dismisses the dialog with state loss
 * allowed, so it can close even after the host has saved its state. The listener must be set
 * through setListener before an outcome arrives, or that outcome goes unreported.
 */
package checkout.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.DialogFragment
import app.base.AppContextWrapper
import app.databinding.FragmentAddPaymentInvisibleBinding
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.checkout.models.AddPaymentResult
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddPaymentInvisibleFragment : DialogFragment() {
    /**
     * The listener is kept in a plain field, so after the fragment is recreated it stays null
     * until setListener is called again, and every listener call is skipped while it is null.
     */
    private var listener: PaymentResultListener? = null
    private val appContextWrapper: AppContextWrapper by inject()
    private val viewModel: CheckoutPaymentViewModel by viewModel()
    private lateinit var binding: FragmentAddPaymentInvisibleBinding

    interface PaymentResultListener {
        fun onPaymentConfirmed()
        fun onPaymentCancelled()
    }

    fun setListener(listener: PaymentResultListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.also {
            it.isCancelable = false // Disable dismiss dialog on out side touch
            it.setStyle(STYLE_NO_FRAME, R.style.AppTheme_FullScreenDialog) // full screen dialog with no frame
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddPaymentInvisibleBinding.inflate(inflater, container, false)
        binding.setColorScheme(appContextWrapper.colorScheme)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.paymentStatus.observe(viewLifecycleOwner, ::onAddPaymentResult)
        viewModel.showProgress.observe(viewLifecycleOwner, ::showProgress)
        val transactionId = arguments?.getString(ARG_TRANSACTION_ID)
        // No source id is sent for this flow.
        val sourceId = null
        // getInt yields 0 when the key is absent, and the elvis covers missing arguments, so the
        // order id falls back to 0 either way.
        val orderId = arguments?.getInt(ARG_ORDER_ID) ?: 0
        // a view model kept across recreation has already sent this payment
        if (savedInstanceState == null || viewModel.showProgress.value == null) viewModel.pay(
            sourceId,
            transactionId,
            orderId
        )
    }

    fun showProgress(show: Boolean) {
        if (show) binding.layoutProgress.layoutProgress.visibility = View.VISIBLE
        else binding.layoutProgress.layoutProgress.visibility = View.GONE
    }

    private fun onAddPaymentResult(addPaymentResult: AddPaymentResult?) {
        // A null result also takes the cancel branch.
        if (addPaymentResult == AddPaymentResult.CONFIRMED) {
            listener?.onPaymentConfirmed()
            dismissAllowingStateLoss()
        } else {
            listener?.onPaymentCancelled()
            dismissAllowingStateLoss()
        }
    }

    companion object {
        const val TAG = "AddPaymentInvisibleFragment"
        private const val ARG_TRANSACTION_ID = "ARG_TRANSACTION_ID"
        private const val ARG_ORDER_ID = "ARG_ORDER_ID"
    }
}
