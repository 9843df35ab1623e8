/*
 * Builds Firebase options from a fetched configuration response, sets up the default Firebase app
 * when none exists, and tells the config listener that configuration is done. fetchPushToken turns
 * the FirebaseMessaging token task into a Flow through TokenTaskListener, which sends the token on
 * success and closes the flow on failure. FirebaseMessaging.getInstance needs a default Firebase
 * app to exist, such as one set up by initFromConfig; if it throws, the flow is closed.
 */
package app.base

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.elnevik.storefrontapp.data.pushNotification.models.ConfigurationResponse
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Default Plugin Implementation
 */
internal class FirebasePlatformPlugin(private val appContextWrapper: AppContextWrapper,
                                      private val mapApiKey: String) :
    ConfigRepository {
  override fun initFromConfig(configurationResponse: ConfigurationResponse?) {
    try {
      // Only the first result, the first client and the first API key entry are read.
      val apiKey = configurationResponse?.results?.firstOrNull()?.jsonFile?.client?.firstOrNull()?.apiKey?.firstOrNull()
      val apiKeyString = apiKey?.get("current_key")?.toString().orEmpty()

      val clientID = configurationResponse?.results?.firstOrNull()?.jsonFile?.client?.firstOrNull()?.clientInfo
      val clientIdString = clientID?.get("mobilesdk_app_id")?.toString().orEmpty()

      val projectId = configurationResponse?.results?.firstOrNull()?.jsonFile?.projectInfo
      val projectIdString = projectId?.get("project_id")?.toString().orEmpty()

      // If any of the three values is blank, nothing is set up and the listener is not notified.
      if (projectIdString.isBlank() || clientIdString.isBlank() || apiKeyString.isBlank()) return
      val newOptions = FirebaseOptions.Builder()
        .setProjectId(projectIdString)
        .setApplicationId(clientIdString)
        .setApiKey(apiKeyString)
        .build()

      // Only set up a Firebase app when none exists yet
      if (FirebaseApp.getApps(appContextWrapper.getContext()).isEmpty()) {
        FirebaseApp.initializeApp(appContextWrapper.getContext(), newOptions)
      }
      // Called even when a Firebase app already existed and the new options were not applied.
      appContextWrapper.getConfigListener().onConfigured()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun getAppPackageName(): String? {
    return appContextWrapper.getContext().packageName
  }

  class TokenTaskListener(private val producer: ProducerScope<String>) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
      if (task.isSuccessful) {
        // Success does not close the flow, so it stays open after emitting the token until the
        // collector cancels.
        producer.trySend(task.result)
      } else {
        // A failed task closes the flow without an error, so collectors complete without getting a
        // value.
        producer.close()
      }
    }
  }

  override fun getProviderName(): String {
    return "GCM"
  }

  @ExperimentalCoroutinesApi
  override fun fetchPushToken(): Flow<String> = callbackFlow<String> {
    try {
      val listener = TokenTaskListener(this)
      FirebaseMessaging.getInstance().token.addOnCompleteListener(listener)
      // Keeps the callbackFlow alive until the listener closes it or the collector cancels.
      awaitClose { cancel() }
    } catch (e: Exception) {
      close()
    }
  }

  override fun onStop() {
  }
}
