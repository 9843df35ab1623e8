/*
 * Suspending entry point that asks the start view model to load extended collections.
 */
package app.activity.observers

internal suspend fun FetchListExtendedCollectionsCoroutine(viewModel: StartViewModel) {
	viewModel.loadExtendedCollections()
}
