package app.products.adapter

import kotlinx.coroutines.CoroutineScope

/**
 * Offers the branch selector sheet, when the store asks for it, unless the home is shown again
 * after a configuration change.
 */
class ConfigChangeCoroutine(
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.raiseBranchSelectionBottomSheet()
    }
}
