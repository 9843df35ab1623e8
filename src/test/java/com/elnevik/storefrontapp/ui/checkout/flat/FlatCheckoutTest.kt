/*
 * Drives the whole checkout of a FLAT store through its screens under Robolectric, from a filled
 * cart to an order the test backend records. checkoutFromBasket is the usual starting point: it
 * seeds the backend, signs in, fills the cart and opens CheckoutFragment. chooseDeliveryMethod
 * then makes the delivery or pickup part show up, and openPicker, clickDay and pickSlot work the
 * Material date picker and the time dialog that follows it. Each test ends by checking either the
 * view model's validation map or the order that TrackingOrderDataSource returns last. Two tests
 * change the JVM default time zone, and restoreZone puts it back after every test.
 */
package com.elnevik.storefrontapp.ui.checkout.flat

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.datepicker.MaterialDatePicker
import app.checkout.delivery.DeliveryAddressFragment
import app.checkout.delivery.SelectDateFragment
import app.databinding.BaseLocationBinding
import app.databinding.CartBinding
import app.databinding.DeliveryMethodBinding
import app.databinding.DeliveryMethodItemBinding
import app.databinding.FragmentCheckoutBinding
import app.databinding.FragmentCheckoutContactDetailsBinding
import app.databinding.FragmentPickAddressBinding
import app.databinding.FragmentPaymentMethodsBinding
import app.databinding.ItemSummaryBinding
import app.databinding.SearchBinding
import app.databinding.FragmentSaveBinding
import app.databinding.PaymentMethodItemBinding
import app.databinding.ShippingRateItemBinding
import app.databinding.WorkingHoursInputBinding
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethodInterface
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.trackingorder.TrackingOrderDataSource
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.remote.ValidationException.EnumFormValidation
import com.elnevik.storefrontapp.ui.basket.BasketFragment
import com.elnevik.storefrontapp.ui.basket.BasketScreenTest
import com.elnevik.storefrontapp.ui.checkout.flat.address.PickAddressFragment
import com.elnevik.storefrontapp.ui.checkout.flat.address.PickPlaceFragment
import com.makane.pizzasqrd.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.TimeZone

/** Checkout of a FLAT store on its one screen: delivery to an address picked on the map, pickup at a time slot, coupon and order fields. */
@RunWith(RobolectricTestRunner::class)
class FlatCheckoutTest : BasketScreenTest() {

    /** Signed in by phone on the FLAT store (its seed data as [edit] changes it) with 2 x Cardamom (25) in the cart; the checkout opened from the basket. */
    private fun checkoutFromBasket(edit: ((MutableMap<String, Any?>) -> Unit)? = null): CheckoutFragment {
        // With no edit, the seed of backend 1 is used as it stands; otherwise the edit changes the
        // seed's map before the backend starts.
        if (edit == null) startBackend(1) else startBackendWith(1, edit)
        signInByPhone("+966512345678")
        fillCart(140 to 2)
        open(R.id.homeFragment)
        navController.navigate(R.id.basketFragment)
        val basket = screen(BasketFragment::class.java).binding<CartBinding>()
        // The button is clicked only once it is both enabled and shown, so the click reaches a
        // checkout button the basket has finished preparing.
        runUntil { basket.checkoutBtn.takeIf { it.isEnabled && it.isShown } }.performClick()
        val checkout = screen(CheckoutFragment::class.java)
        // a shopper signed in by phone has no name yet: the contact section asks for it
        val contact = child(checkout, R.id.fragment_contact_details_container).binding<FragmentCheckoutContactDetailsBinding>()
        // A filled phone field shows the section has loaded the signed-in contact, and only then
        // is the name typed in.
        runUntil { contact.edtPhoneNumber.text?.toString()?.ifEmpty { null } }
        contact.edtFullName.setText("Sara Ali")
        return checkout
    }

