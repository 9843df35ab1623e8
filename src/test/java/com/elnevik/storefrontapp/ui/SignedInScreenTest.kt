package com.elnevik.storefrontapp.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.checkout.delivery.ListDialogFragment
import app.databinding.AddressFormBinding
import app.databinding.ListDialogBinding
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.auth.models.LoginByPhoneNumberRequest
import com.elnevik.storefrontapp.data.auth.models.SignUpRequest
import com.elnevik.storefrontapp.data.auth.models.VerifyCodeRequest
import com.elnevik.storefrontapp.data.auth.models.VerifyCodeResponse
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.basket.models.AddToCartRequest
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.data.address.AddressDataSource
import com.elnevik.storefrontapp.data.address.models.Address
import com.elnevik.storefrontapp.ui.basket.BasketFragment
import com.elnevik.storefrontapp.ui.checkout.standard.StandardCheckoutFragment
import app.databinding.CartBinding
import com.elnevik.storefrontapp.data.checkout.CheckoutDataSource
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderRequest
import com.elnevik.storefrontapp.data.checkout.models.PlaceOrderRequest
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateRequest
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.ui.userprofile.addresses.AddEditAddressFragment
import com.makane.pizzasqrd.R
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.StoreBackend
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * What the account and order screen tests share: the local backend started in-process, a user
 * signed in through the app's auth data source (saved the way the sign-in screens save it), orders
 * placed through the app's basket and checkout data sources, and AppActivity opened on a
 * destination the way StartActivity.navigateToApp opens it (or opened by StartActivity itself).
 */
abstract class SignedInScreenTest {
    protected lateinit var backend: StoreBackend
    protected lateinit var activity: AppActivity

    @After
    fun stop() {
        // the last message bar runs out: Material's SnackbarManager outlives the test, and a bar still current holds back the next test's
        if (::activity.isInitialized) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        stopKoin()
        backend.stop()
        System.clearProperty("storefront.backend")
    }

    protected fun startBackend(mode: Int, orderStepSeconds: Long = 60) = startBackend(StoreBackend(0, mode, orderStepSeconds = orderStepSeconds))

    /** Starts the backend on the seed data as changed by [edit] (products, opening times...). */
    @Suppress("UNCHECKED_CAST")
    protected fun startBackend(mode: Int, edit: (MutableMap<String, Any?>) -> Unit) {
        val json = Moshi.Builder().build().adapter(Any::class.java)
        val data = json.fromJson(File("stubs/backend-data.json").readText()) as MutableMap<String, Any?>
        edit(data)
        val file = File.createTempFile("backend-data", ".json").apply { deleteOnExit(); writeText(json.toJson(data)) }
        startBackend(StoreBackend(0, mode, file))
    }

