package app.checkout.callbacks

import com.elnevik.storefrontapp.data.checkout.models.ShippingRateResponse
import com.elnevik.storefrontapp.ui.checkout.standard.StandardCheckoutFragment

/**
 * Shipping rate selection click listener.
 * */
class ShippingRateCallback(private val fragment: StandardCheckoutFragment) : Callback<Any> {
    override fun accept(value: Any?) =
        fragment.viewModel.selectShippingRate((value as ShippingRateResponse?)?.id)
}
