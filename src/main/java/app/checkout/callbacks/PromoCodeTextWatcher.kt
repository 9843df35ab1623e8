/*
 * Watches the promo code field and, once each edit is done, hands the new text to the checkout
 * view model and then clears the field's error.
 */
package app.checkout.callbacks

import android.text.Editable
import android.text.TextWatcher
import com.elnevik.storefrontapp.ui.checkout.standard.StandardCheckoutFragment

class PromoCodeTextWatcher(private val fragment: StandardCheckoutFragment) : TextWatcher {
    /**
     * Only afterTextChanged does any work; this hook and onTextChanged are left empty.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Informs the viewmodel about the text changed.
     * */
    override fun afterTextChanged(s: Editable?) = fragment.viewModel.applyPromotionsCode(s?.toString())
        .run { fragment.viewBinding.promotionsLayout.setError(null) }
}
