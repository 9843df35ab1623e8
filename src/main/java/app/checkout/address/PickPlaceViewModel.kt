/*
 * Holds the place picker's state: the user location passed to suggestion lookups, plus one-shot
 * events for the suggestion list and the chosen place's coordinates. The backing fields are
 * internal so that the extension actions getPlaceSuggestionsAction and selectPredictionAction can
 * write to them.
 */
package app.checkout.address

import androidx.lifecycle.LiveData
import app.base.AppContextWrapper
import app.base.BaseViewModel
import app.util.SingleLiveEvent
import com.elnevik.storefrontapp.data.store.models.AppLatLng
import com.elnevik.storefrontapp.data.store.models.AppPlacesPrediction

class PickPlaceViewModel(
    appContextWrapper: AppContextWrapper,
    internal val mapAndLocationKit: PlacesRepository
) : BaseViewModel(appContextWrapper) {

    internal var userLocation: AppLatLng? = null

    internal val _onSelectPrediction = SingleLiveEvent<AppLatLng?>()
    val onSelectPrediction: LiveData<AppLatLng?> = _onSelectPrediction

    internal var _onPredictions = SingleLiveEvent<List<AppPlacesPrediction>?>()
    var onPredictions: LiveData<List<AppPlacesPrediction>?> = _onPredictions
        private set

    fun setUserLocation(userLocation: AppLatLng?) {
        this.userLocation = userLocation
    }
}
