/*
 * Shows the given CybeFen payment methods as a list in a bottom sheet and reports a tap to
 * whoever set onSelectPaymentMethodListener. The layout is inflated in onCreateView, and
 * onViewCreated then wires the injected adapter, the dividers and the click handling, in that
 * order. The caller provides the list through the constructor, which keeps it in the arguments
 * so that a recreated sheet shows it again, and must assign the listener before a row is tapped.
 */
package app.payment.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseBottomSheetFragment
import app.base.BaseListAdapter
import app.databinding.HeaderListBinding
import com.makane.pizzasqrd.R
import com.cybefen.sdk.entity.initiatepayment.PaymentMethod
import app.ui.DividerItemDecoration
import org.koin.android.ext.android.inject

class SelectPaymentMethodFragment() :
    BaseBottomSheetFragment() {

    constructor(paymentMethods: ArrayList<PaymentMethod>) : this() {
        arguments = Bundle().apply { putSerializable(ARG_PAYMENT_METHODS, paymentMethods) }
    }

    @Suppress("UNCHECKED_CAST")
    private val paymentMethods get() = requireArguments().getSerializable(ARG_PAYMENT_METHODS) as ArrayList<PaymentMethod>

    /**
     * Resolved lazily from Koin on first access, which is in onViewCreated.
     */
    val adapter by inject<PaymentMethodAdapter>()

    /**
     * Left null, a tap is silently ignored.
     */
    var onSelectPaymentMethodListener: ((paymentMethod: PaymentMethod) -> Unit)? = null

    private lateinit var binding: HeaderListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_select_my_fatoorah_payment_method,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setColorScheme(appContextWrapper.colorScheme)

        binding.recyclerView.adapter = adapter
        // Dividers take their colour from the colour scheme and their height from the list divider
        // dimension.
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                DividerItemDecoration.Builder(requireContext()).apply {
                    setDivider(appContextWrapper.colorScheme.dividerColor)
                    setHeight(R.dimen.list_divider_height)
                }
            )
        )

        // The adapter is emptied and then filled with the constructor's list every time the view
        // is created.
        adapter.clearAsync()
        adapter.setItems(paymentMethods)

        adapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener<PaymentMethod> {
            override fun onItemClick(view: View, data: PaymentMethod?, position: Int) {
                // Null row data is skipped.
                val selectedPaymentMethod = data as PaymentMethod?

                if (selectedPaymentMethod != null) {
                    onSelectPaymentMethodListener?.invoke(selectedPaymentMethod)
                }
            }
        })
    }

    companion object {
        private const val ARG_PAYMENT_METHODS = "ARG_PAYMENT_METHODS"
    }
}
