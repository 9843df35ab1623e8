/*
 * Starts the in-process store backend, points the app at it through a system property and builds
 * the app's own Koin modules, so each test drives the real data sources over HTTP. Each test runs
 * its suspending calls under runBlocking and unwraps answers with body(), which fails the test
 * unless the call succeeded. The order test walks the chain a purchase needs, from cart and item
 * to shipping rate, order creation and placement, and each step feeds an id or the rate to the
 * next. The login test reads the sent code from the backend's outbox and sends a different one.
 */
package com.elnevik.storefrontapp.data

import android.app.Application
import app.base.AppContextWrapper
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.auth.authRepositoryModule
import com.elnevik.storefrontapp.data.auth.models.LoginByPhoneNumberRequest
import com.elnevik.storefrontapp.data.auth.models.VerifyCodeRequest
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.basket.models.AddToCartRequest
import com.elnevik.storefrontapp.data.basket.repoBasketModule
import com.elnevik.storefrontapp.data.checkout.CheckoutDataSource
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderRequest
import com.elnevik.storefrontapp.data.checkout.models.PlaceOrderRequest
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateRequest
import com.elnevik.storefrontapp.data.checkout.repoCheckoutModule
import com.elnevik.storefrontapp.data.product.ProductDataSource
import com.elnevik.storefrontapp.data.product.repoProductModule
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.remote.UnauthorizedException
import com.elnevik.storefrontapp.data.remote.remoteModule
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.repoStoreModule
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import retrofit2.Response
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.StoreBackend

/** The app's repositories, through its own Koin modules, against the local backend on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalBackendTest {
    /**
     * Port 0 is passed here, and start() returns the port actually bound, which goes into the base
     * URL.
     */
    private val backend = StoreBackend(0, 1)

    @Before
    fun start() {
        // This is set before startKoin so the property is in place before any module is created.
        System.setProperty("storefront.backend", "http://127.0.0.1:${backend.start()}")
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                single { AppContextWrapper(get()) }
                single(named("KOIN_NAME_GEOCODE_API_KEY")) { "" }
            }, remoteModule, repoStoreModule, authRepositoryModule,
                repoProductModule, repoBasketModule, repoCheckoutModule)
        }
    }

    @After
    fun stop() {
        // Koin refuses a second startKoin while a context is running, so each test must stop its
        // context before the next test starts one.
        stopKoin()
        backend.stop()
        System.clearProperty("storefront.backend")
    }

    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /**
     * Throws and fails the test when the response is an error or null rather than a success.
     */
    private fun <T> RepoResponse<T>?.body(): T = (this as RepoSuccessResponse<T>).body

    @Test
    fun readsTheStoreInfoAndAPageOfProducts() = runBlocking {
        assertEquals("Local Store", get<StoreDataSource>().getStoreInfo(true).body().data.storeName)
        val page = get<ProductDataSource>().getListProductBySlug("coffee", 1, null).body().data
        assertEquals(1, page.data!!.size)
        assertTrue(page.marker != null)
    }

    @Test
    fun createsAndPlacesAnOrderOfACart() = runBlocking {
        val basket = get<BasketDataSource>()
        // No branch is given, and the cart id that comes back keys every later call.
        val cartId = basket.initializeCart(null).body().data.id!!
        val cart = basket.addToCart(AddToCartRequest(cartId, 140, 2, null, null, null)).body().data
        assertEquals(2, cart.totalQuantity)
        // Two of product 140 must come to 50.0 in the seed data, compared within 0.001.
        assertEquals(50.0, cart.total!!, 0.001)

        val checkout = get<CheckoutDataSource>()
        val address = AppAddress(city = "RUH", country = "SA", name = "Sara", lat = 24.69, lng = 46.68,
            line1 = "Olaya St", telephone = "+966512345678")
        // The first offered delivery rate is reused unchanged by both createOrder and placeOrder.
        val rate = checkout.getShippingRate(ShippingRateRequest(address, cartId, "store_delivery", mutableListOf("Al Olaya")))
            .body().data.first()
        val order = checkout.createOrder(CreateOrderRequest(address, cartId, null, null, "cash_on_delivery", rate, null)).body().data
        // Placement needs the order id that createOrder returned, so the two calls cannot be
        // swapped.
        val placed = checkout.placeOrder(PlaceOrderRequest(cartId, "store_delivery", null, null, order.orderId, "cash_on_delivery", rate))
        assertTrue(placed is RepoSuccessResponse)
    }

    @Test
    fun aWrongLoginCodeIsRefused() = runBlocking {
        val auth = get<AuthDataSource>()
        auth.loginByPhoneNumber(LoginByPhoneNumberRequest("+966512345678")).body()
        // Sent messages end with the four-digit code, so the last four characters are the code
        // just sent.
        val code = backend.outbox.last().takeLast(4)
        // Picks whichever of two codes differs from the real one, so the refusal never depends on
        // chance.
        val wrong = if (code == "1234") "4321" else "1234"
        val answer = auth.verifyVerificationCode(VerifyCodeRequest("+966512345678", wrong, "phone"))
        assertTrue((answer as RepoErrorResponse).error is UnauthorizedException)
        // a refusal whose body is not the backend's JSON is one too
        assertTrue((RepoResponse.create(Response.error<Any>(401, "".toResponseBody(null))) as RepoErrorResponse).error is UnauthorizedException)
    }
}
