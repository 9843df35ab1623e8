/*
 * Runs the side-menu view model's startup in order: show loading, fetch pages, load, pause 100 ms,
 * then clear.
 */
package app.sidemenu

import kotlinx.coroutines.delay

suspend fun SideMenuViewModel.initDataCoroutine() {
    showLoading()
    getStaticPages()
    launchLoad()
    delay(100)
    showNothing()
}
