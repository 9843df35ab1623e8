/*
 * Checks the side menu through Robolectric against the local backend: the store's pages, partners,
 * contact, opening times, language, display currency and branches. Each test opens the menu,
 * clicks a row once it is shown, then checks the page navigated to, the bottom sheet added under
 * the menu's child fragments, or the value saved in StoreDataSource. Reads that depend on loading
 * go through runUntil with blocks that give null until the expected state appears.
 */
package com.elnevik.storefrontapp.ui.menu

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BottomSheetMenuLanguagesBinding
import app.databinding.MenuNavigationBinding
import app.databinding.WebContentBinding
import app.base.BaseListAdapter
import com.elnevik.storefrontapp.data.store.models.Branch
import com.elnevik.storefrontapp.data.store.models.CurrencyInfo
import app.util.LocaleManager
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.ui.SignedInScreenTest
import com.elnevik.storefrontapp.ui.StartActivity
import com.elnevik.storefrontapp.ui.menu.staticpage.StaticPageFragment
import com.makane.pizzasqrd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.home.branches.MenuBranchesBottomSheetFragment

/** The side menu against the local backend: the store's pages, partners, contact and opening times, the language and the display currency. */
@RunWith(RobolectricTestRunner::class)
class SideMenuTest : SignedInScreenTest() {

    /**
     * Waits until the view exists and is shown, so the click reaches a visible row.
     */
    private fun <V : View> shown(root: Fragment, id: Int): V = runUntil { root.requireView().findViewById<V>(id)?.takeIf { it.isShown } }

    private fun sheet(owner: Fragment, tag: String): DialogFragment =
        runUntil { (owner.childFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.takeIf { it.view != null } }

    /**
     * Takes every TextView's text, hidden or empty ones too.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun menuOpensTheStoresPagesPartnersContactAndOpeningTimes() {
        startBackend(1)
        open(R.id.sideMenuFragment)
        var menu = screen(R.id.sideMenuFragment)
        val pages = DataBindingUtil.getBinding<MenuNavigationBinding>(menu.requireView())!!.staticPagesRecycler
        // The adapter lists only pages that have content.
        assertEquals(1, runUntil { pages.adapter?.itemCount?.takeIf { it > 0 } }) // the one company page with content

        shown<View>(menu, R.id.text_about_us).performClick()
        val page = screen(R.id.staticPageFragment) as StaticPageFragment
        // The page text comes from the navigation arguments.
        assertEquals("A small coffee and dates shop.", page.args.aboutUsText)
        DataBindingUtil.getBinding<WebContentBinding>(page.requireView())!!.toolbarLayout.btnBack.performClick() // back through the host

        // The menu is looked up again after each return so the next click goes to the one now
        // shown.
        menu = screen(R.id.sideMenuFragment)
        shown<View>(menu, R.id.text_our_partners).performClick()
        val partners = screen(R.id.partnersFragment).requireView().findViewById<RecyclerView>(R.id.recycler)
        assertEquals(2, runUntil { partners.adapter?.itemCount?.takeIf { it > 0 } })
        activity.onBackPressedDispatcher.onBackPressed()

        menu = screen(R.id.sideMenuFragment)
        shown<View>(menu, R.id.text_contact_us).performClick()
        val contact = screen(R.id.contactUsFragment)
        // Waits until the store's phone number is shown on the contact page.
        runUntil { texts(contact.requireView()).takeIf { "+966500000000" in it } }
        activity.onBackPressedDispatcher.onBackPressed()

        menu = screen(R.id.sideMenuFragment)
        shown<View>(menu, R.id.text_opening_times).performClick()
        val times = sheet(menu, "OpeningBottomSheetFragment").requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // One row per day of the week.
        assertEquals(7, runUntil { times.adapter?.itemCount?.takeIf { it > 0 } })
    }

    @Test
    fun choosingArabicSignsOutAndRestartsRightToLeftAndTheBackendAnswersInArabic() {
        startBackend(1)
        open(R.id.sideMenuFragment)
        // Kept because the language change finishes this activity and starts another.
        val app = activity
        val menu = screen(R.id.sideMenuFragment)
        shown<View>(menu, R.id.text_languages).performClick()
        val languages = sheet(menu, "MenuLanguagesBottomSheetFragment")
        DataBindingUtil.getBinding<BottomSheetMenuLanguagesBinding>(languages.requireView())!!.txtArabic.performClick()

        val restart = runUntil { shadowOf(app).nextStartedActivity }
        assertEquals(StartActivity::class.java.name, restart.component!!.className)
        // Changing the language finishes the current activity after starting StartActivity again.
        assertTrue(app.isFinishing)
        assertEquals(LocaleManager.LANG_ARABIC, LocaleManager.getSavedLocale(app))

        // Runs StartActivity from the restart intent and opens the menu from it.
        val arabic = openFrom(Robolectric.buildActivity(StartActivity::class.java, restart).setup().get(), R.id.sideMenuFragment)
        screen(R.id.sideMenuFragment)
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.window.decorView.layoutDirection)
        val store = call { get<StoreDataSource>().getStoreInfo(false) } as RepoSuccessResponse
        // The backend now answers in Arabic, so the store name comes back in that language.
        assertEquals("المتجر المحلي", store.body.data!!.storeName)
    }

    @Test
    fun choosingADisplayCurrencyKeepsItForThePrices() {
        startBackend(2)
        open(R.id.sideMenuFragment)
        val menu = screen(R.id.sideMenuFragment)
        shown<View>(menu, R.id.textMultiCurrency).performClick()
        var currencies = sheet(menu, "MultiCurrencyBottomSheetFragment").requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val listed = runUntil { (currencies.adapter as BaseListAdapter<*, *>).getList().takeIf { it.isNotEmpty() } }
        assertEquals(listOf("SAR", "USD", "AED"), listed.map { (it as CurrencyInfo).currencyCode }) // the store's own first
        // Row 1 is USD.
        holder(currencies, 1).itemView.performClick()
        // Waits until choosing closes the sheet.
        runUntil { true.takeIf { menu.childFragmentManager.findFragmentByTag("MultiCurrencyBottomSheetFragment") == null } }

        assertEquals("USD", call { get<StoreDataSource>().getSelectedCurrency() }!!.currencyCode)
        shown<View>(menu, R.id.textMultiCurrency).performClick()
        currencies = sheet(menu, "MultiCurrencyBottomSheetFragment").requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val selected = runUntil { (currencies.adapter as BaseListAdapter<*, *>).getList().takeIf { it.isNotEmpty() } }
        // On reopening, USD is the one currency marked as selected.
        assertEquals("USD", selected.map { it as CurrencyInfo }.single { it.isSelected == true }.currencyCode)
    }

    @Test
    fun theBranchesRowOpensTheBranchesAndKeepsTheOneChosen() {
        startBackend(1)
        open(R.id.sideMenuFragment)
        val menu = screen(R.id.sideMenuFragment)
        shown<View>(menu, R.id.textBranches).performClick()
        val branches = sheet(menu, MenuBranchesBottomSheetFragment.TAG).requireView().findViewById<RecyclerView>(R.id.branches_recycler)
        val listed = runUntil { (branches.adapter as BaseListAdapter<*, *>).getList().takeIf { it.size == 2 } }
        // Clicks the row at Jeddah's position in the adapter's list rather than a fixed index.
        holder(branches, listed.indexOfFirst { (it as Branch).name == "Jeddah" }).itemView.performClick()
        // Waits until the selected branch is saved as 2.
        assertEquals(2, runUntil { call { get<StoreDataSource>().getUserSelectedBranch() }?.id?.takeIf { it == 2 } })
    }
}
