/*
 * Drives checkouts of a STANDARD store under Robolectric, starting from a filled cart and ending
 * with the order the test backend records. Most tests start from standardCheckoutFromBasket and
 * work the sections of StandardCheckoutFragment: address, shipping rates, promotions, payment and
 * delivery method. The guest test instead reaches the checkout by phone verification and reads the
 * code from the backend's outbox. pickSaturdayNoon, storeTime and payCashAndPlace are shared by
 * the two pickup tests, and the order is checked either through TrackingOrderDataSource or through
 * the backend's list of placed orders.
 */
package com.elnevik.storefrontapp.ui.checkout.standard

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.contact.StandardContactDetailsFragment
import app.databinding.BaseShippingOptionBinding
import app.databinding.FormBindingBase
import app.databinding.FragmentStandardPaymentMethodsBinding
import app.databinding.CartBinding
import app.databinding.CheckoutBinding
import app.databinding.PaymentMethodItemBinding
import app.databinding.SectionHeaderBinding
import com.elnevik.storefrontapp.data.trackingorder.TrackingOrderDataSource
import com.elnevik.storefrontapp.ui.SignedInScreenTest
import com.elnevik.storefrontapp.ui.basket.BasketFragment
import com.makane.pizzasqrd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import app.databinding.DeliveryMethodItemBinding
import app.databinding.WorkingHoursInputBinding
import app.address.StandardDeliveryMethodFragment
import app.databinding.FragmentLoginByEmailBinding
import app.databinding.FragmentStandardDeliveryMethodBinding
import app.databinding.FragmentVerifyVerificationCodeBinding
import app.databinding.PhoneEntryBinding
import app.databinding.WorkingHoursEditBinding
import com.elnevik.storefrontapp.ui.auth.LoginByEmailFragment
import com.elnevik.storefrontapp.ui.auth.LoginByPhoneNumberFragment
import com.elnevik.storefrontapp.ui.auth.VerifyVerificationCodeFragment
import com.elnevik.storefrontapp.data.checkout.models.StorePickup
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import org.robolectric.shadows.ShadowDialog
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.temporal.TemporalAdjusters
import org.robolectric.RobolectricTestRunner

/** Checkout of a STANDARD store: saved address, delivery, shipping rate, promo code and cash on delivery. */
@RunWith(RobolectricTestRunner::class)
class StandardCheckoutTest : SignedInScreenTest() {

    /**
     * The contact sheet is waited for by its tag until it has a view, so its form binding can be
     * read.
     */
    private fun contactSheet(checkout: Fragment) = runUntil { checkout.childFragmentManager.findFragmentByTag(StandardContactDetailsFragment.TAG)?.takeIf { it.view != null } }

    @Test
    fun aSavedAddressOrderIsPlacedWithShippingRatePromoCodeAndCash() {
        val checkout = standardCheckoutFromBasket(140 to 2)
        val b = checkout.binding<CheckoutBinding>()
        // The saved address must be shown before shipping rates are chosen, since the rates depend
        // on it.
        runUntil { b.layoutAddress.mDesc?.takeIf { it.contains("Olaya St 12") } }

        val rates = child(checkout, R.id.fragment_shipping_rates_container).requireView().findViewById<ViewGroup>(R.id.layoutOptions)
        // Rate rows are matched by their title text.
        runUntil { rows<BaseShippingOptionBinding>(rates).firstOrNull { it.mTitle == "Standard" } }.radio.performClick()

        b.promotionsLayout.couponCodeEditText.setText("SAVE5")

        val payments = child(checkout, R.id.fragment_payment_methods_container).binding<FragmentStandardPaymentMethodsBinding>().layoutOptions
        runUntil { rows<PaymentMethodItemBinding>(payments).firstOrNull { it.mTitle == R.string.payment_method_cash_on_delivery } }.radio.performClick()

        // 2 x 25, 25 + 2 for the second item by the Standard rate, 5 off
        runUntil { b.paymentSummaryLayout.totalValueTxt.text.toString().takeIf { it.contains("72") } }
        // Placed only once the total reads 72, that is 50 + (25 + 2) − 5.
        runUntil { b.btnCheckout.takeIf { it.isEnabled } }.performClick()

        // The destination itself is not checked here; the order read next is what shows the
        // placement.
        nextDestination(R.id.standardCheckoutFragment)
        val order = call { get<TrackingOrderDataSource>().getLastOrder() }.data()
        assertEquals(listOf("store_delivery", "cash_on_delivery", "72.00"), listOf(order.deliveryMethod, order.paymentMethod, order.total))
        assertEquals("Olaya St 12", order.address?.line1)
    }

