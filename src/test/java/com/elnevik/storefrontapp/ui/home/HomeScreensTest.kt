/*
 * Checks the home screens through Robolectric against the local backend: the FLAT home with
 * collections as tabs and paging, the other mode's featured collections, grid and collection
 * pages, the branch sheet, the bottom navigation badge, the closed-store banner and the order
 * tracker. Tests seed the backend, sometimes adding products, then open a destination and read
 * lists through their BaseListAdapter contents and laid-out rows. Reads that depend on loading go
 * through runUntil with blocks that give null until the expected state appears. Changing branch
 * restarts the app, so that test drives StartActivity and then the AppActivity it starts, by hand.
 */
package com.elnevik.storefrontapp.ui.home

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseListAdapter
import app.databinding.HomeActivityBinding
import app.databinding.HomeBinding
import app.databinding.HomeContentFragmentBinding
import app.databinding.StoreHomeBinding
import app.products.adapter.HomeContentFragment
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.basket.models.AddToCartRequest
import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.Branch
import com.elnevik.storefrontapp.ui.AppActivity
import com.elnevik.storefrontapp.ui.SignedInScreenTest
import com.elnevik.storefrontapp.ui.StartActivity
import com.elnevik.storefrontapp.ui.home.flat.HomeFragment
import com.elnevik.storefrontapp.ui.home.standard.HomeCollectionsStandardFragment
import com.elnevik.storefrontapp.ui.home.standard.HomeStandardFragment
import com.makane.pizzasqrd.R
import home.HomeStaticContentStandardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.home.branches.MenuBranchesBottomSheetFragment

