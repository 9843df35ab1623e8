package com.elnevik.storefrontapp.ui.checkout.standard

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.checkout.delivery.ListDialogFragment
import app.contact.StandardContactDetailsFragment
import app.databinding.AddressFormBinding
import app.databinding.BaseShippingOptionBinding
import app.databinding.FormBindingBase
import app.databinding.FragmentStandardPaymentMethodsBinding
import app.databinding.ListDialogBinding
import app.databinding.CartBinding
import app.databinding.CheckoutBinding
import app.databinding.PaymentMethodItemBinding
import com.elnevik.storefrontapp.data.address.AddressDataSource
import com.elnevik.storefrontapp.data.address.models.Address
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.basket.models.AddToCartRequest
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.trackingorder.TrackingOrderDataSource
import com.elnevik.storefrontapp.ui.SignedInScreenTest
import com.elnevik.storefrontapp.ui.basket.BasketFragment
import com.elnevik.storefrontapp.ui.userprofile.addresses.AddEditAddressFragment
import com.makane.pizzasqrd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Checkout of a STANDARD store: saved address, delivery, shipping rate, promo code and cash on delivery. */
@RunWith(RobolectricTestRunner::class)
class StandardCheckoutTest : SignedInScreenTest() {

    private fun <B : ViewDataBinding> Fragment.binding(): B = DataBindingUtil.getBinding(requireView())!!

    private fun <B : ViewDataBinding> rows(group: ViewGroup): List<B> =
        (0 until group.childCount).mapNotNull { DataBindingUtil.getBinding<B>(group.getChildAt(it)) }

    private fun child(checkout: Fragment, id: Int): Fragment =
        runUntil { checkout.childFragmentManager.findFragmentById(id)?.takeIf { it.view != null } }

    private fun cart(vararg lines: Pair<Int, Int>) = call {
        val basket = get<BasketDataSource>()
        val cartId = basket.initializeCart(get<StoreDataSource>().getCurrentBranchId()).data().id!!
        lines.forEach { (product, quantity) -> basket.addToCart(AddToCartRequest(cartId, product, quantity, null, null, null)) }
    }

    /** Signed up on the STANDARD store (with a saved address or none) and the products in the cart; the checkout opened from the basket. */
    private fun checkoutFromBasket(vararg lines: Pair<Int, Int>, savedAddress: Boolean = true): StandardCheckoutFragment {
        startBackend(2)
        signUpByEmail("Sara", "Ali", "sara@example.com", "secret1")
        if (savedAddress) call { get<AddressDataSource>().saveAddress(Address("ruh", "SA", "sara@example.com", "Olaya St 12", null, "Sara", "Ali", "12211", "+966512345678", null)) }
        cart(*lines)
        val basket = open(R.id.basketFragment, BasketFragment::class.java).binding<CartBinding>()
        runUntil { basket.checkoutBtn.takeIf { it.isEnabled && it.isShown } }.performClick()
        return screen(StandardCheckoutFragment::class.java)
    }

    @Test
    fun aSavedAddressOrderIsPlacedWithShippingRatePromoCodeAndCash() {
        val checkout = checkoutFromBasket(140 to 2)
        val b = checkout.binding<CheckoutBinding>()
        runUntil { b.layoutAddress.mDesc?.takeIf { it.contains("Olaya St 12") } }

        val rates = child(checkout, R.id.fragment_shipping_rates_container).requireView().findViewById<ViewGroup>(R.id.layoutOptions)
        runUntil { rows<BaseShippingOptionBinding>(rates).firstOrNull { it.mTitle == "Standard" } }.radio.performClick()

        b.promotionsLayout.couponCodeEditText.setText("SAVE5")

        val payments = child(checkout, R.id.fragment_payment_methods_container).binding<FragmentStandardPaymentMethodsBinding>().layoutOptions
        runUntil { rows<PaymentMethodItemBinding>(payments).firstOrNull { it.mTitle == R.string.payment_method_cash_on_delivery } }.radio.performClick()

        // 2 x 25, 25 + 2 for the second item by the Standard rate, 5 off
        runUntil { b.paymentSummaryLayout.totalValueTxt.text.toString().takeIf { it.contains("72") } }
        runUntil { b.btnCheckout.takeIf { it.isEnabled } }.performClick()

        nextDestination(R.id.standardCheckoutFragment)
        val order = call { get<TrackingOrderDataSource>().getLastOrder() }.data()
        assertEquals(listOf("store_delivery", "cash_on_delivery", "72.00"), listOf(order.deliveryMethod, order.paymentMethod, order.total))
        assertEquals("Olaya St 12", order.address?.line1)
    }

    @Test
    fun aNewAddressAddedFromTheCheckoutComesBackSelected() {
        val checkout = checkoutFromBasket(140 to 2, savedAddress = false)
        val b = checkout.binding<CheckoutBinding>()
        assertEquals(activity.getString(R.string.empty_address_msg), runUntil { b.layoutAddress.mDesc })
        b.layoutAddress.root.performClick()
        val form = screen(AddEditAddressFragment::class.java).binding<AddressFormBinding>()
        form.firstNameET.setText("Sara")
        form.lastNameET.setText("Ali")
        form.addressLine1ET.setText("Tahlia St 4")
        form.phoneET.setText("512345678")
        form.emailETField.setText("sara@example.com")
        form.zipCodeETField.setText("21411")
        pickFirst(form.countryETField)
        pickFirst(null) // the cities of the chosen country come up by themselves
        form.saveAddressBtn.performClick()

        assertTrue(screen(StandardCheckoutFragment::class.java) === checkout)
        val shown = checkout.binding<CheckoutBinding>()
        runUntil { shown.layoutAddress.mDesc?.takeIf { it.contains("Tahlia St 4") } }
        // the order is now priced for that address: its shipping rates come up
        assertTrue(runUntil { checkout.viewModel.onShippingRates.value?.takeIf { it.isNotEmpty() } }.any { it.name == "Standard" })
        assertEquals("Tahlia St 4", checkout.viewModel.appAddress?.line1)
    }

    /** Picks the first option of the list sheet that the field (or else the screen itself) opens. */
    private fun pickFirst(field: View?) {
        field?.performClick()
        val sheet = runUntil { fragment!!.parentFragmentManager.fragments.filterIsInstance<ListDialogFragment>().firstOrNull { it.view != null && !it.isRemoving } }
        runUntil { sheet.binding<ListDialogBinding>().recycler.getChildAt(0) }.performClick()
        runUntil { sheet.takeIf { it.view == null || it.isRemoving } }
    }

    @Test
    fun anEmptyRequiredContactFieldIsRefused() {
        val checkout = checkoutFromBasket(140 to 2)
        checkout.binding<CheckoutBinding>().layoutContact.root.performClick()
        val sheet = screen(StandardContactDetailsFragment::class.java)
        val form = sheet.binding<FormBindingBase>()
        runUntil { form.edtLastName.text?.toString()?.takeIf { it == "Ali" } }
        form.edtFirstName.setText("")
        form.btnSave.performClick()

        assertEquals(true, runUntil { form.mShowFNameRequiredTxt })
        assertEquals(false, form.mShowLNameRequiredTxt)
        // the sheet stays open and the checkout keeps the contact it had
        assertTrue(fragment === sheet)
        assertEquals("Sara", checkout.viewModel.userProfile?.firstName)
    }
}
