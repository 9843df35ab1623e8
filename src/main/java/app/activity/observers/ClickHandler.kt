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
import customfields.CustomFieldsBottomSheet
import prilevia.PrileViaBottomSheet

class ClickHandler(private val t: Any, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (code) {
            0 -> {
                val activity = t as StartActivity
                activity.hideStateLayout()
                activity.viewModel.onStart(activity.intent?.data, activity.intent?.extras)
            }
            1 ->
                ForgetPasswordFragment.handleClick(t as ForgetPasswordFragment, v)
            2 ->
                (t as StateFragment).handleTryAgain()
            3 ->
                CheckoutContactDetailsFragment.onTitleToggle(t as CheckoutContactDetailsFragment, v)
            4 ->
                DeliveryMethodFragment.toggleExpanded(t as DeliveryMethodFragment, v)
            5 ->
                PlaceOrderNotesFragment.toggleNoteExpanded(t as PlaceOrderNotesFragment, v)
            6 ->
                PlaceOrderNotesStandardFragment.toggleNoteExpanded(t as PlaceOrderNotesStandardFragment, v)
            7 ->
                PaymentMethodsFragment.toggleOptionsExpanded(t as PaymentMethodsFragment, v)
            8 ->
                ShippingRatesFragment.toggleExpanded(t as ShippingRatesFragment, v)
            9 ->
                CustomFieldsBottomSheet.onCloseClick(t as CustomFieldsBottomSheet, v)
            10 -> {
                val fragment = t as StandardCartFragment
                StandardCartDetailsFragment().show(fragment.childFragmentManager, "StandardCartDetailsFragment")
            }
            11 -> {
                val fragment = t as StandardCustomFieldsFragment
                val optionFragment = CheckoutCustomFieldsOptionFragment()
                optionFragment.setMultipleSelection(false)
                optionFragment.setCustomField(v.tag as CustomField)
                optionFragment.setOptionSelectionListener(OptionSelectionListener(fragment))
                optionFragment.show(fragment.parentFragmentManager, "CheckoutCustomFieldsOptionFragment")
            }
            12 ->
                StandardDeliveryMethodFragment.onSaveClicked(t as StandardDeliveryMethodFragment, v)
            13 ->
                StandardLoggedInUserDeliveryMethodFragment.onTitleClicked(t as StandardLoggedInUserDeliveryMethodFragment, v)
            14 ->
                StandardPaymentMethodsFragment.onHeaderClicked(t as StandardPaymentMethodsFragment, v)
            15 ->
                StandardShippingRatesFragment.toggleExpanded(t as StandardShippingRatesFragment, v)
            16 ->
                (t as InfoBottomSheet).dismissAllowingStateLoss()
            17 ->
                (t as CarouselDialog).holder.callback.onClickClose()
            18 ->
                (t as AdsBannerAdapter).openBannerLink(v)
            19 ->
                NavHostFragment.findNavController(t as NotificationDetailsFragment).k()
            20 ->
                NavHostFragment.findNavController(t as NotificationListFragment).k()
            21 ->
                NavHostFragment.findNavController(t as PartnersFragment).k()
            22 ->
                NavHostFragment.findNavController(t as StaticPageFragment).k()
            23 ->
                NavHostFragment.findNavController(t as OrdersHistoryFragment).l()
            24 ->
                SearchFragment.onClearSearchClicked(t as SearchFragment, v)
            25 ->
                PrileViaBottomSheet.onCloseClick(t as PrileViaBottomSheet, v)
            else ->
                AsynchronousPaymentActivity.g(t as AsynchronousPaymentActivity, v)
        }
    }
}
