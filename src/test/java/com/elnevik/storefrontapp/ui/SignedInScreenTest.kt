package com.elnevik.storefrontapp.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.auth.models.LoginByPhoneNumberRequest
import com.elnevik.storefrontapp.data.auth.models.SignUpRequest
import com.elnevik.storefrontapp.data.auth.models.VerifyCodeRequest
import com.elnevik.storefrontapp.data.auth.models.VerifyCodeResponse
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.basket.models.AddToCartRequest
import com.elnevik.storefrontapp.data.checkout.CheckoutDataSource
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderRequest
import com.elnevik.storefrontapp.data.checkout.models.PlaceOrderRequest
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateRequest
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.makane.pizzasqrd.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StoreBackend
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * What the account and order screen tests share: the local backend started in-process, a user
 * signed in through the app's auth data source (saved the way the sign-in screens save it), orders
 * placed through the app's basket and checkout data sources, and AppActivity opened on a
 * destination the way StartActivity.navigateToApp opens it.
 */
abstract class SignedInScreenTest {
    protected lateinit var backend: StoreBackend
    protected lateinit var activity: AppActivity

    @After
    fun stop() {
        stopKoin()
        backend.stop()
        System.clearProperty("storefront.backend")
    }

    protected fun startBackend(mode: Int, orderStepSeconds: Long = 60) {
        backend = StoreBackend(0, mode, orderStepSeconds = orderStepSeconds)
        System.setProperty("storefront.backend", "http://127.0.0.1:${backend.start()}")
        call { get<StoreDataSource>().getStoreInfo(true) }
    }

    protected inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    protected fun <T> call(block: suspend () -> T): T = runBlocking { block() }

    protected fun <T> RepoResponse<GenericResponse<T>>?.data(): T = (this as RepoSuccessResponse).body.data

    private fun save(token: VerifyCodeResponse) = call {
        val auth = get<AuthDataSource>()
        val branch = get<StoreDataSource>().getCurrentBranchId()
        auth.saveUserToken(token.access, branch)
        auth.saveRefreshToken(token.refresh, branch)
        auth.saveUserProfile(token.profile, branch)
    }

    /** Signs in with the phone's SMS code (FLAT stores). */
    protected fun signInByPhone(phone: String) {
        val auth = get<AuthDataSource>()
        call { auth.loginByPhoneNumber(LoginByPhoneNumberRequest(phone)) }
        val code = backend.outbox.last().takeLast(4)
        save(call { auth.verifyVerificationCode(VerifyCodeRequest(phone, code, "phone")) }.data())
    }

    /** Signs up with an email and password and signs in with the mailed code (STANDARD stores). */
    protected fun signUpByEmail(first: String, last: String, email: String, password: String) {
        val auth = get<AuthDataSource>()
        call { auth.signUp(SignUpRequest(first, last, password, email)) }
        val code = backend.outbox.last().takeLast(4)
        save(call { auth.verifyVerificationCode(VerifyCodeRequest(email, code, "otp")) }.data())
    }

    /** Puts the products (id to quantity) in the user's cart and places a cash-on-delivery delivery order of it; returns its number. */
    protected fun placeOrder(vararg lines: Pair<Int, Int>): String = call {
        val basket = get<BasketDataSource>()
        val cartId = basket.initializeCart(get<StoreDataSource>().getCurrentBranchId()).data().id!!
        lines.forEach { (product, quantity) -> basket.addToCart(AddToCartRequest(cartId, product, quantity, null, null, null)) }
        val checkout = get<CheckoutDataSource>()
        val address = AppAddress(city = "RUH", country = "SA", name = "Sara", lat = 24.69, lng = 46.68,
            line1 = "Olaya St", telephone = "+966512345678")
        val rate = checkout.getShippingRate(ShippingRateRequest(address, cartId, "store_delivery", mutableListOf("Al Olaya"))).data().first()
        val order = checkout.createOrder(CreateOrderRequest(address, cartId, null, null, "cash_on_delivery", rate, null)).data()
        checkout.placeOrder(PlaceOrderRequest(cartId, "store_delivery", null, null, order.orderId, "cash_on_delivery", rate))
        basket.clearSavedCart(get<StoreDataSource>().getCurrentBranchId()) // as the checkout does once the order is placed
        order.number!!
    }

    /** The backend's HTTP status for a GET of the path with the bearer token. */
    protected fun backendStatus(path: String, token: String): Int {
        val url = URL("${System.getProperty("storefront.backend")}/$path")
        return (url.openConnection() as HttpURLConnection).run {
            setRequestProperty("Authorization", "Bearer $token")
            responseCode.also { disconnect() }
        }
    }

    protected val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    protected val fragment: Fragment?
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Opens AppActivity on the destination, as StartActivity.navigateToApp does. */
    protected fun open(destination: Int) {
        val intent = Intent(RuntimeEnvironment.getApplication(), AppActivity::class.java).putExtra("ARG_DESTINATION_ID", destination)
        activity = Robolectric.buildActivity(AppActivity::class.java, intent).setup().get()
    }

    /** Opens AppActivity on the destination and waits for its screen. */
    protected fun <F : Fragment> open(destination: Int, type: Class<F>): F {
        open(destination)
        return screen(type)
    }

    /** The destination the app moves on to from the one given. */
    protected fun nextDestination(from: Int): Int = runUntil { navController.currentDestination?.id?.takeIf { it != from } }

    /** The text of the message bar (UiHelper.showCustomSnackbar) shown last. */
    protected fun message(): String? {
        val found = mutableListOf<TextView>()
        fun walk(v: View) {
            if (v.id == R.id.text && v is TextView && v.isShown) found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found.lastOrNull()?.text?.toString()
    }

    /** The screen shown once it is of the type. */
    protected fun <F : Fragment> screen(type: Class<F>): F = runUntil { fragment?.takeIf { type.isInstance(it) && it.view != null }?.let(type::cast) }

    /** Runs the main looper, the backend answering on other threads, until found gives a value. */
    protected fun <T> runUntil(found: () -> T?): T {
        repeat(300) {
            found()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
        }
        return found() ?: throw AssertionError("the screen never got there")
    }
}