/** The homes of both store modes, the collection page, the branch switch and the bottom navigation, against the local backend. */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest : SignedInScreenTest() {

    @Suppress("UNCHECKED_CAST")
    private fun MutableMap<String, Any?>.addProducts(collection: String, names: List<String>, branches: List<Int>? = null) {
        val products = this["products"] as MutableList<Any?>
        names.forEachIndexed { i, name ->
            products += mapOf("pk" to 900 + products.size + i, "name" to name, "price" to 20, "quantity" to 5,
                "collections" to listOf(collection), "branches" to branches)
        }
    }

    /** The texts shown under the view, in layout order. */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.isShown && v.text.isNotEmpty()) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first text of each row of the list laid out. */
    private fun rows(list: RecyclerView): List<String> = (0 until list.childCount).mapNotNull { texts(list.getChildAt(it)).firstOrNull() }

    /** The names of the items the list's adapter holds (products, collections, branches). */
    private fun names(list: RecyclerView): List<String?> = (list.adapter as BaseListAdapter<*, *>).getList().map {
        // Any other item type maps to null, so indexOf never matches it.
        when (it) { is Product -> it.name; is Collections -> it.title; is Branch -> it.name; else -> null }
    }

    /** The row of the named item, scrolled to and laid out. */
    private fun row(list: RecyclerView, name: String): View {
        // Waits for the item in the adapter's list, scrolls to it, then waits for its holder to be
        // laid out before it can be clicked.
        val at = runUntil { names(list).indexOf(name).takeIf { it >= 0 } }
        list.scrollToPosition(at)
        return runUntil { list.findViewHolderForAdapterPosition(at)?.itemView }
    }

    /**
     * The data binding of the FLAT home's root view.
     */
    private fun flatHome(): HomeBinding = DataBindingUtil.getBinding(screen(HomeFragment::class.java).requireView())!!

    /**
     * The tab labels in tab order.
     */
    private fun tabs(home: HomeBinding) = (0 until home.tabLayout.tabCount).map { home.tabLayout.getTabAt(it)!!.text.toString() }

    /** The product list of the FLAT home's first tab. */
    private fun firstTabList(): RecyclerView = runUntil {
        (screen(HomeFragment::class.java).childFragmentManager.findFragmentByTag("f0") as? HomeContentFragment)?.view
            ?.let { DataBindingUtil.getBinding<HomeContentFragmentBinding>(it)!!.recyclerView }
    }

    @Test
    fun flatHomeShowsTheCollectionsAsTabsAndScrollingToTheEndLoadsTheNextPage() {
        // Twelve extra coffee products make the collection longer than one page.
        val blends = (1..12).map { "Blend $it" }
        startBackend(1) { it.addProducts("coffee", blends) }
        val home = open(R.id.homeFragment, HomeFragment::class.java)
        val binding = DataBindingUtil.getBinding<HomeBinding>(home.requireView())!!
        // The collections become tabs in the seed's order.
        assertEquals(listOf("Coffee", "Dates & sweets", "Accessories"), runUntil { tabs(binding).takeIf { it.isNotEmpty() } })

        val list = firstTabList()
        // a page is 10 products
        val firstPage = listOf("Arabic Coffee", "Cardamom") + blends.take(8)
        // The first 10 are the two seed coffee products and Blend 1 to Blend 8.
        assertEquals(firstPage, runUntil { names(list).takeIf { it.size >= 10 } }.take(10))
        assertEquals("Arabic Coffee", runUntil { rows(list).firstOrNull() })

        // Showing the last row asks for the next page: 2 + 12 = 14 products, the second page
        // holding 4.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        assertEquals(firstPage + blends.drop(8), runUntil { names(list).takeIf { it.size == 14 } })
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // the last page leaves the end-of-list row
        assertEquals("No more items", runUntil { rows(list).lastOrNull()?.takeIf { it == "No more items" } })

        // pull to refresh loads the list again from the backend
        val shown = (list.adapter as BaseListAdapter<*, *>).getList().first()
        val refresh = list.parent as SwipeRefreshLayout
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Waits until the first item is a different instance, meaning the list was replaced by a
        // fresh load.
        val reloaded = runUntil { (list.adapter as BaseListAdapter<*, *>).getList().firstOrNull()?.takeIf { it !== shown } }
        assertEquals("Arabic Coffee", (reloaded as Product).name)
    }

    @Test
    fun standardHomeShowsFeaturedCollectionsAndTheGridAndACollectionOpensWithItsProducts() {
        // the top ad has no image yet: it shows and taps as an empty one; the collections' pictures have round edges
        @Suppress("UNCHECKED_CAST")
        startBackend(2) {
            (it["ads"] as List<MutableMap<String, Any?>>)[0]["images"] = emptyList<Any>()
            ((it["store"] as MutableMap<String, Any?>)["theme_settings"] as MutableMap<String, Any?>)["featured_collections"] = "round"
        }
        val home = DataBindingUtil.getBinding<StoreHomeBinding>(open(R.id.homeCollectionsStandardFragment, HomeCollectionsStandardFragment::class.java).requireView())!!
        // Only two of the three collections are featured.
        assertEquals(listOf("Coffee", "Dates & sweets"), runUntil { names(home.featuredCollectionList).takeIf { it.size == 2 } })
        // Waits until the empty ad has a click listener, then taps it.
        runUntil { home.imgSingleAd.takeIf { it.hasOnClickListeners() } }.performClick()
        assertEquals("Coffee", runUntil { rows(home.featuredCollectionList).firstOrNull() })
        // The grid shows the three collections followed by the two static pages.
        assertEquals(listOf("Coffee", "Dates & sweets", "Accessories", "About us", "Instagram"),
            runUntil { names(home.recyclerView).takeIf { it.size == 5 } })
        assertEquals("Coffee", runUntil { rows(home.recyclerView).firstOrNull() })

        // Tapping a collection opens the collection page with that collection in its navigation
        // arguments.
        row(home.recyclerView, "Dates & sweets").performClick()
        val page = screen(HomeStandardFragment::class.java)
        assertEquals("Dates & sweets", page.navArgs.collection.title)
        // The page's product list is in a child HomeContentFragment.
        val products = runUntil { page.childFragmentManager.fragments.filterIsInstance<home.HomeContentFragment>().firstOrNull()?.view }
        val list = products.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("Dates Box"), runUntil { names(list).takeIf { it.isNotEmpty() } })
        assertEquals("Dates Box", runUntil { rows(list).firstOrNull() })
    }

    private fun bottomNavigation() = DataBindingUtil.getBinding<HomeActivityBinding>((activity.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))!!.viewBottomNavigation

    @Test
    fun choosingTheOtherBranchReloadsTheHomeFromThatBranch() {
        // Jeddah Roast exists only in branch 2, so it shows only after the switch.
        startBackend(1) { it.addProducts("coffee", listOf("Jeddah Roast"), branches = listOf(2)) }
        // A cart in the Riyadh branch, used at the end to show it does not follow the user.
        fillCart(101 to 1)
        open(R.id.homeFragment)
        val home = flatHome()
        // Branch 1 lists only the two seed coffee products.
        assertEquals(listOf("Arabic Coffee", "Cardamom"), runUntil { names(firstTabList()).takeIf { it.size == 2 } })
        runUntil { home.toolbarLayout.selectBranchTxt.takeIf { it.isShown } }.performClick()

        val sheet = runUntil { screen(HomeFragment::class.java).childFragmentManager.fragments.filterIsInstance<MenuBranchesBottomSheetFragment>().firstOrNull()?.view }
        val branches = sheet.findViewById<RecyclerView>(R.id.branches_recycler)
        assertEquals(listOf("Riyadh", "Jeddah"), runUntil { names(branches).takeIf { it.size == 2 } })
        // Choosing a different branch saves it and starts StartActivity again.
        row(branches, "Jeddah").performClick()

        // the app starts again on the chosen branch
        val restart = runUntil { shadowOf(activity).nextStartedActivity }
        assertEquals(StartActivity::class.java.name, restart.component!!.className)
        // StartActivity is set up by hand and then starts AppActivity, which becomes the activity
        // under test.
        val start = Robolectric.buildActivity(StartActivity::class.java, restart).setup().get()
        activity = Robolectric.buildActivity(AppActivity::class.java, runUntil { shadowOf(start).nextStartedActivity }).setup().get()
        assertEquals(2, call { get<StoreDataSource>().getUserSelectedBranch() }!!.id)
        // Branch 2 now adds Jeddah Roast to the two shared products.
        assertEquals(listOf("Arabic Coffee", "Cardamom", "Jeddah Roast"), runUntil { names(firstTabList()).takeIf { it.size == 3 } })
        // the Riyadh cart stays behind: Jeddah has none, so the badge shows nothing
        val nav = bottomNavigation()
        assertFalse(nav.getBadge(R.id.basketFragment)?.isVisible ?: false)
        assertNull(get<BasketDataSource>().onCart.value)
    }

    @Test
    fun bottomNavigationMovesBetweenHomeBasketAndAccountAndBadgesTheCartQuantity() {
        startBackend(1)
        call {
            val basket = get<BasketDataSource>()
            val cart = basket.initializeCart(get<StoreDataSource>().getCurrentBranchId()).data().id!!
            // 2 of product 101 and 1 of 140.
            basket.addToCart(AddToCartRequest(cart, 101, 2, null, null, null))
            basket.addToCart(AddToCartRequest(cart, 140, 1, null, null, null))
        }
        open(R.id.homeFragment, HomeFragment::class.java)
        val nav = bottomNavigation()
        // The collections item of the other mode is hidden in FLAT mode.
        assertFalse(nav.menu.findItem(R.id.homeCollectionsStandardFragment).isVisible)
        // The badge sums quantities, 2 + 1 = 3, not the two lines.
        assertEquals(3, runUntil { nav.getBadge(R.id.basketFragment)?.takeIf { it.isVisible && it.number > 0 } }.number)

        // Each selection should navigate; nextDestination is given the destination being left.
        nav.selectedItemId = R.id.basketFragment
        assertEquals(R.id.basketFragment, nextDestination(R.id.homeFragment))
        nav.selectedItemId = R.id.userProfileFragment
        assertEquals(R.id.userProfileFragment, nextDestination(R.id.basketFragment))
        nav.selectedItemId = R.id.homeFragment
        assertEquals(R.id.homeFragment, nextDestination(R.id.userProfileFragment))
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theStoreClosedBannerShowsWhenTheStoreTakesNoOrders() {
        // With no opening times the store takes no orders.
        startBackend(1) { (it["store"] as MutableMap<String, Any?>)["opening_times"] = emptyList<Any>() }
        open(R.id.homeFragment)
        val banner = runUntil { flatHome().txtStoreUnavailable.takeIf { it.isShown && it.text.isNotEmpty() } }
        assertEquals(activity.getString(R.string.store_unavailable), banner.text.toString())
    }

    @Test
    fun aStaticPageCollectionOpensWithTheStoresPageInAWebView() {
        startBackend(2)
        val home = DataBindingUtil.getBinding<StoreHomeBinding>(open(R.id.homeCollectionsStandardFragment, HomeCollectionsStandardFragment::class.java).requireView())!!
        // A static page collection opens HomeStandardFragment with a web page instead of a product
        // list.
        row(home.recyclerView, "About us").performClick()
        val page = screen(HomeStandardFragment::class.java)
        val web = runUntil { page.childFragmentManager.fragments.filterIsInstance<HomeStaticContentStandardFragment>().firstOrNull()?.view?.let(::webView) }
        // The page's HTML reaches the WebView through loadDataWithBaseURL.
        assertTrue(runUntil { shadowOf(web).lastLoadDataWithBaseURL?.data }.contains("We roast coffee and pack dates."))
    }

    /**
     * Returns the first WebView found depth first, or null if there is none.
     */
    private fun webView(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun theFloatingTrackerShowsTheUndeliveredLastOrderAndOpensItsTracking() {
        startBackend(1)
        // The tracker needs a signed-in user with an order.
        signInByPhone("+966512345678")
        placeOrder(140 to 2)
        open(R.id.homeFragment)
        // The floating tracker shows for the order not yet delivered; tapping it opens its
        // tracking.
        runUntil { flatHome().layoutFloatingOrderTracking.takeIf { it.isShown } }.performClick()
        assertEquals(R.id.orderTrackingFragment, nextDestination(R.id.homeFragment))
    }

    @Test
    fun choosingTheCurrentBranchClosesTheSheetWithoutReloading() {
        startBackend(1)
        open(R.id.homeFragment)
        runUntil { flatHome().toolbarLayout.selectBranchTxt.takeIf { it.isShown } }.performClick()
        val home = screen(HomeFragment::class.java)
        val sheet = runUntil { home.childFragmentManager.fragments.filterIsInstance<MenuBranchesBottomSheetFragment>().firstOrNull()?.view }
        val branches = sheet.findViewById<RecyclerView>(R.id.branches_recycler)
        runUntil { names(branches).takeIf { it.size == 2 } }
        // Riyadh is the branch already in use.
        row(branches, "Riyadh").performClick()
        // Waits until the sheet is gone.
        runUntil { home.childFragmentManager.fragments.none { it is MenuBranchesBottomSheetFragment }.takeIf { it } }
        // Unlike a branch change, the same branch starts no activity and the app keeps running.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }
}