    @Test
    fun aNewAddressAddedFromTheCheckoutComesBackSelected() {
        // Without a saved address, the address layout shows the empty message.
        val checkout = standardCheckoutFromBasket(140 to 2, savedAddress = false)
        val b = checkout.binding<CheckoutBinding>()
        assertEquals(activity.getString(R.string.empty_address_msg), runUntil { b.layoutAddress.mDesc })
        b.layoutAddress.root.performClick()
        val form = fillAddressForm("Tahlia St 4")
        // The zip code is typed separately, after the rest of the form has been filled.
        form.zipCodeETField.setText("21411")
        form.saveAddressBtn.performClick()

        // Identity rather than equality: the same fragment instance comes back, not a new one.
        assertTrue(screen(StandardCheckoutFragment::class.java) === checkout)
        val shown = checkout.binding<CheckoutBinding>()
        runUntil { shown.layoutAddress.mDesc?.takeIf { it.contains("Tahlia St 4") } }
        // the order is now priced for that address: its shipping rates come up
        assertTrue(runUntil { checkout.viewModel.onShippingRates.value?.takeIf { it.isNotEmpty() } }.any { it.name == "Standard" })
        // The view model's address now has the new line.
        assertEquals("Tahlia St 4", checkout.viewModel.appAddress?.line1)
    }

    @Test
    fun aPickupOrderIsPlacedWithTheChosenTime() {
        val checkout = standardCheckoutFromBasket(140 to 2)
        runUntil { checkout.binding<CheckoutBinding>().layoutAddress.mDesc?.takeIf { it.contains("Olaya St 12") } }
        val methods = child(checkout, R.id.fragment_delivery_method_container)
        // the section starts collapsed (delivery is chosen already): its title opens it
        methods.requireView().findViewById<View>(R.id.layoutTitle).performClick()
        runUntil { rows<DeliveryMethodItemBinding>(methods.requireView().findViewById(R.id.recyclerOptions)).firstOrNull { it.mItem is StorePickup } }.root.performClick()
        // The date part is found under the tag SelectDateFragment inside the delivery section.
        val date = runUntil { methods.childFragmentManager.findFragmentByTag("SelectDateFragment")?.takeIf { it.view != null } }
        val day = pickSaturdayNoon(date, date.binding<WorkingHoursInputBinding>().editText)
        payCashAndPlace(checkout)

        nextDestination(R.id.standardCheckoutFragment)
        val order = call { get<TrackingOrderDataSource>().getLastOrder() }.data()
        assertEquals("store_pickup", order.deliveryMethod)
        // The stored date is compared as 12:00 local time moved into Riyadh time.
        assertEquals(storeTime(day), LocalDateTime.parse(order.targetDeliveryDate))
    }

    @Test
    fun aGuestVerifiedByPhoneChecksOut() {
        // Backend 2 is started with no sign-in, so the basket's checkout leads to login first.
        startBackend(2)
        fillCart(140 to 2)
        val basket = open(R.id.basketFragment, BasketFragment::class.java).binding<CartBinding>()
        runUntil { basket.checkoutBtn.takeIf { it.isEnabled && it.isShown } }.performClick()
        val login = screen(LoginByEmailFragment::class.java).binding<FragmentLoginByEmailBinding>()
        runUntil { login.guestLogin.takeIf { it.isShown } }.performClick()
        val phone = screen(LoginByPhoneNumberFragment::class.java).binding<PhoneEntryBinding>()
        // The number is typed only after a country has been filled in.
        runUntil { phone.selectCountry.text?.toString()?.ifEmpty { null } }
        phone.phone.setText("512345678")
        phone.continueBtn.performClick()
        val code = screen(VerifyVerificationCodeFragment::class.java).binding<FragmentVerifyVerificationCodeBinding>()
        // The code is taken as the last four characters of the last outbox message.
        val sent = runUntil { backend.outbox.lastOrNull() }.takeLast(4)
        // Each character goes into its own digit box, in order.
        listOf(code.num1, code.num2, code.num3, code.num4).forEachIndexed { i, d -> d.setText(sent[i].toString()) }

        // After the code is entered, the checkout screen opens on its own.
        val checkout = screen(StandardCheckoutFragment::class.java)
        val b = checkout.binding<CheckoutBinding>()
        b.layoutContact.root.performClick()
        val contact = contactSheet(checkout).binding<FormBindingBase>()
        runUntil { contact.edtPhoneNumber.text?.toString()?.ifEmpty { null } }
        contact.edtFirstName.setText("Sara")
        contact.edtLastName.setText("Ali")
        contact.edtEmail.setText("sara@example.com")
        contact.btnSave.performClick()
        // Waits until the contact layout reports completed as true.
        runUntil { b.layoutContact.mIsCompleted?.takeIf { it } }
        // a guest chooses the delivery method and its time in the sheet
        b.layoutDelivery.root.performClick()
        val sheet = runUntil { checkout.childFragmentManager.findFragmentByTag(StandardDeliveryMethodFragment.TAG)?.takeIf { it.view != null } }
        runUntil { rows<DeliveryMethodItemBinding>(sheet.requireView().findViewById(R.id.recyclerOptions)).firstOrNull { it.mItem is StorePickup } }.root.performClick()
        // In the sheet, the pickup date part sits under the tag TYPE_PICK_UP.
        val date = runUntil { sheet.childFragmentManager.findFragmentByTag("TYPE_PICK_UP")?.takeIf { it.view != null } }
        val day = pickSaturdayNoon(date, date.binding<WorkingHoursEditBinding>().editText)
        sheet.binding<FragmentStandardDeliveryMethodBinding>().save.performClick()
        payCashAndPlace(checkout)

        nextDestination(R.id.standardCheckoutFragment)
        // single() also checks that exactly one order was placed, and throws otherwise.
        val order = backend.placedOrders.single()
        assertEquals(listOf("store_pickup", "cash_on_delivery"), listOf(order["delivery_method"], order["payment_method"]))
        assertEquals(storeTime(day), LocalDateTime.parse(order["target_delivery_date"] as String))
    }

