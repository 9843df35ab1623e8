/*
 * A single test that places an order on a backend that moves orders on every three seconds. It
 * opens the tracking screen and checks the progress bar and state text, first at 25 and then at 50
 * after one step.
 */
package com.elnevik.storefrontapp.ui.trackingorder

import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.databinding.OrderTrackingMethodsBinding
import com.elnevik.storefrontapp.ui.SignedInScreenTest
import com.makane.pizzasqrd.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The last order's tracking, against the local backend that moves the order on by itself. */
@RunWith(RobolectricTestRunner::class)
class OrderTrackingFragmentTest : SignedInScreenTest() {

    @Test
    fun showsTheLastOrderAndFollowsItsState() {
        startBackend(1, orderStepSeconds = 3)
        signInByPhone("+966512345678")
        placeOrder(140 to 2)
        // The sleep below is timed from here, the moment the order was placed, not from when the
        // screen opened.
        val placed = System.currentTimeMillis()
        val screen = DataBindingUtil.getBinding<OrderTrackingMethodsBinding>(open(R.id.orderTrackingFragment, OrderTrackingFragment::class.java).requireView())!!
        val status = screen.orderTrackingStatusSection
        // The first state shows 25 on the progress bar; the wait ends as soon as the progress is
        // above 0.
        assertEquals(25, runUntil { status.progressSplash.progress.takeIf { it > 0 } })
        assertEquals(activity.getString(R.string.thank_you_txt), status.orderStateTxt.text.toString())
        // One order line, since the order holds one product.
        assertEquals(1, screen.orderTrackingOrderDetailsSection.rc.adapter!!.itemCount)

        Thread.sleep(placed + 3200 - System.currentTimeMillis()) // the backend accepts it meanwhile
        // Runs delayed main-thread work due within the next 30 seconds, so the screen can fetch
        // the new state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        // Waits for the progress to leave 25 and then requires the next state's 50 with the
        // in-progress text.
        assertEquals(50, runUntil { status.progressSplash.progress.takeIf { it != 25 } })
        assertEquals(activity.getString(R.string.in_progress_txt), status.orderStateTxt.text.toString())
    }
}
