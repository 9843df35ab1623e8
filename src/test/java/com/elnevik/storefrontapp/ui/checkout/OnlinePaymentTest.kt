/*
 * Places orders at the standard checkout with one online gateway switched on, then follows the
 * payment through that gateway's SDK screen, activity result or local gateway server to the
 * backend's payment calls. placeOrderWith builds the cart and checkout, picks the Standard rate
 * and the credit card method, and presses checkout. Each test then checks the body of the last
 * add_payment or get_payment_data call, the message shown and whether the backend marks the order
 * paid. The flags PaymentForm.paid, cybeFen.paid and SDKSession.paid decide a gateway's outcome
 * and are reset after every test. The CybeFen server is shared by the whole run, while Mellavex
 * gets its own server per test.
 */
package com.elnevik.storefrontapp.ui.checkout

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.payment.selection.SelectPaymentMethodFragment
import androidx.databinding.DataBindingUtil
import app.databinding.BaseShippingOptionBinding
import app.databinding.CheckoutBinding
import app.databinding.FragmentStandardPaymentMethodsBinding
import app.databinding.ImageTitleBinding
import app.databinding.PaymentMethodItemBinding
import com.checkout.android_sdk.PaymentForm
import com.oppwa.mobile.connect.checkout.dialog.CheckoutActivity
import company.tap.gosellapi.open.controllers.SDKSession
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.ui.SignedInScreenTest
import com.elnevik.storefrontapp.ui.checkout.paymentSDKs.CheckoutPaymentFragment
import com.elnevik.storefrontapp.ui.checkout.standard.StandardCheckoutFragment
import com.makane.pizzasqrd.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.gateway.CybeFenGateway
import stubs.gateway.MellavexGateway
import android.webkit.WebView
import app.checkout.MellavexActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Online payment at a STANDARD checkout: the order placed with a gateway goes through its stand-in and add_payment. */
@RunWith(RobolectricTestRunner::class)
class OnlinePaymentTest : SignedInScreenTest() {

    companion object {
        /** One CybeFen gateway for the run: the SDK keeps the gateway's address it first loaded. */
        val cybeFen by lazy { CybeFenGateway().also { System.setProperty("cybefen.gateway", "http://127.0.0.1:${it.start()}") } }
    }

    /**
     * Resets the outcome flags so that one test's paid result does not carry into the next.
     * Touching cybeFen here also starts its lazy server if no test has yet.
     */
    @After
    fun unpaid() {
        PaymentForm.paid = false
        cybeFen.paid = false
    }

    /** The gateway switched on in the store's payment methods, a cart checked out from the basket, the order placed with it. */
    private fun placeOrderWith(gateway: String): StandardCheckoutFragment {
        // paymentMethods is keyed by the gateway's apiRef; getValue throws for a name it does not
        // hold.
        val checkout = standardCheckoutFromBasket(140 to 2) { backend.paymentMethods.getValue(gateway)["enabled"] = true }
        val b = checkout.binding<CheckoutBinding>()
        val rates = child(checkout, R.id.fragment_shipping_rates_container).requireView().findViewById<ViewGroup>(R.id.layoutOptions)
        // The shipping option is chosen by its title, Standard.
        runUntil { rows<BaseShippingOptionBinding>(rates).firstOrNull { it.mTitle == "Standard" } }.radio.performClick()
        val payments = child(checkout, R.id.fragment_payment_methods_container).binding<FragmentStandardPaymentMethodsBinding>().layoutOptions
        // For payment rows, mTitle holds a string resource id and is compared with
        // payment_method_credit_card.
        runUntil { rows<PaymentMethodItemBinding>(payments).firstOrNull { it.mTitle == R.string.payment_method_credit_card } }.radio.performClick()
        // the order is created again with the chosen method, and the checkout's own refreshes are answered, before it is placed
        settle()
        runUntil { b.btnCheckout.takeIf { it.isEnabled && checkout.viewModel.selectedPaymentMethod?.apiRef == gateway } }.performClick()
        return checkout
    }

    /**
     * Both !! throw if the order summary has not loaded or has no id yet.
     */
    private fun orderId(checkout: StandardCheckoutFragment): Int = checkout.viewModel.orderSummary.value!!.orderId!!

