package com.elnevik.storefrontapp.ui.menu

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BottomSheetMenuLanguagesBinding
import app.databinding.MenuNavigationBinding
import app.databinding.WebContentBinding
import app.base.BaseListAdapter
import com.elnevik.storefrontapp.data.store.models.CurrencyInfo
import app.util.LocaleManager
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.ui.AppActivity
import com.elnevik.storefrontapp.ui.StartActivity
import com.elnevik.storefrontapp.ui.menu.staticpage.StaticPageFragment
import com.makane.pizzasqrd.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StoreBackend
import java.time.Duration

/** The side menu against the local backend: the store's pages, partners, contact and opening times, the language and the display currency. */
@RunWith(RobolectricTestRunner::class)
class SideMenuTest {
    private var backend: StoreBackend? = null

    @After
    fun stop() {
        stopKoin()
        backend?.stop()
        System.clearProperty("storefront.backend")
    }

    private fun startBackend(mode: Int) {
        backend = StoreBackend(0, mode)
        System.setProperty("storefront.backend", "http://127.0.0.1:${backend!!.start()}")
    }

    private fun <T> runUntil(found: () -> T?): T {
        repeat(300) {
            found()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        return found()!!
    }

    private fun launchApp(intent: Intent): AppActivity = Robolectric.buildActivity(AppActivity::class.java, intent).setup().get()

    private fun launchSideMenu(): AppActivity = launchApp(
        Intent(RuntimeEnvironment.getApplication(), AppActivity::class.java).putExtra(AppActivity.ARG_DESTINATION_ID, R.id.sideMenuFragment)
    )

    private fun navHost(app: AppActivity) = app.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private fun nav(app: AppActivity): NavController = navHost(app).navController

    // The screen shown once the destination is the given one and its view is made
    private fun screen(app: AppActivity, destination: Int): Fragment = runUntil {
        navHost(app).childFragmentManager.primaryNavigationFragment?.takeIf {
            nav(app).currentDestination.let { d -> d?.id == destination && (d as FragmentNavigator.Destination).className == it.javaClass.name } && it.view != null
        }
    }

    private fun <V : View> shown(root: Fragment, id: Int): V = runUntil { root.requireView().findViewById<V>(id)?.takeIf { it.isShown } }

    private fun sheet(owner: Fragment, tag: String): DialogFragment =
        runUntil { (owner.childFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.takeIf { it.view != null } }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    // The list laid out at a phone's size (a sheet's window isn't laid out here), then the row at [position]
    private fun holder(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!
    }

    @Test
    fun menuOpensTheStoresPagesPartnersContactAndOpeningTimes() {
        startBackend(1)
        val app = launchSideMenu()
        var menu = screen(app, R.id.sideMenuFragment)
        val pages = DataBindingUtil.getBinding<MenuNavigationBinding>(menu.requireView())!!.staticPagesRecycler
        assertEquals(1, runUntil { pages.adapter?.itemCount?.takeIf { it > 0 } }) // the one company page with content

        shown<View>(menu, R.id.text_about_us).performClick()
        val page = screen(app, R.id.staticPageFragment) as StaticPageFragment
        assertEquals("A small coffee and dates shop.", page.args.aboutUsText)
        DataBindingUtil.getBinding<WebContentBinding>(page.requireView())!!.toolbarLayout.btnBack.performClick() // back through the host

        menu = screen(app, R.id.sideMenuFragment)
        shown<View>(menu, R.id.text_our_partners).performClick()
        val partners = screen(app, R.id.partnersFragment).requireView().findViewById<RecyclerView>(R.id.recycler)
        assertEquals(2, runUntil { partners.adapter?.itemCount?.takeIf { it > 0 } })
        app.onBackPressedDispatcher.onBackPressed()

        menu = screen(app, R.id.sideMenuFragment)
        shown<View>(menu, R.id.text_contact_us).performClick()
        val contact = screen(app, R.id.contactUsFragment)
        runUntil { texts(contact.requireView()).takeIf { "+966500000000" in it } }
        app.onBackPressedDispatcher.onBackPressed()

        menu = screen(app, R.id.sideMenuFragment)
        shown<View>(menu, R.id.text_opening_times).performClick()
        val times = sheet(menu, "OpeningBottomSheetFragment").requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(7, runUntil { times.adapter?.itemCount?.takeIf { it > 0 } })
    }

    @Test
    fun choosingArabicSignsOutAndRestartsRightToLeftAndTheBackendAnswersInArabic() {
        startBackend(1)
        val app = launchSideMenu()
        val menu = screen(app, R.id.sideMenuFragment)
        shown<View>(menu, R.id.text_languages).performClick()
        val languages = sheet(menu, "MenuLanguagesBottomSheetFragment")
        DataBindingUtil.getBinding<BottomSheetMenuLanguagesBinding>(languages.requireView())!!.txtArabic.performClick()

        val restart = runUntil { shadowOf(app).nextStartedActivity }
        assertEquals(StartActivity::class.java.name, restart.component!!.className)
        assertTrue(app.isFinishing)
        assertEquals(LocaleManager.LANG_ARABIC, LocaleManager.getSavedLocale(app))

        val start = Robolectric.buildActivity(StartActivity::class.java, restart).setup().get()
        val next = runUntil { shadowOf(start).nextStartedActivity }
        val arabic = launchApp(next.putExtra(AppActivity.ARG_DESTINATION_ID, R.id.sideMenuFragment))
        screen(arabic, R.id.sideMenuFragment)
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.window.decorView.layoutDirection)
        val store = runBlocking { GlobalContext.get().get<StoreDataSource>().getStoreInfo(false) } as RepoSuccessResponse
        assertEquals("المتجر المحلي", store.body.data!!.storeName)
    }

    @Test
    fun choosingADisplayCurrencyKeepsItForThePrices() {
        startBackend(2)
        val app = launchSideMenu()
        val menu = screen(app, R.id.sideMenuFragment)
        shown<View>(menu, R.id.textMultiCurrency).performClick()
        var currencies = sheet(menu, "MultiCurrencyBottomSheetFragment").requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val listed = runUntil { (currencies.adapter as BaseListAdapter<*, *>).getList().takeIf { it.isNotEmpty() } }
        assertEquals(listOf("SAR", "USD", "AED"), listed.map { (it as CurrencyInfo).currencyCode }) // the store's own first
        holder(currencies, 1).itemView.performClick()
        runUntil { true.takeIf { menu.childFragmentManager.findFragmentByTag("MultiCurrencyBottomSheetFragment") == null } }

        assertEquals("USD", runBlocking { GlobalContext.get().get<StoreDataSource>().getSelectedCurrency() }!!.currencyCode)
        shown<View>(menu, R.id.textMultiCurrency).performClick()
        currencies = sheet(menu, "MultiCurrencyBottomSheetFragment").requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val selected = runUntil { (currencies.adapter as BaseListAdapter<*, *>).getList().takeIf { it.isNotEmpty() } }
        assertEquals("USD", selected.map { it as CurrencyInfo }.single { it.isSelected == true }.currencyCode)
    }
}