    /** Starts the backend and points the app at it; the store info loaded, as StartActivity has it before AppActivity opens, unless [loadStore] is false. */
    protected fun startBackend(server: StoreBackend, loadStore: Boolean = true) {
        backend = server
        System.setProperty("storefront.backend", "http://127.0.0.1:${backend.start()}")
        if (loadStore) call { get<StoreDataSource>().getStoreInfo(true) }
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

    /** Puts the products (id to quantity, with the custom field values given) in the shopper's cart, as the details screen does; returns the cart's id. */
    protected fun fillCart(vararg lines: Pair<Int, Int>, fields: Map<Int, List<CustomFieldsRequest>> = emptyMap()): String = call {
        val basket = get<BasketDataSource>()
        val cartId = basket.initializeCart(get<StoreDataSource>().getCurrentBranchId()).data().id!!
        lines.forEach { (product, quantity) ->
            basket.addToCart(AddToCartRequest(cartId, product, quantity, null, fields[product]?.toMutableList(), null))
        }
        cartId
    }

    /**
     * Signed up on the STANDARD store (with a saved address or none, the store first changed by [setUp]) and the
     * products in the cart; the checkout opened from the basket.
     */
    protected fun standardCheckoutFromBasket(vararg lines: Pair<Int, Int>, savedAddress: Boolean = true, setUp: () -> Unit = {}): StandardCheckoutFragment {
        startBackend(2)
        setUp()
        signUpByEmail("Sara", "Ali", "sara@example.com", "secret1")
        if (savedAddress) call { get<AddressDataSource>().saveAddress(Address("ruh", "SA", "sara@example.com", "Olaya St 12", null, "Sara", "Ali", "12211", "+966512345678", null)) }
        fillCart(*lines)
        val basket = open(R.id.basketFragment, BasketFragment::class.java).binding<CartBinding>()
        runUntil { basket.checkoutBtn.takeIf { it.isEnabled && it.isShown } }.performClick()
        return screen(StandardCheckoutFragment::class.java)
    }

    /** Puts the products (id to quantity) in the user's cart and places a cash-on-delivery delivery order of it; returns its number. */
    protected fun placeOrder(vararg lines: Pair<Int, Int>): String {
        val cartId = fillCart(*lines)
        return call {
            val checkout = get<CheckoutDataSource>()
            val address = AppAddress(city = "RUH", country = "SA", name = "Sara", lat = 24.69, lng = 46.68,
                line1 = "Olaya St", telephone = "+966512345678")
            val rate = checkout.getShippingRate(ShippingRateRequest(address, cartId, "store_delivery", mutableListOf("Al Olaya"))).data().first()
            val order = checkout.createOrder(CreateOrderRequest(address, cartId, null, null, "cash_on_delivery", rate, null)).data()
            checkout.placeOrder(PlaceOrderRequest(cartId, "store_delivery", null, null, order.orderId, "cash_on_delivery", rate))
            get<BasketDataSource>().clearSavedCart(get<StoreDataSource>().getCurrentBranchId()) // as the checkout does once the order is placed
            order.number!!
        }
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

    /** StartActivity as the launcher starts it, with the extras given. */
    protected fun launchStart(extras: Intent.() -> Unit = {}): StartActivity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.apply(extras)
        return Robolectric.buildActivity(StartActivity::class.java, launch).setup().get()
    }

    /** Opens the AppActivity that StartActivity hands over to, on the destination if one is given. */
    protected fun openFrom(start: StartActivity, destination: Int? = null): AppActivity {
        val next = runUntil { shadowOf(start).nextStartedActivity }
        assertEquals(AppActivity::class.java.name, next.component!!.className)
        destination?.let { next.putExtra("ARG_DESTINATION_ID", it) }
        activity = Robolectric.buildActivity(AppActivity::class.java, next).setup().get()
        return activity
    }

    /** Opens AppActivity on the destination, as StartActivity.navigateToApp does. */
    protected fun open(destination: Int) {
        val intent = Intent(RuntimeEnvironment.getApplication(), AppActivity::class.java).putExtra("ARG_DESTINATION_ID", destination)
        controller = Robolectric.buildActivity(AppActivity::class.java, intent).setup()
        activity = controller.get()
    }

    private lateinit var controller: ActivityController<AppActivity>

    /** Destroys the activity that [open] opened and makes it again from its saved state, as a rotation does. */
    protected fun recreate() {
        activity = controller.recreate().get()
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

    /** The screen shown once the destination is the given one and its view is made. */
    protected fun screen(destination: Int): Fragment = runUntil {
        fragment?.takeIf {
            navController.currentDestination.let { d -> d?.id == destination && (d as FragmentNavigator.Destination).className == it.javaClass.name } && it.view != null
        }
    }

    /** The list laid out at a phone's size (a sheet's window isn't laid out here), then the row at [position]. */
    protected fun holder(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /** Picks the first option of the list sheet that the field (or else the screen itself) opens. */
    protected fun pickFirst(field: View?) {
        field?.performClick()
        val sheet = runUntil { fragment!!.parentFragmentManager.fragments.filterIsInstance<ListDialogFragment>().firstOrNull { it.view != null && !it.isRemoving } }
        runUntil { DataBindingUtil.getBinding<ListDialogBinding>(sheet.requireView())!!.recycler.getChildAt(0) }.performClick()
        runUntil { sheet.takeIf { it.view == null || it.isRemoving } }
    }

    protected fun <B : ViewDataBinding> Fragment.binding(): B = DataBindingUtil.getBinding(requireView())!!

    /** The bindings of the rows the group (a list, a section's options) shows now. */
    protected fun <B : ViewDataBinding> rows(group: ViewGroup): List<B> =
        (0 until group.childCount).mapNotNull { DataBindingUtil.getBinding<B>(group.getChildAt(it)) }

    /** The child screen in the container once its view is made. */
    protected fun child(parent: Fragment, id: Int): Fragment =
        runUntil { parent.childFragmentManager.findFragmentById(id)?.takeIf { it.view != null } }

    /** Fills Sara Ali's address at [line1] on the address form shown, with the first country and its first city; the postcode is the test's. */
    protected fun fillAddressForm(line1: String): AddressFormBinding {
        val screen = screen(AddEditAddressFragment::class.java)
        val form = screen.binding<AddressFormBinding>()
        form.firstNameET.setText("Sara")
        form.lastNameET.setText("Ali")
        form.addressLine1ET.setText(line1)
        form.phoneET.setText("512345678")
        form.emailETField.setText("sara@example.com")
        runUntil { screen.addressViewModel.onCountryList.value } // the countries have come
        pickFirst(form.countryETField)
        pickFirst(null) // the cities of the chosen country come up by themselves
        return form
    }

    /** Runs until the app has had no backend call running and nothing due on the main looper for five rounds in a row. */
    protected fun settle() {
        var quiet = 0
        runUntil { quiet = if (get<OkHttpClient>().dispatcher.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle) quiet + 1 else 0; quiet.takeIf { it >= 5 } }
    }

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