    /** What the app sent to the backend's online payment call (the last one of that name). */
    @Suppress("UNCHECKED_CAST")
    private fun sent(call: String): Map<String, Any?> =
        runUntil { backend.paymentCalls.lastOrNull { it["call"] == call } }["body"] as Map<String, Any?>

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    @Test
    fun checkoutComCardIsRefusedAtItsThreeDSecureChallenge() {
        val checkout = placeOrderWith("checkout")
        val form = screen(CheckoutPaymentFragment::class.java).requireView().findViewById<PaymentForm>(R.id.checkout_card_form)
        form.getChildAt(0).performClick()

        // The add_payment body must carry the placed order's id and a card token beginning with
        // tok_.
        val info = sent("add_payment")["payment_info"] as Map<*, *>
        assertEquals(orderId(checkout), (sent("add_payment")["order_id"] as Number).toInt())
        assert((info["token"] as String).startsWith("tok_"))
        // the card asks for 3-D Secure (pending), and the challenge declines it
        assertEquals("3-D Secure declined", runUntil { toast() })
        assertFalse(backend.orderPaid(orderId(checkout)))
    }

    /** The order placed with CybeFen, one of the gateway's own methods chosen from its list. */
    private fun payWithCybeFen(paid: Boolean): StandardCheckoutFragment {
        // Set before the order is placed, so the gateway's invoice outcome is fixed when the
        // invoice is made.
        cybeFen.paid = paid
        val checkout = placeOrderWith("my_fatoorah")
        val list = runUntil { checkout.childFragmentManager.fragments.filterIsInstance<SelectPaymentMethodFragment>().firstOrNull { it.view != null } }
        val methods = list.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The second row of the gateway's method list is chosen by clicking its name view; the
        // invoice's PaymentMethodId is checked later.
        runUntil { methods.getChildAt(1)?.let { DataBindingUtil.getBinding<ImageTitleBinding>(it) } }.name.performClick()
        return checkout
    }

    @Test
    fun cybeFensMethodListStaysWhenTheScreenTurns() {
        cybeFen.paid = false
        // listed waits until the method list has a non-zero item count and returns that count.
        fun listed(checkout: StandardCheckoutFragment) = runUntil { checkout.childFragmentManager.fragments.filterIsInstance<SelectPaymentMethodFragment>().firstOrNull { it.view != null } }
            .requireView().findViewById<RecyclerView>(R.id.recyclerView).let { list -> runUntil { list.adapter?.itemCount?.takeIf { it > 0 } } }
        val shown = listed(placeOrderWith("my_fatoorah"))
        recreate()
        // After recreate, the checkout fragment is looked up again and its list must show the same
        // count.
        assertEquals(shown, listed(screen(StandardCheckoutFragment::class.java)))
    }

    @Test
    fun cybeFenInvoiceIsRefused() {
        // Counted first, because the shared server keeps the invoices of earlier tests.
        val before = cybeFen.invoices.size
        val checkout = payWithCybeFen(paid = false)

        val failed = activity.getString(R.string.payment_failed)
        runUntil { message()?.takeIf { it == failed } }
        // The newest invoice is the one with the highest id.
        val invoice = cybeFen.invoices.values.maxByOrNull { it.id }!!
        assertEquals(before + 1, cybeFen.invoices.size)
        // The invoice must record the chosen method's id and the customer's name.
        assertEquals(listOf(2, "Sara Ali"), listOf((invoice.request["PaymentMethodId"] as Number).toInt(), invoice.request["CustomerName"]))
        // a refused invoice is not sent to the backend: the order stays unpaid
        assertTrue(backend.paymentCalls.none { it["call"] == "add_payment" })
        assertFalse(backend.orderPaid(orderId(checkout)))
    }

    @Test
    fun aPaidCybeFenInvoiceConfirmsTheOrderAndClearsTheCart() {
        val checkout = payWithCybeFen(paid = true)
        val orderId = orderId(checkout)

        // A confirmed payment moves the app off the standard checkout screen.
        nextDestination(R.id.standardCheckoutFragment)
        val info = sent("add_payment")["payment_info"] as Map<*, *>
        // trans_ref is the highest invoice key as text, which is the invoice this test made.
        assertEquals(cybeFen.invoices.keys.max().toString(), info["trans_ref"])
        assertTrue(backend.orderPaid(orderId))
        val placed = activity.getString(R.string.checkout_success)
        runUntil { message()?.takeIf { it == placed } }
        // No cart id for the current branch means the cart was cleared after the order.
        assertEquals(null, call { get<BasketDataSource>().getCartId(get<StoreDataSource>().getCurrentBranchId()) })
    }

