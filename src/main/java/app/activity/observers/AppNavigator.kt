package app.activity.observers

/**
 * Implemented by the activity that hosts the screens (AppActivity); a StateFragment forwards the
 * user's requests and its progress to it. Hosts without steps leave back/next/previous/skip as they are.
 */
interface AppNavigator {
    fun onRetry()

    fun onRefresh()

    fun showProgress()

    fun hideProgress()

    fun showBranchesBottomSheet()

    fun navigateToStart()

    fun refreshData()

    fun signOutAndRestart()

    fun handleDeepLinkBack()

    fun onBack() {}

    fun onNext() {}

    fun onPrevious() {}

    fun onSkip() {}
}
