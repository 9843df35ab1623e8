/*
 * Streams the device's location as MapLocation values by wrapping fused location provider
 * callbacks in a cold flow. Each collection of fetchUpdates builds a high-accuracy request, stores
 * a new callback in the shared locationCallback field and registers it on the main looper.
 * Cancelling the collector unregisters that callback through awaitClose. stopUpdates unregisters
 * whichever callback the field last held.
 */
package app.checkout.address

import android.content.Context
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import java.util.concurrent.TimeUnit

class LocationUpdatesUseCase(context: Context) {
    data class MapLocation(val latitude: Double, val longitude: Double, val bearing: Float)

    private val client: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    private var locationCallback: LocationCallback? = null

    @OptIn(ExperimentalCoroutinesApi::class)
    fun fetchUpdates(): Flow<MapLocation> = callbackFlow {
        // Asks for an update every 10,000 ms (10 s) but accepts them as often as every 1,000 ms,
        // and waits for an accurate first fix before delivering.
        val locationRequest = LocationRequest().apply {
            setWaitForAccurateLocation(true)
            setInterval(TimeUnit.SECONDS.toMillis(UPDATE_INTERVAL_SECS))
            setFastestInterval(TimeUnit.SECONDS.toMillis(FASTEST_UPDATE_INTERVAL_SECS))
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        }

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // A result without a last location emits nothing.
                locationResult.lastLocation?.apply {
                    val mapLocation = MapLocation(
                        latitude = latitude,
                        longitude = longitude,
                        bearing = bearing
                    )
                    // trySend never suspends, which this main-thread callback cannot do; a
                    // location the channel cannot take is dropped.
                    trySend(mapLocation).isSuccess
                }
            }
        }

        locationCallback?.also { callback ->
            client.requestLocationUpdates(
                locationRequest,
                callback,
                Looper.getMainLooper(),
            )

            awaitClose {
                client.removeLocationUpdates(callback)
            }
        }
    }

    fun stopUpdates() {
        locationCallback?.also { callback ->
            client.removeLocationUpdates(callback)
        }
    }

    companion object {
        private const val UPDATE_INTERVAL_SECS = 10L
        private const val FASTEST_UPDATE_INTERVAL_SECS = 1L
    }
}