    @Test
    fun mellavexHostedPageIsRefused() {
        val mellavex = MellavexGateway()
        // The server's address goes in mellavex.gateway, and finally stops the server and clears
        // the property even when an assertion fails.
        System.setProperty("mellavex.gateway", "http://127.0.0.1:${mellavex.start()}")
        try {
            val checkout = placeOrderWith("mellavex")
            // Peeking leaves the started intent in place, and the gateway's page activity is built
            // from it.
            val started = runUntil { shadowOf(activity).peekNextStartedActivityForResult() }
            val request = mellavex.requests.values.single()
            // The gateway must see the terminal id and the order id as its trackid.
            assertEquals(listOf("test-terminal", orderId(checkout).toString()), listOf(request["terminalId"], request["trackid"]))

            // the hosted page in the web view: its form posted as a browser would, the gateway's redirect followed
            val page = Robolectric.buildActivity(MellavexActivity::class.java, started.intent).setup()
            val webView = page.get().window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as WebView
            val post = URL(started.intent.getStringExtra("PAYMENT_URL")).openConnection() as HttpURLConnection
            // Redirects are not followed, so the Location header can be handed to onPageFinished
            // as the page the web view would reach.
            post.instanceFollowRedirects = false
            post.requestMethod = "POST"
            post.doOutput = true
            post.outputStream.use { it.write(started.intent.getStringExtra("POST_DATA")!!.toByteArray()) }
            shadowOf(webView).webViewClient.onPageFinished(webView, post.getHeaderField("Location"))
            // The page's result code and intent go back to the app's activity as the answer to the
            // started request.
            shadowOf(activity).receiveResult(started.intent, shadowOf(page.get()).resultCode, shadowOf(page.get()).resultIntent)

            val failed = activity.getString(R.string.payment_failed)
            runUntil { message()?.takeIf { it == failed } }
            assertTrue(backend.paymentCalls.none { it["call"] == "add_payment" })
            assertFalse(backend.orderPaid(orderId(checkout)))
        } finally {
            mellavex.stop()
            System.clearProperty("mellavex.gateway")
        }
    }

    /**
     * Resets the Tap SDK flag that aTapChargeIsSentWithoutItsReferenceAndRefused sets.
     */
    @After
    fun tapUnpaid() {
        SDKSession.paid = false
    }

    /** The order the shopper placed, as the backend has it. */
    private fun placed(): Int = (backend.placedOrders.single()["id"] as Number).toInt()

    /** What the app sent to add_payment for the placed order. */
    private fun paymentInfo(): Map<*, *> {
        val body = sent("add_payment")
        // Checks that the add_payment body belongs to the placed order before returning its
        // payment_info.
        assertEquals(placed(), (body["order_id"] as Number).toInt())
        return body["payment_info"] as Map<*, *>
    }

    @Test
    fun hyperPayCheckoutIsRefused() {
        val checkout = placeOrderWith("hyperpay")
        // the system starts the gateway's checkout screen and hands its result back
        val started = runUntil { shadowOf(activity).nextStartedActivityForResult }
        // Only create() is run on the gateway's activity; its result code and intent are then
        // passed back to the app's activity.
        val gateway = shadowOf(Robolectric.buildActivity(CheckoutActivity::class.java, started.intent).create().get())
        shadowOf(activity).receiveResult(started.intent, gateway.resultCode, gateway.resultIntent)

        assertEquals((sent("get_payment_data")["order_id"] as Number).toInt(), placed())
        // The checkout id sent to add_payment must be the one the view model holds.
        assertEquals(checkout.viewModel.hyperPayCheckoutId, paymentInfo()["checkout_id"])
        assertEquals(activity.getString(R.string.payment_failed), runUntil { message() })
        assertFalse(backend.orderPaid(placed()))
    }

    @Test
    fun payTabsDeclinedTransactionIsRefused() {
        placeOrderWith("paytabs")

        // The declined transaction's reference begins with TST.
        assertTrue((paymentInfo()["trans_ref"] as String).startsWith("TST"))
        assertEquals(activity.getString(R.string.payment_failed), runUntil { message() })
        assertFalse(backend.orderPaid(placed()))
    }

    @Test
    fun aTapChargeIsSentWithoutItsReferenceAndRefused() {
        // The SDK side is set to paid, so the error that follows comes from add_payment and not
        // from the charge.
        SDKSession.paid = true
        placeOrderWith("tap")

        // the app adds the charge to the order with an empty payment info, which the backend can't match
        assertTrue(paymentInfo().values.all { it == null })
        // The backend's refusal shows as error_general, not payment_failed.
        assertEquals(activity.getString(R.string.error_general), runUntil { message() })
        assertFalse(backend.orderPaid(placed()))
    }

    @Test
    fun pointCheckoutPaymentIsRefused() {
        placeOrderWith("paymennt")

        assertEquals((sent("get_payment_data")["order_id"] as Number).toInt(), placed())
        // get_payment_data is asked for the placed order, and add_payment then carries a checkout
        // id beginning with chk_.
        assertTrue((paymentInfo()["checkout_id"] as String).startsWith("chk_"))
        assertEquals(activity.getString(R.string.payment_failed), runUntil { message() })
        assertFalse(backend.orderPaid(placed()))
    }
}
