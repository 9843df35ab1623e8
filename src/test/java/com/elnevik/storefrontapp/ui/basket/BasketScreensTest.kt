/*
 * Drives the basket screen against the backend started by BasketScreenTest: each test fills the
 * cart, opens the basket and clicks through plus, minus, line details and checkout. After each
 * click it checks both the screen and the backend's cart, read back with backendCart. The prices
 * follow from the totals: two Cardamom at 25.00 plus one Saffron at 80.00 make 130.00. Each wait
 * passes a takeIf or ifEmpty filter to runUntil, which turns a blank or stale value into null so
 * that only the updated text is read.
 */
package com.elnevik.storefrontapp.ui.basket

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import app.cart.details.ProductDetailsDialogFragment
import app.databinding.BaseAlertDialogBinding
import app.databinding.BaseCartItemBinding
import app.databinding.BaseIssueItemBinding
import app.databinding.CartItemSheetBinding
import app.databinding.CartFragmentBinding
import app.databinding.CustomFieldsBinding
import app.databinding.VariantCustomFieldItemBinding
import app.databinding.ViewItemCartChangedProductsBinding
import app.ui.GenericDialogFragment
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.CurrencyInfo
import com.elnevik.storefrontapp.ui.details.DetailsFragment
import com.makane.pizzasqrd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prilevia.PrileViaBottomSheet
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** The basket: its lines and total, plus and minus, the line details sheet, and the changed-items sheet. */
@RunWith(RobolectricTestRunner::class)
class BasketScreensTest : BasketScreenTest() {

    @Test
    fun twoLinesShowWithTheTotalAndPlusAndMinusChangeTheBackendsCart() {
        startBackendWith(1)
        fillCart(140 to 2, 150 to 1)
        val (basket, list) = openBasket()
        holder(runUntil { list.takeIf { it.adapter?.itemCount == 2 } }, 1) // both rows laid out, whatever the screen's height
        val lines = rows<BaseCartItemBinding>(list)
        assertEquals(listOf("Cardamom", "Saffron"), lines.map { it.titleTxt.text.toString() })
        // 130.00 = 2 × 25.00 for Cardamom + 80.00 for Saffron. ifEmpty gives null while the total
        // is still blank.
        assertEquals("130.00 SAR", runUntil { basket.totalPriceTxt.text.toString().ifEmpty { null } })

        lines.single { it.titleTxt.text.toString() == "Cardamom" }.plusMinusLayout.btnPlus.performClick()
        // One more Cardamom adds 25.00, so 130.00 + 25.00 = 155.00. Matching the prefix rejects
        // the old 130.00 text.
        assertEquals("155.00 SAR", runUntil { basket.totalPriceTxt.text.toString().takeIf { it.startsWith("155") } })
        // The plus click must also reach the backend, raising product 140 from 2 to 3.
        assertEquals(3, backendCart().items!!.first { it.product!!.pk == 140 }.quantity)

        // The Cardamom row is looked up again rather than reusing the binding taken before the
        // plus click.
        runUntil { rows<BaseCartItemBinding>(list).find { it.titleTxt.text.toString() == "Cardamom" } }.plusMinusLayout.btnMinus.performClick()
        assertEquals("130.00 SAR", runUntil { basket.totalPriceTxt.text.toString().takeIf { it.startsWith("130") } })
        // The pairs are compared in backend order, so the Saffron line must also be unchanged at
        // 1.
        assertEquals(listOf(140 to 2, 150 to 1), backendCart().items!!.map { it.product!!.pk to it.quantity })
    }

    @Test
    fun minusOnALastUnitAsksFirstAndRemovingTheLastLineShowsTheEmptyBasket() {
        startBackendWith(1)
        fillCart(150 to 1)
        val (basket, list) = openBasket()
        // The only line has a quantity of 1, so minus should ask first instead of removing it.
        runUntil { rows<BaseCartItemBinding>(list).singleOrNull() }.plusMinusLayout.btnMinus.performClick()
        val cart = fragment!!.childFragmentManager.findFragmentById(R.id.fragment_cart_container)!!
        // The dialog is found by its tag in the cart fragment's own child manager, not the
        // basket's.
        val dialog = runUntil { (cart.childFragmentManager.findFragmentByTag("GenericDialogFragment") as GenericDialogFragment?)?.view }
        val alert = DataBindingUtil.getBinding<BaseAlertDialogBinding>(dialog)!!
        assertEquals(activity.getString(R.string.remove_item_message), alert.txtMessage.text.toString())
        assertTrue(dialog.width > activity.window.decorView.width * 3 / 4) // the dialog's window takes nearly the screen's width
        assertEquals(1, backendCart().items!!.size) // nothing removed before the shopper says so

        // Confirming removes the only line, so the basket switches to its empty layout.
        alert.btnPositive.performClick()
        runUntil { basket.layoutEmptyBasket.takeIf { it.visibility == View.VISIBLE } }
        assertTrue(backendCart().items!!.isEmpty())
    }

