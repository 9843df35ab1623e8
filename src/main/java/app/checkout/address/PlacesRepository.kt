/*
 * Contract for place lookups as flows: autocomplete suggestions around an optional location,
 * coordinates for a chosen prediction, and an address with extra strings for given coordinates.
 */
package app.checkout.address

import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.store.models.AppLatLng
import com.elnevik.storefrontapp.data.store.models.AppPlacesPrediction
import kotlinx.coroutines.flow.Flow

interface PlacesRepository {
    fun getPlacesSuggestions(latLng: AppLatLng?, query: String): Flow<List<AppPlacesPrediction>?>

    fun selectPlacePrediction(prediction: AppPlacesPrediction): Flow<AppLatLng?>

    fun reverseGeocoding(lat: Double, lng: Double): Flow<Pair<AppAddress, List<String>>?>
}
