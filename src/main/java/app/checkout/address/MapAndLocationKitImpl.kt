/*
 * Implements PlacesRepository over the Places SDK and the checkout data source, exposing each
 * lookup as a callbackFlow. Autocomplete and place lookups hand their tasks to
 * PlacesCompleteListener together with the producer scope. Reverse geocoding calls the data source
 * directly inside the flow. Every flow ends in awaitClose, so it stays open until the collector
 * cancels or the producer closes it.
 */
package app.checkout.address

import app.base.AppContextWrapper
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.elnevik.storefrontapp.data.checkout.CheckoutDataSource
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.checkout.models.AppAddressFactory
import com.elnevik.storefrontapp.data.checkout.models.GeocodingResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.AppLatLng
import com.elnevik.storefrontapp.data.store.models.AppPlacesPrediction
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class MapAndLocationKitImpl(
    private val checkoutDataSource: CheckoutDataSource,
    private val appContextWrapper: AppContextWrapper,
    mapApiKey: String
) : PlacesRepository {

    private var placesClient: PlacesClient? = null

    /**
     * Places must be initialized with the key before createClient is called, so these two steps
     * keep this order.
     */
    init {
        Places.initializeWithNewPlacesApiEnabled(appContextWrapper.getContext(), mapApiKey)
        placesClient = Places.createClient(appContextWrapper.getContext())
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getPlacesSuggestions(latLng: AppLatLng?, it: String): Flow<List<AppPlacesPrediction>?> {
        // Create a new token for the autocomplete session.
        val token: AutocompleteSessionToken = AutocompleteSessionToken.newInstance()

        // Use the builder to create a FindAutocompletePredictionsRequest.
        val constraints = FindAutocompletePredictionsRequest.builder()
            .setSessionToken(token)
            .setQuery(it).apply {
                // The origin is set only when a location is known; the Places API uses it to
                // compute each prediction's distance.
                latLng?.let {
                    setOrigin(LatLng(latLng.latitude, latLng.longitude))
                }
            }
            .build()

        // The request and its session token are built when the method is called, so every
        // collection of this flow sends that same request. With a null client nothing is sent and
        // the flow just waits for cancellation.
        return callbackFlow {
            placesClient?.findAutocompletePredictions(constraints)?.addOnCompleteListener(PlacesCompleteListener(this, 0))

            awaitClose()
        }
    }

    override fun selectPlacePrediction(prediction: AppPlacesPrediction): Flow<AppLatLng?> {
        // Only the location field is requested, so the fetched place carries just its coordinates.
        val placeFields = listOf(Place.Field.LOCATION)

        // Construct a request object, passing the place ID and fields list.
        val request = FetchPlaceRequest.newInstance(prediction.placeId ?: "", placeFields)

        return callbackFlow {
            placesClient?.fetchPlace(request)?.addOnCompleteListener(PlacesCompleteListener(this, 1))

            awaitClose()
        }
    }

    override fun reverseGeocoding(lat: Double, lng: Double): Flow<Pair<AppAddress, List<String>>?> {
        return callbackFlow {
            try {
                when (val response = checkoutDataSource.getGeoLocationByLatLng("en", lat, lng)) {
                    is RepoSuccessResponse -> {
                        // Sends the address pair built from the coordinates and the body; a body
                        // that is not a GeocodingResponse throws ClassCastException, which the
                        // catch below turns into a closed flow.
                        trySendBlocking(
                            AppAddressFactory.getAppAddress(
                                lat,
                                lng,
                                response.body as GeocodingResponse
                            )
                        )
                    }
                    else -> close()
                }

                // After a successful send the flow stays open until the collector cancels; after
                // close() this returns at once.
                awaitClose()
            } catch (exception: Exception) {
                exception.printStackTrace()
                close()
            }
        }
    }
}
