package platform

import app.base.ConfigRepository
import com.elnevik.storefrontapp.data.pushNotification.PushNotificationDataSource
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sets the push platform up as the app starts, from the configuration that the push service gave
 * an earlier run (kept by the local data source); the start screen loads it anew.
 */
class PlatformPluginInitializer(
    private val configRepository: ConfigRepository,
    private val localDataSource: PushNotificationDataSource
) {
    fun initialize() {
        CoroutineScope(Dispatchers.IO).launch {
            val saved = localDataSource.getConfigurations(0)
            if (saved is RepoSuccessResponse) configRepository.initFromConfig(saved.body)
        }
    }
}
