/*
 * Routes a checked compound button in a payment-method or shipping-rate list to the matching
 * checkout view model, so that choosing an item records it as the current selection. The
 * constructor's selector fixes both the fragment type that owner is cast to and the binding type
 * that binding is cast to. The checkout screen's flat and standard variants each have a payment
 * branch and a shipping branch.
 */
package app.listeners

import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import app.base.StateFragment
import app.databinding.BaseShippingOptionBinding
import app.databinding.PaymentMethodItemBinding
import app.databinding.ShippingRateItemBinding
import com.elnevik.storefrontapp.data.checkout.models.PaymentMethodsInterface
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateResponse
import com.elnevik.storefrontapp.ui.checkout.flat.paymentMethod.PaymentMethodsFragment
import com.elnevik.storefrontapp.ui.checkout.flat.shippingRates.ShippingRatesFragment
import com.elnevik.storefrontapp.ui.checkout.standard.paymentMethod.StandardPaymentMethodsFragment
import com.elnevik.storefrontapp.ui.checkout.standard.shippingRates.StandardShippingRatesFragment

/**
 * Selection listener for payment-method and shipping-rate items; [selector]
 * decides which fragment and binding type [owner] and [binding] are.
 */
class CheckedChangeListener(
    val owner: StateFragment,
    val binding: ViewDataBinding,
    val selector: Int
) :
    CompoundButton.OnCheckedChangeListener {
    /**
     * Only checks are handled: unchecking returns at once, so a radio group that clears the old
     * item and checks the new one triggers exactly one view-model call.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (!isChecked) return
        when (selector) {
            0 -> {
                // The selector must match the real types; if owner or binding is another class,
                // these casts throw ClassCastException. Selector 0 passes the root view itself,
                // not its tag.
                val (fragment, payment) = owner as PaymentMethodsFragment to binding as PaymentMethodItemBinding
                fragment.viewModel.selectPaymentMethodOption(payment.root)
            }
            1 -> {
                val (fragment, shipping) = owner as ShippingRatesFragment to binding as ShippingRateItemBinding
                // The item's root view must carry its ShippingRateResponse as a tag before this
                // fires.
                fragment.viewModel.selectShippingRate(shipping.root.tag as ShippingRateResponse)
            }
            2 -> {
                // The standard payment screen reads the PaymentMethodsInterface from the root
                // view's tag rather than passing the view.
                val (fragment, payment) = owner as StandardPaymentMethodsFragment to binding as PaymentMethodItemBinding
                fragment.viewModel.selectPaymentMethod(payment.root.tag as PaymentMethodsInterface)
            }
            else -> {
                // Any selector other than 0, 1 or 2 lands here, for example 3 or -1.
                val (fragment, shipping) = owner as StandardShippingRatesFragment to binding as BaseShippingOptionBinding
                fragment.viewModel.selectShippingRate(shipping.root.tag as ShippingRateResponse)
            }
        }
    }
}
