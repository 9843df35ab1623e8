/*
 * Holds the offered shipping rates and the chosen rate as LiveData. setShippingRateList must run
 * first. selectShippingRate then clears the flag on each listed rate, flags the chosen one and
 * republishes the same list so that observers redraw. LiveData value setters must be called on the
 * main thread.
 */
package shipping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.AppContextWrapper
import app.base.BaseViewModel
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateResponse

class ShippingRateViewModel(private val appContextWrapper: AppContextWrapper) : BaseViewModel(appContextWrapper) {

    private val _onShippingRateList = MutableLiveData<List<ShippingRateResponse>>()
    val onShippingRateList: LiveData<List<ShippingRateResponse>> = _onShippingRateList

    private val _onShippingRateSelected = MutableLiveData<ShippingRateResponse>()
    val onShippingRateSelected: LiveData<ShippingRateResponse> = _onShippingRateSelected

    fun setShippingRateList(list: List<ShippingRateResponse>) {
        this._onShippingRateList.value = list
    }

    fun selectShippingRate(rate: ShippingRateResponse) {
        this._onShippingRateList.value?.forEach {
            it.isSelected = false
        }

        // If rate is not in the list, it is flagged while every listed rate stays cleared.
        rate.isSelected = true
        // The flags were changed in place, so reassigning the same list instance is what notifies
        // the list observers.
        this._onShippingRateList.value = this._onShippingRateList.value
        this._onShippingRateSelected.value = rate
    }
}
