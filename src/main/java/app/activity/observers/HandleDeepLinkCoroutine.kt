/*
 * Suspending entry point that has the start view model handle a deep link, passing null.
 */
package app.activity.observers

internal suspend fun HandleDeepLinkCoroutine(viewModel: StartViewModel) {
	viewModel.handleDeepLink(null)
}
