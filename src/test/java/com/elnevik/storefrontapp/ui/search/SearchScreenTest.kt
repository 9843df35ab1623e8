/*
 * Drives the search screen against the local backend. search opens it from home and returns its
 * binding. titles reads only the rows laid out on screen, while listed reads every product the
 * adapter holds. The paging test writes its own seed with twelve extra products and starts the
 * backend on it, so that results run past the first page.
 */
package com.elnevik.storefrontapp.ui.search

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentSearchBinding
import app.databinding.ProductItemBinding3
import com.elnevik.storefrontapp.ui.SignedInScreenTest
import com.elnevik.storefrontapp.ui.details.DetailsFragment
import app.databinding.BaseProductBinding
import com.makane.pizzasqrd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import app.products.adapter.ProductsAdapter
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.squareup.moshi.Moshi
import stubs.backend.StoreBackend
import java.io.File
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search screen: typing searches the backend's products, pages by marker and opens a product. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest : SignedInScreenTest() {

    /**
     * Opens home first, so the search entry is in the activity's views before it is clicked.
     */
    private fun search(): FragmentSearchBinding {
        open(R.id.homeFragment)
        activity.findViewById<View>(R.id.searchFragment).performClick()
        return DataBindingUtil.getBinding(screen(SearchFragment::class.java).requireView())!!
    }

    /**
     * Children bound to anything other than a product row are left out.
     */
    private fun titles(b: FragmentSearchBinding): List<String> = (0 until b.recyclerView.childCount)
        .map { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(b.recyclerView.getChildAt(it)) }
        .filterIsInstance<ProductItemBinding3>()
        .map { it.titleTV.text.toString() }

    /** The names of the products the list holds, shown or not. */
    private fun listed(b: FragmentSearchBinding): List<String?> =
        (b.recyclerView.adapter as ProductsAdapter).getList().filterIsInstance<Product>().map { it.name }

    @Test
    fun typingSearchesAndARowOpensTheProduct() {
        startBackend(1)
        val b = search()
        b.searchViewEditText.setText("mug")
        // The search runs after the text changes, so the titles are awaited; "mug" must match
        // exactly one product.
        assertEquals(listOf("Coffee Mug"), runUntil { titles(b).takeIf { it.isNotEmpty() } })

        b.recyclerView.getChildAt(0).performClick()
        val details = DataBindingUtil.getBinding<BaseProductBinding>(screen(DetailsFragment::class.java).requireView())!!
        // The name is filled in after the details screen opens; ifEmpty turns the empty text into
        // null so the wait continues.
        assertEquals("Coffee Mug", runUntil { details.txtName.text.toString().ifEmpty { null } })
    }

    @Test
    fun aQueryWithoutMatchesShowsNoResultAndClearingEmptiesTheList() {
        startBackend(1)
        val b = search()
        b.searchViewEditText.setText("cardamom")
        // "cardamom" matches two products in the seed.
        runUntil { titles(b).takeIf { it.size == 2 } }
        b.searchViewEditText.setText("zzz")
        runUntil { b.noResultLayout.takeIf { it.visibility == View.VISIBLE } }
        // With the no-result layout shown, no product rows are laid out.
        assertTrue(titles(b).isEmpty())

        // The close button empties the query and hides the no-result layout.
        b.closeImg.performClick()
        assertEquals("", b.searchViewEditText.text.toString())
        assertEquals(View.GONE, b.noResultLayout.visibility)
    }

    @Test
    fun scrollingLoadsTheNextPageByMarker() {
        // the seed with twelve cups: more than the screen's page of ten
        val adapter = Moshi.Builder().build().adapter(Any::class.java)
        @Suppress("UNCHECKED_CAST")
        val data = adapter.fromJson(File("stubs/backend-data.json").readText()) as MutableMap<String, Any?>
        // Appends Cup 1 to Cup 12 with pks 901 to 912, price 10 and no stock tracking.
        data["products"] = data["products"] as List<*> + (1..12).map { mapOf("pk" to 900 + it, "name" to "Cup $it", "price" to 10, "track_quantity" to false) }
        // A temporary copy, deleted when the JVM exits, keeps the shared seed file unchanged.
        val file = File.createTempFile("backend-data", ".json").apply { deleteOnExit(); writeText(adapter.toJson(data)) }
        // The backend is built here on the edited seed instead of through startBackend; start
        // returns the port that goes into the URL.
        backend = StoreBackend(0, 1, file)
        System.setProperty("storefront.backend", "http://127.0.0.1:${backend.start()}")
        // Loads the store info from this backend before any screen opens.
        call { get<StoreDataSource>().getStoreInfo(true) }

        val b = search()
        b.searchViewEditText.setText("cup")
        // the tea set's description names cups too: 13 products in pages of 10
        val all = runUntil { b.recyclerView.scrollBy(0, 500); listed(b).takeIf { it.size >= 13 } }
        // The Tea Set comes before the cups, and the cups keep their pk order across both pages.
        assertEquals(listOf("Tea Set") + (1..12).map { "Cup $it" }, all)
    }
}
