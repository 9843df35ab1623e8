/*
 * Holds the state behind the address-picking map. It loads the store's coordinates once at
 * creation, reverse-geocodes map positions into an address paired with a list of strings, and
 * emits one-shot events to move the marker or open place suggestions. onUserLocationMoved records
 * the last marker position, which triggerPlaceSuggestions later sends, so it must run before
 * suggestions are opened or null is sent.
 */
package app.checkout.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.base.AppContextWrapper
import app.base.BaseViewModel
import app.util.SingleLiveEvent
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.AppLatLng
import com.elnevik.storefrontapp.data.store.models.Store
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PickAddressViewModel(
    appContextWrapper: AppContextWrapper,
    private val mapAndLocationKit: PlacesRepository,
    private val storeDataSource: StoreDataSource
) : BaseViewModel(appContextWrapper) {

    private val _currentLocation = SingleLiveEvent<Pair<AppAddress, List<String>>?>()
    val currentLocation: LiveData<Pair<AppAddress, List<String>>?> = _currentLocation

    private val _onMoveMapMarker = SingleLiveEvent<AppLatLng?>()
    val onMoveMapMarker: LiveData<AppLatLng?> = _onMoveMapMarker

    private var geoJob: Job? = null

    private val _onGoPlaceSuggestions = SingleLiveEvent<AppLatLng?>()
    val onGoPlaceSuggestions: LiveData<AppLatLng?> = _onGoPlaceSuggestions

    private var userLocation: AppLatLng? = null
    private var storeLocation: AppLatLng? = null

    init {
        viewModelScope.launch {
            // Only a successful response that has a store location sets storeLocation; any other
            // response leaves it null, which makes moveMapMarkerToStore do nothing.
            when (val storeLocationResult = storeDataSource.getStoreInfo(false)) {
                is RepoSuccessResponse -> ((storeLocationResult.body as GenericResponse<*>).data as Store).storeLocation?.let {
                    storeLocation = AppLatLng(it.lat, it.lng)
                }
                else -> {
                }
            }
        }
    }

    fun requestGeoLocation(lat: Double, lng: Double) {
        // Cancels an unfinished lookup so that an older reverse-geocoding result cannot overwrite
        // the address for a newer position; null results are dropped.
        if (geoJob?.isActive == true) geoJob?.cancel()
        geoJob = viewModelScope.launch {
            mapAndLocationKit.reverseGeocoding(lat, lng).collect {
                it?.let {
                    _currentLocation.value = it
                }
            }
        }
    }

    fun triggerPlaceSuggestions() {
        _onGoPlaceSuggestions.value = userLocation
    }

    fun moveMapMarkerToStore() {
        storeLocation?.let { _onMoveMapMarker.value = it }
    }

    fun onUserLocationMoved(lat: Double, lng: Double) {
        _onMoveMapMarker.value = AppLatLng(lat, lng)
        // Reads back the value just set on the LiveData, so userLocation equals the new marker
        // position.
        userLocation = onMoveMapMarker.value
    }
}