    /** Picks the next Saturday, 12:00, in the date and the time pickers that the field opens; returns the day. */
    private fun pickSaturdayNoon(owner: Fragment, field: View): LocalDate {
        field.performClick()
        // TemporalAdjusters.next never returns the same day, so on a Saturday this gives the
        // Saturday a week later.
        val day = LocalDate.now(ZoneOffset.UTC).with(TemporalAdjusters.next(DayOfWeek.SATURDAY))
        val picker = runUntil { owner.childFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().firstOrNull { it.dialog?.isShowing == true } }
        // The day is set directly through the picker's private dateSelector field instead of
        // tapping a cell, which skips any month navigation.
        @Suppress("UNCHECKED_CAST")
        (MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }.get(picker) as DateSelector<Long>)
            .select(day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
        // Confirming the date is what brings up the time dialog.
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        val time = runUntil { ShadowDialog.getLatestDialog() as? TimePickerDialog }
        time.updateTime(12, 0)
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return day
    }

    /** 12:00 of the day on the app's clock, in the store's time zone (the seed's Asia/Riyadh), as the backend keeps it. */
    private fun storeTime(day: LocalDate) = day.atTime(12, 0).atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneId.of("Asia/Riyadh")).toLocalDateTime()

    /**
     * Chooses cash on delivery, then places the order once the button is enabled.
     */
    private fun payCashAndPlace(checkout: StandardCheckoutFragment) {
        val payments = child(checkout, R.id.fragment_payment_methods_container).binding<FragmentStandardPaymentMethodsBinding>().layoutOptions
        runUntil { rows<PaymentMethodItemBinding>(payments).firstOrNull { it.mTitle == R.string.payment_method_cash_on_delivery } }.radio.performClick()
        runUntil { checkout.binding<CheckoutBinding>().btnCheckout.takeIf { it.isEnabled } }.performClick()
    }

    @Test
    fun bankTransferDetailsShowTheBanksDetails() {
        val checkout = standardCheckoutFromBasket(140 to 2)
        val methods = child(checkout, R.id.fragment_payment_methods_container)
        val payments = methods.binding<FragmentStandardPaymentMethodsBinding>().layoutOptions
        // The click goes to the row's details text, which opens the info sheet, not to its radio
        // button.
        runUntil { rows<PaymentMethodItemBinding>(payments).firstOrNull { it.mTitle == R.string.payment_method_bank_transfer } }.txtDetails.performClick()
        val info = runUntil { methods.childFragmentManager.findFragmentByTag("InfoBottomSheet")?.view }
        // The sheet's root view carries a SectionHeaderBinding; the !! fails the test if it does
        // not.
        val sheet = DataBindingUtil.getBinding<SectionHeaderBinding>(info)!!
        assertEquals(activity.getString(R.string.payment_method_bank_transfer), sheet.mTitle)
        assertTrue(sheet.mInfo.toString().startsWith("Local Test Bank, IBAN SA00"))
    }

    @Test
    fun anEmptyRequiredContactFieldIsRefused() {
        val checkout = standardCheckoutFromBasket(140 to 2)
        // the checkout loads the signed-in contact on its own; the sheet is opened once it has it
        runUntil { checkout.viewModel.userProfile }
        checkout.binding<CheckoutBinding>().layoutContact.root.performClick()
        val sheet = contactSheet(checkout)
        val form = sheet.binding<FormBindingBase>()
        // Waits for the profile to fill the form, so the loaded value does not refill the first
        // name after it is cleared.
        runUntil { form.edtLastName.text?.toString()?.takeIf { it == "Ali" } }
        form.edtFirstName.setText("")
        form.btnSave.performClick()

        assertEquals(true, runUntil { form.mShowFNameRequiredTxt })
        // Only the first name is flagged as missing; the last name is not.
        assertEquals(false, form.mShowLNameRequiredTxt)
        // the sheet stays open and the checkout keeps the contact it had
        assertTrue(sheet.isAdded && !sheet.isRemoving)
        assertEquals("Sara", checkout.viewModel.userProfile?.firstName)
    }
}
