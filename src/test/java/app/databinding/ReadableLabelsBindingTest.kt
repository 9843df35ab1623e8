/*
 * Inflates four of the app's bound layouts under a DayNight Material theme, once per store mode,
 * with a colour scheme built from one fixed brand colour in each of light and dark. Each binding
 * sets both a label's text colour and the fill behind it. The test reads the two back from the
 * inflated views, from the button background tint or from the delivery row's gradient fill. Every
 * pair must reach a contrast ratio of at least 3.0, and a failure message names the label and the
 * ratio found.
 */
package app.databinding

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.theme.ColorScheme
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethodInterface
import com.elnevik.storefrontapp.data.checkout.models.DeliveryRules
import com.google.android.material.button.MaterialButton
import com.makane.pizzasqrd.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.google.android.material.R as MaterialR

/** Labels that their bindings colour on a fill the same bindings give, in a light and in a dark store. */
@RunWith(RobolectricTestRunner::class)
class ReadableLabelsBindingTest {

    @After
    fun stop() {
        stopKoin()
    }

    /**
     * The bind block runs before executePendingBindings, so the scheme and item are applied at
     * once and the colours read afterwards are the bound ones rather than the layout's defaults.
     */
    private fun <B : ViewDataBinding> inflate(layout: Int, bind: B.() -> Unit): B = DataBindingUtil.inflate<B>(
        LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), MaterialR.style.Theme_MaterialComponents_DayNight_NoActionBar)),
        layout, null, false).apply { bind(); executePendingBindings() }

    /**
     * ColorUtils.calculateContrast gives a ratio from 1.0 for equal colours up to 21.0 for black
     * on white, and it throws if the fill is not opaque.
     */
    private fun assertReads(what: String, text: Int, fill: Int) =
        assertTrue("$what: contrast ${ColorUtils.calculateContrast(text, fill)}", ColorUtils.calculateContrast(text, fill) >= 3.0)

    private fun MaterialButton.assertLabelReads(what: String) = assertReads(what, currentTextColor, backgroundTintList!!.defaultColor)

    /**
     * A selected pickup method whose rules getter throws, so a binding that read the rules would
     * fail the test.
     */
    private val selectedPickup = object : DeliveryMethodInterface {
        override var isMethodEnabled: Boolean? = true
        override var isSelected = true
        override var payload: Any? = null
        override val apiRef = "store_pickup"
        override var displayName = "Pick up"
        override var deliveryRules: DeliveryRules
            get() = error("not shown")
            set(_) {}
    }

    @Test
    fun buttonLabelsAndTheSelectedDeliveryMethodReadOnTheirFillsInBothStoreModes() {
        for (mode in listOf("light", "dark")) {
            val scheme = ColorScheme.of(Color.parseColor("#C62828"), mode)
            inflate<DeleteAddressDialogBinding>(R.layout.fragment_delete_address_bottom_sheet) { setColorScheme(scheme) }
                .deleteAddressBtn.assertLabelReads("$mode delete address")
            inflate<CartItemSheetBinding>(R.layout.bottom_sheet_track_products_changes) { setColorScheme(scheme) }
                .closeBtn.assertLabelReads("$mode basket changed: close")
            inflate<BaseAlertDialogBinding>(R.layout.fragment_generic_dialog) { setColorScheme(scheme) }
                .btnPositive.assertLabelReads("$mode dialog: positive")
            val method = inflate<DeliveryMethodItemBinding>(R.layout.view_item_delivery_method) { setColorScheme(scheme); setItem(selectedPickup) }.txtDeliveryMethod
            assertReads("$mode selected delivery method", method.currentTextColor, (method.background as GradientDrawable).color!!.defaultColor)
        }
    }
}
