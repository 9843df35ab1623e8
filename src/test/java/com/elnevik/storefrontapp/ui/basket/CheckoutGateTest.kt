/*
 * Checks where the basket's checkout button leads, depending on whether the store is open, the
 * mode passed to startBackendWith and whether the shopper is signed in. Each test puts product 140
 * in the cart and presses checkout through the checkout helper. A closed store keeps the shopper
 * on the basket. Signed out, mode 1 leads to the phone login and mode 2 to the email login; signed
 * in, mode 1 leads to checkoutFragment.
 */
package com.elnevik.storefrontapp.ui.basket

import com.makane.pizzasqrd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The checkout button of the basket: the store must take orders, and the shopper must be logged in the way of the store's mode. */
@RunWith(RobolectricTestRunner::class)
class CheckoutGateTest : BasketScreenTest() {

    private fun checkout() {
        val (basket, _) = openBasket()
        // The click waits for a non-empty total, so the basket has loaded its cart first.
        runUntil { basket.totalPriceTxt.text.toString().ifEmpty { null } }
        basket.checkoutBtn.performClick()
    }

    @Test
    fun aClosedStoreSaysSoAndTheShopperStaysInTheBasket() {
        // An empty opening_times replaces the all-week default set by startBackendWith, so the
        // store has no open hours.
        startBackendWith(1) { data -> @Suppress("UNCHECKED_CAST") (data["store"] as MutableMap<String, Any?>)["opening_times"] = emptyList<Any>() }
        signInByPhone("+966512345678")
        fillCart(140 to 1)
        checkout()
        assertEquals(activity.getString(R.string.store_unavailable), runUntil { message() })
        assertEquals(R.id.basketFragment, navController.currentDestination!!.id)
    }

    @Test
    fun aLoggedOutShopperOfAFlatStoreGoesToThePhoneLoginFromCheckout() {
        startBackendWith(1)
        fillCart(140 to 1)
        checkout()
        assertEquals(R.id.loginByPhoneNumberFragment, nextDestination(R.id.basketFragment))
        // The phone login is opened with fromCheckout set in its arguments.
        assertTrue(navController.currentBackStackEntry!!.arguments!!.getBoolean("fromCheckout"))
    }

    @Test
    fun aLoggedOutShopperOfAStandardStoreGoesToTheEmailLogin() {
        startBackendWith(2)
        fillCart(140 to 1)
        checkout()
        assertEquals(R.id.loginByEmailFragment, nextDestination(R.id.basketFragment))
    }

    @Test
    fun aSignedInShopperGoesOnToTheCheckoutOfTheMode() {
        startBackendWith(1)
        signInByPhone("+966512345678")
        fillCart(140 to 1)
        checkout()
        assertEquals(R.id.checkoutFragment, nextDestination(R.id.basketFragment))
    }
}
