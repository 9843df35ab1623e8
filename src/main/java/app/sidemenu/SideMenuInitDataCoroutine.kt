package app.sidemenu

import kotlinx.coroutines.delay

suspend fun SideMenuViewModel.initDataCoroutine() {
    setShowProgress()
    fetchStaticPages()
    launchLoad()
    delay(100)
    showNothing()
}
