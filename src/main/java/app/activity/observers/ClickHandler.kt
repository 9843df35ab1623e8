/*
 * Routes each click to a method on the owner object t, picked by the integer code given at
 * construction, so one listener class can serve many screens and dialogs. Each branch casts t to
 * the type its code expects and calls into it, often passing the clicked view along. Nothing
 * checks that code and t agree: a mismatched pair constructs fine but throws ClassCastException on
 * the first click. Codes 0 to 25 are listed explicitly, and any other value falls through to the
 * payment activity branch.
 */
package app.activity.observers

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.address.OptionSelectionListener
import app.address.StandardCustomFieldsFragment
import app.address.StandardDeliveryMethodFragment
import app.base.StateFragment
import app.checkout.CheckoutCustomFieldsOptionFragment
import app.home.di.AdsBannerAdapter
import app.ui.InfoBottomSheet
import cart.StandardCartDetailsFragment
import app.carousel.CarouselDialog
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.ui.StartActivity
import com.elnevik.storefrontapp.ui.auth.forget_password.ForgetPasswordFragment
import com.elnevik.storefrontapp.ui.checkout.flat.contactDetails.CheckoutContactDetailsFragment
import com.elnevik.storefrontapp.ui.checkout.flat.deliveryMethod.DeliveryMethodFragment
import com.elnevik.storefrontapp.ui.checkout.flat.deliveryMethod.PlaceOrderNotesFragment
import com.elnevik.storefrontapp.ui.checkout.flat.deliveryMethod.PlaceOrderNotesStandardFragment
import com.elnevik.storefrontapp.ui.checkout.flat.paymentMethod.PaymentMethodsFragment
import com.elnevik.storefrontapp.ui.checkout.flat.shippingRates.ShippingRatesFragment
import com.elnevik.storefrontapp.ui.checkout.standard.cart.StandardCartFragment
import com.elnevik.storefrontapp.ui.checkout.standard.deliveryMethod.loggedInUser.StandardLoggedInUserDeliveryMethodFragment
import com.elnevik.storefrontapp.ui.checkout.standard.paymentMethod.StandardPaymentMethodsFragment
import com.elnevik.storefrontapp.ui.checkout.standard.shippingRates.StandardShippingRatesFragment
import com.elnevik.storefrontapp.ui.menu.notificationList.NotificationDetailsFragment
import com.elnevik.storefrontapp.ui.menu.notificationList.NotificationListFragment
import com.elnevik.storefrontapp.ui.menu.partners.PartnersFragment
import com.elnevik.storefrontapp.ui.menu.staticpage.StaticPageFragment
import com.elnevik.storefrontapp.ui.ordershistory.history.OrdersHistoryFragment
import com.elnevik.storefrontapp.ui.search.SearchFragment
import company.tap.gosellapi.internal.activities.AsynchronousPaymentActivity
import app.orderfields.CustomFieldsBottomSheet
import prilevia.PrileViaBottomSheet

class ClickHandler(private val t: Any, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Both t and code are fixed for the listener's lifetime, so every click on a view lands in
        // the same branch; a given view cannot switch targets without setting a new listener.
        when (code) {
            0 -> {
                val activity = t as StartActivity
                // The state layout is hidden before onStart runs again, so the start flow is
                // retried with the same intent data and extras; a null intent passes null for
                // both.
                activity.hideStateLayout()
                activity.viewModel.onStart(activity.intent?.data, activity.intent?.extras)
            }
            1 ->
                (t as ForgetPasswordFragment).handleClick(v)
            2 ->
                (t as StateFragment).requestRetry()
            3 ->
                (t as CheckoutContactDetailsFragment).onTitleToggle(v)
            4 ->
                (t as DeliveryMethodFragment).toggleExpanded(v)
            5 ->
                (t as PlaceOrderNotesFragment).toggleNoteExpanded(v)
            6 ->
                (t as PlaceOrderNotesStandardFragment).toggleNoteExpanded(v)
            7 ->
                (t as PaymentMethodsFragment).toggleOptionsExpanded(v)
            8 ->
                (t as ShippingRatesFragment).toggleExpanded(v)
            9 ->
                (t as CustomFieldsBottomSheet).dismissAllowingStateLoss()
            // Cart details open as a dialog owned by the cart fragment's childFragmentManager, so
            // the dialog is tied to that fragment rather than to its parent.
            10 -> {
                val fragment = t as StandardCartFragment
                StandardCartDetailsFragment().show(fragment.childFragmentManager, "StandardCartDetailsFragment")
            }
            11 -> {
                val fragment = t as StandardCustomFieldsFragment
                val optionFragment = CheckoutCustomFieldsOptionFragment()
                optionFragment.showTitle = false
                // The clicked view's tag must hold the CustomField to edit; any other tag fails
                // the cast here. The option dialog is shown on the parentFragmentManager, and its
                // selection flows back through OptionSelectionListener wrapping the calling
                // fragment.
                optionFragment.setCustomField(v.tag as CustomField)
                optionFragment.setListener(OptionSelectionListener(fragment))
                optionFragment.show(fragment.parentFragmentManager, "CheckoutCustomFieldsOptionFragment")
            }
            12 ->
                (t as StandardDeliveryMethodFragment).onSaveClicked(v)
            13 -> {
                val fragment = t as StandardLoggedInUserDeliveryMethodFragment
                // A null mIsExpanded counts as collapsed, so the first click expands: null becomes
                // false, is negated to true and is stored back, and each later click flips it.
                fragment.myBinding.setIsExpanded(!(fragment.myBinding.mIsExpanded ?: false))
            }
            14 ->
                (t as StandardPaymentMethodsFragment).onHeaderClicked(v)
            15 ->
                (t as StandardShippingRatesFragment).toggleExpanded(v)
            16 ->
                (t as InfoBottomSheet).dismissAllowingStateLoss()
            17 ->
                (t as CarouselDialog).holder.callback.onClickClose()
            18 ->
                (t as AdsBannerAdapter).openBannerLink(v)
            // Codes 19 to 22 each go up one level in the fragment's NavController, while code 23
            // pops the back stack instead.
            19 ->
                NavHostFragment.findNavController(t as NotificationDetailsFragment).navigateUp()
            20 ->
                NavHostFragment.findNavController(t as NotificationListFragment).navigateUp()
            21 ->
                NavHostFragment.findNavController(t as PartnersFragment).navigateUp()
            22 ->
                NavHostFragment.findNavController(t as StaticPageFragment).navigateUp()
            23 ->
                NavHostFragment.findNavController(t as OrdersHistoryFragment).popBackStack()
            // Codes 24 and 25 pass the clicked view through, leaving the receiving screen to
            // decide what the view means.
            24 ->
                (t as SearchFragment).clearSearchText(v)
            25 ->
                (t as PrileViaBottomSheet).onCloseClick(v)
            else ->
                AsynchronousPaymentActivity.g(t as AsynchronousPaymentActivity, v)
        }
    }
}
