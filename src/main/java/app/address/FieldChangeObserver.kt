/*
 * One observer class serves several LiveData streams, and the index decides which stream it
 * handles and how the value is cast. A value of the wrong type throws ClassCastException. Indexes
 * 0 to 4 pass the value to a handler along with the owner fragment. Index 5 opens a country
 * picker, and any other index opens a city picker, both under the same dialog tag.
 */
package app.address

import androidx.lifecycle.Observer
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.product.models.OptionInterface
import com.makane.pizzasqrd.R
import app.checkout.delivery.ListDialogFragment
import rb.n_2

class FieldChangeObserver(val owner: StandardDeliveryAddressFragment, val index: Int, ) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            0 -> applyEnabledState(owner, value as Boolean?)
            1  -> fillAddressFields(owner, value as AppAddress?)
            2 -> applyLoadingState(owner, value as Boolean?)
            3 -> notifyAddressSelected(owner, value as AppAddress?)
            4 -> applyFieldErrors(owner, value as n_2?)
            5 -> ListDialogFragment.newInstance(owner.getString(R.string.select_country), value as MutableList<OptionInterface>).apply {
                setListener(CountryPickListener(owner))
            }.show(owner.parentFragmentManager, "OptionDialogFragment")

            else -> ListDialogFragment.newInstance(owner.getString(R.string.select_city), value as MutableList<OptionInterface>).apply {
                setListener(CityPickListener(owner))
            }.show(owner.parentFragmentManager, "OptionDialogFragment")
        }

    }
}
