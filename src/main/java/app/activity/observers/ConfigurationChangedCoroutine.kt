/*
 * Suspending entry point that marks the shared configuration as changed.
 */
package app.activity.observers

internal suspend fun ConfigurationChangedCoroutine(viewModel: StartViewModel) {
	viewModel.commonDataSource.setConfigurationChanged(true)
}