    @Test
    fun theTotalShowsInTheDisplayCurrency() {
        startBackendWith(1)
        fillCart(140 to 2, 150 to 1)
        // The currency is chosen and the exchange rates loaded before the basket opens, so the
        // total is formatted in dollars from the first draw.
        call {
            get<StoreDataSource>().saveSelectedCurrency(CurrencyInfo(currencyCode = "USD"))
            get<StoreDataSource>().getCurrenciesExchangeRate()
        }
        // Drains the main looper so that work posted by those calls is done before the screen
        // opens.
        shadowOf(Looper.getMainLooper()).idle()
        val (basket, _) = openBasket()
        // 130 riyals at 0.2667 dollars a riyal
        assertEquals("34.67 USD", runUntil { basket.totalPriceTxt.text.toString().takeIf { it.contains("USD") } })
    }

    @Test
    fun aLinesChosenOptionsShowInItsDetailsSheetAndTheLineOpensBackInTheDetailsScreen() {
        startBackendWith(1)
        // Product 101 goes in with one custom field: the value saffron under the field extras.
        fillCart(101 to 1, fields = mapOf(101 to listOf(CustomFieldsRequest(listOf("saffron"), "extras"))))
        val (_, list) = openBasket()
        var line = runUntil { rows<BaseCartItemBinding>(list).singleOrNull() }
        // A line with chosen options shows its details link.
        assertEquals(View.VISIBLE, line.detailsText.visibility)
        line.detailsText.performClick()
        fun sheetFields(): String {
            // The sheet is found by its type among the basket fragment's children.
            val sheet = runUntil { fragment?.childFragmentManager?.fragments?.filterIsInstance<ProductDetailsDialogFragment>()?.firstOrNull()?.view }
            val fields = DataBindingUtil.getBinding<CustomFieldsBinding>(sheet)!!.customFieldsRecycler
            return runUntil { rows<VariantCustomFieldItemBinding>(fields).singleOrNull() }.txtTitle.text.toString()
        }
        val shown = sheetFields()
        // The field row shows both the field's name and the chosen value, each with a capital
        // letter.
        assertTrue(shown, shown.contains("Extras") && shown.contains("Saffron"))
        // turned, the sheet comes back with the same line
        recreate()
        assertEquals(shown, sheetFields())
        // After recreate, the earlier bindings belong to old views, so the cart list and its row
        // are read again.
        val cart = runUntil { fragment?.childFragmentManager?.findFragmentById(R.id.fragment_cart_container)?.view }
        line = runUntil { rows<BaseCartItemBinding>(DataBindingUtil.getBinding<CartFragmentBinding>(cart)!!.cartRc).singleOrNull() }

        line.rootContainer.performClick()
        // Opening the line passes both the product id and the cart line's key to the details
        // screen, so it works on that same line.
        assertEquals(R.id.detailsFragment, nextDestination(R.id.basketFragment))
        val args = screen(DetailsFragment::class.java).requireArguments()
        assertEquals(101, args.getInt("product_id"))
        assertEquals(backendCart().items!!.single().key, args.getParcelable<com.elnevik.storefrontapp.data.basket.models.CartItem>("cartItem")!!.key)
    }

    @Test
    fun aPriceChangedOnTheBackendShowsInTheChangedItemsSheetAndClosingItTakesTheNewPrice() {
        // The promotion's start is written in this zone's local time, two seconds ahead, so the
        // cart is filled at the full price and the price drops afterwards.
        val zone = ZoneId.of("Asia/Riyadh")
        val starts = LocalDateTime.now(zone).plusSeconds(2)
        startBackendWith(1) { data ->
            data.product(140)["promotion"] = mapOf("percentage" to 20, "start_date" to starts.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")))
        }
        fillCart(140 to 2, 150 to 1)
        while (!LocalDateTime.now(zone).isAfter(starts.plusSeconds(1))) Thread.sleep(100) // the cardamom goes down from 25 to 20
        val (basket, _) = openBasket()
        runUntil { basket.totalPriceTxt.text.toString().ifEmpty { null } }
        // With the price changed, checkout shows the changed-items sheet and does not leave the
        // basket.
        basket.checkoutBtn.performClick()

        val sheet = runUntil { fragment!!.childFragmentManager.findFragmentByTag(PrileViaBottomSheet.TAG)?.view }
        val items = DataBindingUtil.getBinding<CartItemSheetBinding>(sheet)!!
        val changed = runUntil { rows<ViewItemCartChangedProductsBinding>(items.recyclerView).takeIf { it.isNotEmpty() } }
        val cardamom = changed.single { it.titleTxt.text.toString() == "Cardamom" }
        val issues = runUntil { rows<BaseIssueItemBinding>(cardamom.issuesRc).takeIf { it.isNotEmpty() } }
        // 20% off 25.00 is 20.00.
        assertEquals(listOf("The price changed from 25.00 to 20.00."), issues.map { it.titleTxt.text.toString() })
        assertEquals(R.id.basketFragment, navController.currentDestination!!.id)

        // Closing the sheet takes the new price: once the backend reports no issues, the total is
        // 2 × 20.00 + 80.00 = 120.00.
        items.closeBtn.performClick()
        // A null or empty issue list counts as cleared; let turns it into a non-null result so the
        // wait ends.
        runUntil { backendCart().issuesMessages.takeIf { it.isNullOrEmpty() }?.let { true } }
        assertEquals("120.00 SAR", runUntil { basket.totalPriceTxt.text.toString().takeIf { it.startsWith("120") } })
    }
}
