package app.base

import com.elnevik.storefrontapp.data.pushNotification.models.ConfigurationResponse
import kotlinx.coroutines.flow.Flow

/**
 * The push platform behind the app (FirebasePlatformPlugin): set up at runtime from the push
 * service's configuration, it gives the device's push tokens and the values the device is
 * registered with.
 */
interface ConfigRepository {
    fun initFromConfig(configurationResponse: ConfigurationResponse?)

    fun getAppPackageName(): String?

    /** The provider type the push service registers the token under. */
    fun getProviderName(): String

    /** Emits the device's push token. */
    fun fetchPushToken(): Flow<String>

    fun onStop()
}