    /** Clicks the delivery method of the API name in the delivery section; its own part (address or date) comes up below. */
    private fun <F : Fragment> chooseDeliveryMethod(checkout: Fragment, apiRef: String, part: Class<F>): F {
        val section = child(checkout, R.id.fragment_delivery_method_container)
        val list = section.binding<DeliveryMethodBinding>().recyclerOptions
        // Rows are matched by the item bound to them, not by their text. A row with no
        // DeliveryMethodItemBinding, or with an item that is not a DeliveryMethodInterface, gives
        // null and is skipped, so the search repeats until the recycler has laid out the wanted
        // row.
        runUntil { list.children().firstOrNull { (DataBindingUtil.getBinding<DeliveryMethodItemBinding>(it)?.mItem as? DeliveryMethodInterface)?.apiRef == apiRef } }.performClick()
        // Whatever fragment sits in the selected container is returned only if it is of the
        // requested class; a part of another kind gives null and the wait goes on.
        return runUntil { child(section, R.id.fragmentSelectedContainer).let { if (part.isInstance(it)) part.cast(it) else null } }
    }

    /**
     * Lists the direct children in index order, as a fresh list.
     */
    private fun ViewGroup.children() = (0 until childCount).map(::getChildAt)

    /**
     * Walks the tree depth first and puts each view before its descendants, so the result includes
     * v itself even when it is not a ViewGroup.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.children()?.flatMap(::views) ?: emptyList())

    private fun choosePayment(checkout: Fragment, title: Int) {
        // The payment options are found through the layoutOptions group inside the section's view,
        // not through a binding of the section.
        val options = child(checkout, R.id.fragment_payment_method_container).requireView().findViewById<ViewGroup>(R.id.layoutOptions)
        // Options are matched by the string resource id of their title, and the click goes to the
        // row's radio button.
        runUntil { rows<PaymentMethodItemBinding>(options).firstOrNull { it.mTitle == title } }.radio.performClick()
    }

    /** Drags the map a little north of where it stands, as a finger would, once it stands at the device's location (its address shown). */
    private fun dragMap(pick: PickAddressFragment) {
        // The touch surface is the view of the fragment placed in mapContainer inside the pick
        // screen.
        val surface = runUntil { pick.childFragmentManager.findFragmentById(R.id.mapContainer)?.view }
        // The drag waits until an address is shown, so it starts from the located position rather
        // than from the map's first one.
        runUntil { pick.binding<FragmentPickAddressBinding>().deliveryAddress.text?.toString()?.ifEmpty { null } }
        // All three events share one down time and one event time. Between DOWN and UP the finger
        // moves 40 px, from y 100 to y 140, at a fixed x of 100.
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 140f, MotionEvent.ACTION_UP to 140f).forEach { (action, y) ->
            surface.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0))
        }
    }

    /** The next day after today that the pickup schedule opens at 09:00 to 23:00 (Saturday to Wednesday). */
    private fun nextFullDay(): LocalDate = generateSequence(LocalDate.now().plusDays(1)) { it.plusDays(1) }
        .first { it.dayOfWeek !in setOf(DayOfWeek.THURSDAY, DayOfWeek.FRIDAY) }

    /** Picks the day in the date picker that the field opens, then the time in the time picker that follows. */
    private fun pickSlot(select: SelectDateFragment, day: LocalDate, hour: Int) {
        // The date must be confirmed first, because the time dialog is only looked for after that.
        clickDay(openPicker(select), day)
        val time = runUntil { ShadowDialog.getLatestDialog() as? TimePickerDialog }
        // Sets the hour with minute 0 and confirms with the positive button.
        time.updateTime(hour, 0)
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * The cast to MaterialDatePicker<Long> is unchecked; it holds because the only showing dialog
     * fragment after the click is the date picker.
     */
    @Suppress("UNCHECKED_CAST")
    private fun openPicker(select: SelectDateFragment): MaterialDatePicker<Long> {
        select.binding<WorkingHoursInputBinding>().editText.performClick()
        // Only a dialog fragment whose dialog is showing counts, so a picker that has been created
        // but is not yet shown is waited for.
        return runUntil { select.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.dialog?.isShowing == true } } as MaterialDatePicker<Long>
    }

    /** Taps the day in the open date picker and confirms it. */
    private fun clickDay(picker: MaterialDatePicker<Long>, day: LocalDate) {
        // The picker's day cells are compared by equality with this value, the day's midnight in
        // UTC milliseconds.
        val utc = day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        fun grids(v: View): List<GridView> = if (v is GridView) listOf(v) else if (v is ViewGroup) v.children().flatMap(::grids) else emptyList()
        // the picker opens on the month of the day it holds (UTC, as it counts days)
        val opened = YearMonth.from(Instant.ofEpochMilli(picker.selection!!).atZone(ZoneOffset.UTC))
        // A single click moves exactly one month, so the day must lie in the opened month or in
        // the month next to it. Later months use the next button, earlier ones the previous
        // button.
        if (YearMonth.from(day) != opened) picker.requireDialog().findViewById<View>(
            if (YearMonth.from(day) > opened) com.google.android.material.R.id.month_navigation_next else com.google.android.material.R.id.month_navigation_previous).performClick()
        val (grid, position) = runUntil {
            // Every grid in the dialog is searched, since the month grids are not reached through
            // one known id. The first grid holding an item equal to the day's UTC midnight gives
            // the grid and its position.
            grids(picker.requireDialog().window!!.decorView).firstNotNullOfOrNull { g -> (0 until g.adapter.count).firstOrNull { g.adapter.getItem(it) == utc }?.let { g to it } }
        }
        // Clicks the cell through the grid with the adapter's own item id, as a tap on the cell
        // would.
        grid.performItemClick(grid, position, grid.adapter.getItemId(position))
        // Without the confirm click the picker keeps the day only as a pending selection.
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
    }

    /**
     * Read once when the test class is constructed, before a test changes the default zone.
     */
    private val zone = TimeZone.getDefault()

    /**
     * The default TimeZone is shared by the whole process, so a zone set by one test would
     * otherwise carry over into the tests that run after it.
     */
    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun aPickupIsPlacedAtASlotOfTheScheduleAndASlotOutsideItIsRefused() {
        // west of UTC the picker's day (midnight UTC) falls on the evening before
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        // The time zone is changed before the checkout opens, so the pickers and the schedule
        // check already run in New York time.
        val checkout = checkoutFromBasket()
        val select = chooseDeliveryMethod(checkout, "store_pickup", SelectDateFragment::class.java)
        val day = nextFullDay()
        val field = select.binding<WorkingHoursInputBinding>()

        // 03:00 is before the store opens on any day: the field says so and the order is not placed
        pickSlot(select, day, 3)
        // The refusal is read from the field binding's error, which runUntil waits on until it is
        // set.
        assertEquals(activity.getString(R.string.selected_time_out_working_hours_message), runUntil { field.mError })
        val b = checkout.binding<FragmentCheckoutBinding>()
        // The click still goes through while the time is out of hours; the refusal comes from
        // validation and not from a disabled button.
        runUntil { b.btnCheckout.takeIf { it.isEnabled } }.performClick()
        // Waits until the validation map holds a DELIVERY_TIME entry. The next line then shows
        // that the screen did not move on.
        runUntil { checkout.viewModel.onValidation.value?.get(EnumFormValidation.DELIVERY_TIME) }
        assertEquals(R.id.checkoutFragment, navController.currentDestination!!.id)
        // nor is a payment method chosen: its section says it is required, and once one is chosen it is done
        val payment = child(checkout, R.id.fragment_payment_method_container).binding<FragmentPaymentMethodsBinding>()
        // Read in the order required text, then progress: the required message is shown and
        // nothing is loading.
        assertEquals(listOf(true, false), listOf(payment.mShowRequiredTxt, payment.mShowProgress))
        choosePayment(checkout, R.string.payment_method_cash_on_delivery)
        assertEquals(true, payment.mIsDone)

        // Hour 11 lies inside the 09:00 to 23:00 opening, so the field's error clears.
        pickSlot(select, day, 11)
        assertEquals(null, field.mError)
        b.btnCheckout.performClick()
        // Reaching home from the checkout is what shows the order was placed.
        assertEquals(R.id.homeFragment, nextDestination(R.id.checkoutFragment))
        val order = call { get<TrackingOrderDataSource>().getLastOrder() }.data()
        // The total is 2 x 25 = 50 with no shipping cost for a pickup.
        assertEquals(listOf("store_pickup", "50.00"), listOf(order.deliveryMethod, order.total))
        // Only the first ten characters of the stored date are compared, so the time of day in it
        // plays no part.
        assertEquals(day.toString(), order.targetDeliveryDate?.take(10))
    }

    @Test
    fun thePickupDayPickerStartsOnTheEarliestDayAndRefusesTheDaysBeforeIt() {
        // The seed edit sets the store_pickup method's earliest value to 3 days.
        val checkout = checkoutFromBasket { data ->
            @Suppress("UNCHECKED_CAST")
            ((data["delivery_methods"] as MutableMap<String, MutableMap<String, Any?>>)["store_pickup"]!!)["earliest"] = mapOf("value" to 3, "unit" to "days")
        }
        val picker = openPicker(chooseDeliveryMethod(checkout, "store_pickup", SelectDateFragment::class.java))
        // The expected day is now plus 3 days, taken as a UTC date, the same way the picker's
        // selection is read.
        val earliest = Instant.now().plus(3, ChronoUnit.DAYS).atZone(ZoneOffset.UTC).toLocalDate()
        fun selected() = Instant.ofEpochMilli(picker.selection!!).atZone(ZoneOffset.UTC).toLocalDate()
        assertEquals(earliest, selected())
        // Today lies before the earliest day, so the click must leave the selection where it was.
        clickDay(picker, LocalDate.now(ZoneOffset.UTC))
        assertEquals(earliest, selected())
    }

    /**
     * Marks the first order custom field with that id as required. If the seed has no such field,
     * first throws.
     */
    @Suppress("UNCHECKED_CAST")
    private fun requireField(data: MutableMap<String, Any?>, id: String) {
        (data["order_custom_fields"] as List<MutableMap<String, Any?>>).first { it["id"] == id }["required"] = true
    }

    @Test
    fun aWrongCouponAndAMissingRequiredOrderFieldAreRefusedTheFieldFilledInItsSheetGoesThrough() {
        val checkout = checkoutFromBasket { data -> requireField(data, "driver-note") }
        val b = checkout.binding<FragmentCheckoutBinding>()
        pickSlot(chooseDeliveryMethod(checkout, "store_pickup", SelectDateFragment::class.java), nextFullDay(), 11)
        choosePayment(checkout, R.string.payment_method_cash_on_delivery)

        // the backend refuses the coupon: the order stays at its price, with no coupon
        b.promotionsLayout.couponCodeEditText.setText("NOPE10")
        // The refusal text comes back from the backend through the COUPON_CODE entry of the
        // validation map.
        assertEquals("This coupon code is not valid.", runUntil { checkout.viewModel.onValidation.value?.get(EnumFormValidation.COUPON_CODE) })
        // Read in the order coupon code, then done flag: the summary holds no coupon, and the
        // promotions layout is not marked done.
        assertEquals(listOf(null, false), listOf(checkout.viewModel.orderSummary.value?.couponCode, b.promotionsLayout.mIsDone))
        // The total still contains 50, the undiscounted 2 x 25.
        runUntil { b.paymentSummaryLayout.totalValueTxt.text.toString().takeIf { it.contains("50") } }

        // the order fields section stands marked as not completed, and no order is placed
        runUntil { b.btnCheckout.takeIf { it.isEnabled } }.performClick()
        // After the click the custom fields layout turns to not completed.
        assertEquals(false, runUntil { b.layoutCustomFields.mIsCompleted })
        assertTrue(checkout.viewModel.onValidation.value!!.containsKey(EnumFormValidation.ORDER_CUSTOM_FIELDS))
        assertEquals(R.id.checkoutFragment, navController.currentDestination!!.id)
        // With nothing placed yet, getLastOrder gives no success response at all.
        assertTrue(call { get<TrackingOrderDataSource>().getLastOrder() } !is RepoSuccessResponse)

        // filled in on the order fields sheet, the field goes with the order and the order is placed
        b.layoutCustomFields.root.performClick()
        // The sheet counts as open only once its view exists, since before that the EditTexts
        // cannot be searched.
        val sheet = runUntil { checkout.childFragmentManager.findFragmentByTag("OrderCustomFieldsBottomSheet")?.takeIf { it.view != null } as? DialogFragment }
        // Each input in the sheet carries its CustomField as its tag, which is how the driver-note
        // input is told apart from the others.
        val note = runUntil { views(sheet.requireView()).filterIsInstance<EditText>().firstOrNull { (it.tag as? CustomField)?.id == "driver-note" } }
        note.setText("Ring twice")
        sheet.binding<FragmentSaveBinding>().save.performClick()
        // A null view means the sheet has been dismissed after the save.
        runUntil { sheet.takeIf { it.view == null } }
        b.btnCheckout.performClick()
        assertEquals(R.id.homeFragment, nextDestination(R.id.checkoutFragment))
        // The total is unchanged at 50.00, which shows the refused coupon did not reach the order.
        assertEquals("50.00", call { get<TrackingOrderDataSource>().getLastOrder() }.data().total)
    }

    @Test
    fun theOrderFieldsSheetTurnedWithTheScreenStillTakesWhatIsFilledIn() {
        val checkout = checkoutFromBasket { data -> requireField(data, "driver-note") }
        chooseDeliveryMethod(checkout, "store_pickup", SelectDateFragment::class.java)
        checkout.binding<FragmentCheckoutBinding>().layoutCustomFields.root.performClick()
        runUntil { checkout.childFragmentManager.findFragmentByTag("OrderCustomFieldsBottomSheet")?.view }
        // Recreates the activity as a screen turn would, so CheckoutFragment and its sheet are
        // built again by the fragment manager.
        recreate()
        val turned = screen(CheckoutFragment::class.java)
        // The sheet is looked up again on the new fragment, because the old reference belongs to
        // the torn-down screen.
        val sheet = runUntil { turned.childFragmentManager.findFragmentByTag("OrderCustomFieldsBottomSheet")?.takeIf { it.view != null } as? DialogFragment }
        runUntil { views(sheet.requireView()).filterIsInstance<EditText>().firstOrNull { (it.tag as? CustomField)?.id == "driver-note" } }.setText("Ring twice")
        sheet.binding<FragmentSaveBinding>().save.performClick()
        runUntil { sheet.takeIf { it.view == null } }
        runUntil { turned.binding<FragmentCheckoutBinding>().btnCheckout.takeIf { it.isEnabled } }.performClick()
        // No pickup time was chosen, so placing is refused on DELIVERY_TIME. Waiting for that
        // entry makes sure the whole validation has run.
        val refused = runUntil { turned.viewModel.onValidation.value?.takeIf { it.containsKey(EnumFormValidation.DELIVERY_TIME) } }
        // The absence of an ORDER_CUSTOM_FIELDS entry shows the note typed after the recreation
        // reached the new view model.
        assertFalse(refused.containsKey(EnumFormValidation.ORDER_CUSTOM_FIELDS))
    }

    @Test
    fun aPlaceFoundByItsNameMovesTheMapToItsAddress() {
        val checkout = checkoutFromBasket()
        // changeBtn in the address part opens PickAddressFragment.
        chooseDeliveryMethod(checkout, "store_delivery", DeliveryAddressFragment::class.java).binding<BaseLocationBinding>().changeBtn.performClick()
        screen(PickAddressFragment::class.java).binding<FragmentPickAddressBinding>().searchInput.performClick()

        val search = screen(PickPlaceFragment::class.java).binding<SearchBinding>()
        // The search text is a partial name; the result row is then chosen by its full name.
        search.searchInput.setText("Tahlia")
        runUntil { rows<ItemSummaryBinding>(search.recyclerView).firstOrNull { it.name.text.toString() == "Tahlia Street" } }.root.performClick()
        val map = screen(PickAddressFragment::class.java).binding<FragmentPickAddressBinding>()
        // takeIf waits until the map has moved to the found place, so an address shown earlier is
        // not read by mistake.
        assertEquals("Tahlia Street, Al Andalus", runUntil { map.deliveryAddress.text.toString().takeIf { it.startsWith("Tahlia") } })
    }

    @Test
    fun aDeliveryToAnAddressPickedOnTheMapIsPlacedWithShippingRateCouponAndCash() {
        val checkout = checkoutFromBasket()
        val address = chooseDeliveryMethod(checkout, "store_delivery", DeliveryAddressFragment::class.java)
        address.binding<BaseLocationBinding>().changeBtn.performClick()

        val pick = screen(PickAddressFragment::class.java)
        dragMap(pick)
        val map = pick.binding<FragmentPickAddressBinding>()
        // Confirming only after the address has changed to the dragged spot makes that address the
        // one carried into the checkout.
        runUntil { map.deliveryAddress.text.toString().takeIf { it.startsWith("King Fahd Road") } }
        map.confirm.performClick()

        val shown = screen(CheckoutFragment::class.java)
        // The shipping rate options appear only once the address is set, on the screen that the
        // confirm button returns to.
        val rates = child(shown, R.id.fragment_shipping_rates_container).requireView().findViewById<ViewGroup>(R.id.layoutOptions)
        runUntil { rows<ShippingRateItemBinding>(rates).firstOrNull { it.mTitle == "Riyadh express" } }.radio.performClick()
        shown.binding<FragmentCheckoutBinding>().promotionsLayout.couponCodeEditText.setText("SAVE5")
        choosePayment(shown, R.string.payment_method_cash_on_delivery)

        // 2 x 25, 15 by Riyadh express, 5 off
        val summary = shown.binding<FragmentCheckoutBinding>()
        // Waits until the total shows 60, that is 50 + 15 − 5, so both the rate and the coupon
        // have been applied before the order is placed.
        runUntil { summary.paymentSummaryLayout.totalValueTxt.text.toString().takeIf { it.contains("60") } }
        runUntil { summary.btnCheckout.takeIf { it.isEnabled } }.performClick()

        // back home: the order is placed and the saved cart cleared
        assertEquals(R.id.homeFragment, nextDestination(R.id.checkoutFragment))
        // The saved cart id of the current branch is null once the order is placed.
        assertEquals(null, call { get<BasketDataSource>().getCartId(get<StoreDataSource>().getCurrentBranchId()) })
        val order = call { get<TrackingOrderDataSource>().getLastOrder() }.data()
        assertEquals(listOf("store_delivery", "cash_on_delivery", "60.00"), listOf(order.deliveryMethod, order.paymentMethod, order.total))
        // Address line, country and phone are checked in one list, in that order.
        assertEquals(listOf("King Fahd Road, Al Olaya", "SA", "+966512345678"), listOf(order.address?.line1, order.address?.country, order.address?.telephone))
    }
}
