/*
 * Drives the app from its launch activity against the local backend and checks push behaviour in
 * the backend's own records as well as on screen. backendGet reads a path of the push service for
 * tenant 1 over HTTP, and unread pulls this device's unread count out of the reply. start
 * relaunches StartActivity with optional extras. Checks that wait on the backend pass a takeIf to
 * runUntil, so they hold only once the expected value appears.
 */
package com.elnevik.storefrontapp.ui.menu.notificationList

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.BaseListAdapter
import app.databinding.ListScreenBinding
import app.databinding.MenuNavigationBinding
import app.notification.ui.NotificationDetailsFragmentArgs
import com.elnevik.storefrontapp.data.pushNotification.PushNotificationDataSource
import com.elnevik.storefrontapp.ui.AppActivity
import com.elnevik.storefrontapp.ui.SignedInScreenTest
import com.makane.pizzasqrd.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL
import java.net.URLEncoder

/** Push registration at start, the notifications inbox and opening the app from a notification, against the local backend. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest : SignedInScreenTest() {

    private val push get() = get<PushNotificationDataSource>()

    // What the push service holds for this device (tenant 1, the main branch)
    private fun backendGet(path: String) = URL("${System.getProperty("storefront.backend")}/api/1/$path").readText()
    /**
     * Takes the first unread_count number in the JSON body, so a body holding "unread_count":2
     * gives 2; a body without the field fails the test at the !!.
     */
    private fun unread() = Regex("\"unread_count\":(\\d+)").find(
        backendGet("sent-notifications/read-notifications?user__device_id=" + call { push.getDeviceID() })
    )!!.groupValues[1].toInt()

    /** StartActivity as launched with [extras], then the AppActivity it starts, opened at the side menu. */
    private fun start(extras: Intent.() -> Unit = {}): AppActivity = openFrom(launchStart(extras), R.id.sideMenuFragment)

    @Test
    fun theDeviceRegistersItsPushTokenAtStartAndOpeningANotificationMarksItRead() {
        startBackend(1)
        start()
        val token = runUntil { call { push.getToken() } }
        // The token is URL-encoded because it goes into the query string; the check holds once the
        // backend lists two sent notifications for that token.
        runUntil { backendGet("sent-notifications/?user__token=" + URLEncoder.encode(token, "UTF-8")).takeIf { "\"count\":2" in it } }
        assertEquals(2, unread())

        // A second launch carrying notificationId, as when the app is opened from a notification;
        // opening n1 takes the unread count from 2 to 1.
        start { putExtra("notificationId", "n1") }
        runUntil { unread().takeIf { it == 1 } }
    }

    @Test
    fun inboxShowsTheSentNotificationsAndOpeningOneMarksItRead() {
        startBackend(1)
        val app = start()
        // Null until the token exists, then the unread count, which must reach 2 before the inbox
        // is opened.
        runUntil { call { push.getToken() }?.let { unread() }?.takeIf { it == 2 } }

        screen(R.id.sideMenuFragment).requireView().findViewById<View>(R.id.text_notifications).performClick()
        val list = DataBindingUtil.getBinding<ListScreenBinding>(screen(R.id.notificationsFragment).requireView())!!.recycler
        assertEquals(2, runUntil { (list.adapter as BaseListAdapter<*, *>).getList().size.takeIf { it > 0 } })
        holder(list, 0).itemView.performClick()

        val details = screen(R.id.notificationDetailsFragment) as NotificationDetailsFragment
        assertEquals("New dates", NotificationDetailsFragmentArgs.fromBundle(details.requireArguments()).notificationItem.notificationTitle) // newest first
        runUntil { unread().takeIf { it == 1 } }

        // The first back leaves the details for the inbox, which is checked before the second back
        // returns to the side menu.
        app.onBackPressedDispatcher.onBackPressed()
        screen(R.id.notificationsFragment)
        app.onBackPressedDispatcher.onBackPressed()
        val menu = DataBindingUtil.getBinding<MenuNavigationBinding>(screen(R.id.sideMenuFragment).requireView())!!
        // After one of the two notifications has been read, the menu's counter must be visible and
        // show 1.
        runUntil { menu.notificationCounter.text.toString().takeIf { it == "1" && menu.notificationCounter.isShown } }
    }
}
