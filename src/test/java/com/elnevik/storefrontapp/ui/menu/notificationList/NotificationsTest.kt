package com.elnevik.storefrontapp.ui.menu.notificationList

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.ListScreenBinding
import app.databinding.MenuNavigationBinding
import app.notification.ui.NotificationDetailsFragmentArgs
import com.elnevik.storefrontapp.data.pushNotification.PushNotificationDataSource
import com.elnevik.storefrontapp.ui.AppActivity
import com.elnevik.storefrontapp.ui.StartActivity
import com.makane.pizzasqrd.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StoreBackend
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/** Push registration at start, the notifications inbox and opening the app from a notification, against the local backend. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private var backend: StoreBackend? = null
    private var url = ""

    @After
    fun stop() {
        stopKoin()
        backend?.stop()
        System.clearProperty("storefront.backend")
    }

    private fun startBackend() {
        backend = StoreBackend(0, 1)
        url = "http://127.0.0.1:${backend!!.start()}"
        System.setProperty("storefront.backend", url)
    }

    private fun <T> runUntil(found: () -> T?): T {
        repeat(300) {
            found()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        return found()!!
    }

    private val push get() = GlobalContext.get().get<PushNotificationDataSource>()

    // What the push service holds for this device (tenant 1, the main branch)
    private fun backendGet(path: String) = URL("$url/api/1/$path").readText()
    private fun unread() = Regex("\"unread_count\":(\\d+)").find(
        backendGet("sent-notifications/read-notifications?user__device_id=" + runBlocking { push.getDeviceID() })
    )!!.groupValues[1].toInt()

    /** StartActivity as launched with [extras], then the AppActivity it starts, opened at the side menu. */
    private fun start(extras: Intent.() -> Unit = {}): AppActivity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.apply(extras)
        val start = Robolectric.buildActivity(StartActivity::class.java, launch).setup().get()
        val next = runUntil { shadowOf(start).nextStartedActivity }
        return Robolectric.buildActivity(AppActivity::class.java, next.putExtra(AppActivity.ARG_DESTINATION_ID, R.id.sideMenuFragment)).setup().get()
    }

    private fun screen(app: AppActivity, destination: Int): Fragment {
        val host = app.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return runUntil {
            host.childFragmentManager.primaryNavigationFragment?.takeIf {
                host.navController.currentDestination.let { d -> d?.id == destination && (d as FragmentNavigator.Destination).className == it.javaClass.name } && it.view != null
            }
        }
    }

    // The list laid out at a phone's size (a sheet's window isn't laid out here), then the row at [position]
    private fun holder(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!
    }

    @Test
    fun theDeviceRegistersItsPushTokenAtStartAndOpeningANotificationMarksItRead() {
        startBackend()
        start()
        val token = runUntil { runBlocking { push.getToken() } }
        runUntil { backendGet("sent-notifications/?user__token=" + URLEncoder.encode(token, "UTF-8")).takeIf { "\"count\":2" in it } }
        assertEquals(2, unread())

        start { putExtra("notificationId", "n1") }
        runUntil { unread().takeIf { it == 1 } }
    }

    @Test
    fun inboxShowsTheSentNotificationsAndOpeningOneMarksItRead() {
        startBackend()
        val app = start()
        runUntil { runBlocking { push.getToken() }?.let { unread() }?.takeIf { it == 2 } }

        screen(app, R.id.sideMenuFragment).requireView().findViewById<View>(R.id.text_notifications).performClick()
        val list = DataBindingUtil.getBinding<ListScreenBinding>(screen(app, R.id.notificationsFragment).requireView())!!.recycler
        assertEquals(2, runUntil { (list.adapter as BaseListAdapter<*, *>).getList().size.takeIf { it > 0 } })
        holder(list, 0).itemView.performClick()

        val details = screen(app, R.id.notificationDetailsFragment) as NotificationDetailsFragment
        assertEquals("New dates", NotificationDetailsFragmentArgs.fromBundle(details.requireArguments()).notificationItem.notificationTitle) // newest first
        runUntil { unread().takeIf { it == 1 } }

        app.onBackPressedDispatcher.onBackPressed()
        screen(app, R.id.notificationsFragment)
        app.onBackPressedDispatcher.onBackPressed()
        val menu = DataBindingUtil.getBinding<MenuNavigationBinding>(screen(app, R.id.sideMenuFragment).requireView())!!
        runUntil { menu.notificationCounter.text.toString().takeIf { it == "1" && menu.notificationCounter.isShown } }
    }
}
