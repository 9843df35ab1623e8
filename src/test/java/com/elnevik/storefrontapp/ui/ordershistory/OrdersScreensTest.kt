/*
 * Drives the order history, order details and reorder screens against the local backend, after a
 * phone sign-in. Orders are placed through helpers that take pairs of product pk and quantity, and
 * the screens are then opened and clicked through their data bindings. Rows are read back from
 * each RecyclerView with rows, and the reorder result is checked in the basket data source rather
 * than on screen.
 */
package com.elnevik.storefrontapp.ui.ordershistory

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractPurchaseItemBinding
import app.databinding.AccountMenuBinding
import app.databinding.BaseAlertDialogBinding
import app.databinding.OrderHistoryItemBinding
import app.databinding.OrderSummaryBinding
import app.databinding.OrdersBinding
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.ui.SignedInScreenTest
import com.elnevik.storefrontapp.ui.ordershistory.details.OrderDetailsFragment
import com.elnevik.storefrontapp.ui.ordershistory.history.OrdersHistoryFragment
import com.elnevik.storefrontapp.ui.userprofile.UserProfileFragment
import com.makane.pizzasqrd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Order history, order details and reorder, against the local backend. */
@RunWith(RobolectricTestRunner::class)
class OrdersScreensTest : SignedInScreenTest() {

    @Test
    fun historyFromTheProfileListsTheOrdersNewestFirst() {
        startBackend(1)
        signInByPhone("+966512345678")
        // The older order, placed first, so the list must show it second.
        placeOrder(140 to 2)
        val newest = placeOrder(150 to 1)
        open(R.id.userProfileFragment, UserProfileFragment::class.java).let {
            DataBindingUtil.getBinding<AccountMenuBinding>(it.requireView())!!.myOrders.performClick()
        }
        val list = DataBindingUtil.getBinding<OrdersBinding>(screen(OrdersHistoryFragment::class.java).requireView())!!.recyclerView
        // Waits until both orders are laid out as rows.
        val shown = runUntil { rows<OrderHistoryItemBinding>(list).takeIf { it.size == 2 } }
        // Newest first: the one-unit Saffron order (product 150) comes before the two-unit
        // Cardamom order (product 140).
        assertEquals(listOf("Saffron (1)", "Cardamom (2)"), shown.map { it.orderDescTxt.text.toString() })
        assertTrue(shown[0].orderIdTxt.text.contains(newest))
        assertEquals(activity.getString(R.string.pending), shown[0].orderStatusTxt.text.toString())
    }

    @Test
    fun detailsShowTheOrderAndReorderPutsItsLinesInTheCart() {
        // The backend moves orders on by itself every second here, so the sleep below gives the
        // order time to advance.
        startBackend(1, orderStepSeconds = 1)
        signInByPhone("+966512345678")
        placeOrder(140 to 2, 150 to 1)
        // A line already in the basket, so that reorder has to ask whether to keep it.
        fillCart(101 to 1)
        Thread.sleep(3100) // the backend delivers it meanwhile
        val history = open(R.id.ordersHistoryFragment, OrdersHistoryFragment::class.java)
        val list = DataBindingUtil.getBinding<OrdersBinding>(history.requireView())!!.recyclerView
        runUntil { rows<OrderHistoryItemBinding>(list).firstOrNull() }.orderRootView.performClick()

        val details = DataBindingUtil.getBinding<OrderSummaryBinding>(screen(OrderDetailsFragment::class.java).requireView())!!
        val lines = runUntil { rows<AbstractPurchaseItemBinding>(details.recyclerView).takeIf { it.size == 2 } }
        // Each order line shows its name with its quantity as xN.
        assertEquals(listOf("Cardamom (x2)", "Saffron (x1)"), lines.map { it.titleTxt.text.toString() })
        // 2 x 25 + 80, and 15 for the Riyadh delivery
        assertTrue(details.paymentSummaryLayout.totalValueTxt.text.contains("145"))

        // This basket is not empty, so reorder asks first.
        details.reorderAllItemsBtn.performClick()
        // the basket has a line: "Yes, keep them" keeps it beside the order's lines
        val ask = runUntil { screen(OrderDetailsFragment::class.java).childFragmentManager.findFragmentByTag("GenericDialogFragment")?.view }
        DataBindingUtil.getBinding<BaseAlertDialogBinding>(ask)!!.btnPositiveColumn.performClick()
        // Confirming goes on to the basket.
        assertEquals(R.id.basketFragment, nextDestination(R.id.orderDetailsFragment))
        // The basket is read from the data source, not from the screen.
        val cart = call { get<BasketDataSource>().initializeCart(get<StoreDataSource>().getCurrentBranchId()).data() }
        // Sorted by pk so the order of the basket lines does not matter: the existing 101 stays
        // beside 140 x2 and 150 x1.
        assertEquals(listOf(101 to 1, 140 to 2, 150 to 1), cart.items!!.map { it.product!!.pk to it.quantity }.sortedBy { it.first })
    }
}
