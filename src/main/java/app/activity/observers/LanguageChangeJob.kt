package app.activity.observers

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The job StartActivityObserver launches when the store's only language replaces the device's:
 * it marks the configuration as changed (see ConfigurationChangedCoroutine).
 */
internal class LanguageChangeJob(
    private val viewModel: StartViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ConfigurationChangedCoroutine(viewModel)
    }
}
