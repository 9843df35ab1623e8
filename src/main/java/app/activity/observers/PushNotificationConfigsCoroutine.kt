/*
 * Suspending entry point that asks the start view model to load configurations, passing zero.
 */
package app.activity.observers

internal suspend fun PushNotificationConfigsCoroutine(viewModel: StartViewModel) {
	viewModel.loadConfigurations(0)
}
