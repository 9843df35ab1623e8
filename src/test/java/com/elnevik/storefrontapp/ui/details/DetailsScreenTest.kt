/*
 * Drives the product details screen through Robolectric against the local backend seeded per test,
 * then checks both the views and the cart the backend holds. Each test edits or keeps the seed,
 * opens AppActivity straight on the details destination, acts through the data-bound views, and
 * reads the cart back through the data sources. Views are found by walking the data bindings under
 * the variant and custom-field containers, and each read that depends on loading is passed to
 * runUntil as a block returning null until the expected value appears. The seed edits must happen
 * before the screen opens, because the screen loads the product as it starts.
 */
package com.elnevik.storefrontapp.ui.details

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import app.databinding.BaseCustomFieldBinding
import app.databinding.BaseEditTextFieldBinding
import app.databinding.BaseProductBinding
import app.databinding.BaseVariantFieldBinding
import app.databinding.DropdownCustomFieldBinding
import app.databinding.EditTextCustomFieldBinding
import app.databinding.FragmentStandardCustomFieldsBinding
import app.databinding.HomeActivityBinding
import app.databinding.ListDialogBinding
import app.databinding.RadioCustomFieldBinding
import app.databinding.VariantBinding
import app.databinding.ViewProductCustomOptionBinding
import app.details.OptionDialogFragment
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.basket.models.AddToCartRequest
import com.elnevik.storefrontapp.data.basket.models.CartResponse
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.CurrencyInfo
import com.elnevik.storefrontapp.ui.AppActivity
import com.elnevik.storefrontapp.ui.SignedInScreenTest
import com.makane.pizzasqrd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Product details and add to cart against the local backend: variants chosen attribute by attribute
 * down to a child product, custom fields with required ones refused, and the line reaching the cart.
 */
@RunWith(RobolectricTestRunner::class)
class DetailsScreenTest : SignedInScreenTest() {

    /** Starts the backend in FLAT mode on the seed data as changed by [edit] (the seed's custom fields are all optional). */
    @Suppress("UNCHECKED_CAST")
    private fun startBackendWith(edit: (List<MutableMap<String, Any?>>) -> Unit) =
        startBackend(1) { edit(it["products"] as List<MutableMap<String, Any?>>) }

    /**
     * The seed's numbers are compared as Double, so the Int pk is converted first; first throws if
     * no product in the list has that pk.
     */
    private fun List<MutableMap<String, Any?>>.pk(pk: Int) = first { it["pk"] == pk.toDouble() }

    /**
     * The mug in colours and sizes (red S, blue S at 35 with 2 in stock, blue L at 40 with 1) and with
     * a required engraving text field.
     */
    private fun startBackendWithEngraving() = startBackendWith { products ->
        val mug = products.pk(110)
        // One required text field, so adding to cart with it empty must be refused.
        mug["custom_fields"] = listOf(mapOf("id" to "engraving", "title" to "Engraving", "type" to "text", "ui_elem" to "text",
            "required" to true, "max_characters" to 20))
        // Every child carries both a Color and a Size attribute, which is how the screen builds
        // its two attribute rows and resolves a pair of values to one child.
        fun variant(pk: Int, color: String, size: String, price: Int, quantity: Int) = mapOf("pk" to pk, "price" to price, "quantity" to quantity,
            "attributes" to listOf(mapOf("key" to "Color", "value" to color), mapOf("key" to "Size", "value" to size)))
        // There is no red L and no blue M, so choosing Blue from red S can only land on blue S
        // (35), and then L on blue L (40).
        mug["children"] = listOf(variant(111, "Red", "S", 30, 5), variant(112, "Blue", "S", 35, 2), variant(113, "Blue", "L", 40, 1))
    }

    /** Opens AppActivity on the product's details, as StartActivity.navigateToApp does with a product link. */
    private fun details(productId: Int): BaseProductBinding {
        // The destination id and product_id extras make AppActivity open directly on the details
        // screen for that product.
        val intent = Intent(RuntimeEnvironment.getApplication(), AppActivity::class.java)
            .putExtra("ARG_DESTINATION_ID", R.id.detailsFragment).putExtra("product_id", productId)
        // setup() takes the activity through create, start and resume, so the fragment's view
        // exists when it is looked up on the next line.
        activity = Robolectric.buildActivity(AppActivity::class.java, intent).setup().get()
        val b = DataBindingUtil.getBinding<BaseProductBinding>(screen(DetailsFragment::class.java).requireView())!!
        // Waits until the product has loaded; an empty name becomes null so the wait goes on.
        runUntil { b.txtName.text.toString().ifEmpty { null } }
        return b
    }

    /**
     * Collects bindings depth first: each child's own binding comes before those found under it,
     * so the list follows layout order.
     */
    private fun bindings(group: ViewGroup): List<ViewDataBinding> =
        group.children.flatMap { v -> listOfNotNull(DataBindingUtil.getBinding<ViewDataBinding>(v)) + ((v as? ViewGroup)?.let(::bindings) ?: emptyList()) }.toList()

    /**
     * The variants container holds one inflated view whose layoutOptions hold the attribute rows
     * and their values.
     */
    private fun variantRows(b: BaseProductBinding) =
        bindings(DataBindingUtil.getBinding<FragmentStandardCustomFieldsBinding>(b.fragmentVariants.getChildAt(0))!!.layoutOptions)

    /**
     * The same walk as variantRows, over the custom fields container instead.
     */
    private fun fields(b: BaseProductBinding) =
        bindings(DataBindingUtil.getBinding<FragmentStandardCustomFieldsBinding>(b.fragmentCustomFields.getChildAt(0))!!.layoutOptions)

    /** Clicks the value of the variant attribute. */
    private fun choose(b: BaseProductBinding, value: String) {
        // Waits until a value row with exactly that title is laid out, then clicks it; the first
        // match wins if a title repeats.
        runUntil { variantRows(b).filterIsInstance<VariantBinding>().find { it.titleTV.text.toString() == value } }.root.performClick()
    }

    /**
     * Null when the current branch has no cart id yet, which is how the tests tell that nothing
     * was ever added.
     */
    private fun cart(): CartResponse? = call {
        get<BasketDataSource>().getCartId(get<StoreDataSource>().getCurrentBranchId())?.let { get<BasketDataSource>().getCart(it).data() }
    }

    @Test
    fun variantsChangeThePriceAndARequiredFieldLeftEmptyIsRefused() {
        startBackendWithEngraving()
        val b = details(110)
        // Waits for exactly two attribute rows; their order follows the attributes' order in each
        // child.
        assertEquals(listOf("Color", "Size"), runUntil { variantRows(b).filterIsInstance<BaseVariantFieldBinding>().takeIf { it.size == 2 } }
            .map { it.txtFieldName.text.toString() })
        // 30 is red S, the first child, shown before anything is chosen.
        assertEquals("Add to cart 30.00SAR", runUntil { b.btnAddToCart.text.toString().takeIf { it.contains("30") } })

        choose(b, "Blue") // blue in the size chosen, S
        assertEquals("Add to cart 35.00SAR", runUntil { b.btnAddToCart.text.toString().takeIf { it.contains("35") } })
        choose(b, "L")
        assertEquals("Add to cart 40.00SAR", runUntil { b.btnAddToCart.text.toString().takeIf { it.contains("40") } })
        assertTrue(b.newPriceTxt.text.contains("40"))
        b.imgProduct.performClick() // the zoom view of the variant's image
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        // The share button starts a chooser; the shared intent is carried inside it as
        // EXTRA_INTENT.
        b.toolbarLayout.btnAction.performClick()
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the backend's address from the storefront.backend system property
        // followed by the product path.
        assertEquals("${System.getProperty("storefront.backend")}/products/110", shared.getStringExtra(Intent.EXTRA_TEXT))

        b.btnAddToCart.performClick()
        // Adding with the empty required Engraving field shows the required marker on that field's
        // row.
        val title = runUntil { fields(b).filterIsInstance<BaseCustomFieldBinding>().firstOrNull { it.txtRequired.isShown } }
        assertEquals("Engraving", title.txtFieldName.text.toString())
        // Null rather than an empty cart: the refused add never reached the backend.
        assertNull(cart())
    }

    @Test
    fun addToCartPutsTheLineWithItsFieldValueInTheCartAndTheBadgeCountsIt() {
        startBackendWithEngraving()
        val b = details(110)
        choose(b, "Blue") // blue S
        // Fills the only text field so the required check passes.
        runUntil { fields(b).filterIsInstance<EditTextCustomFieldBinding>().firstOrNull() }.editText.setText("Sara")
        b.btnAddQuantity.performClick()
        // Blue S at 35 times a quantity of 2 gives 70.
        assertEquals("Add to cart 70.00SAR", runUntil { b.btnAddToCart.text.toString().takeIf { it.contains("70") } })
        b.btnAddToCart.performClick()

        // Waits until the cart holds exactly one line.
        val line = runUntil { cart()?.items?.singleOrNull() }
        // 112 is blue S, so the chosen variant, not the parent 110, is what was sent.
        assertEquals(112 to 2, line.product!!.pk to line.quantity)
        assertEquals(listOf("Sara"), line.customFields!!.single().value)
        val bottomNavigation = DataBindingUtil.getBinding<HomeActivityBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.viewBottomNavigation
        // The badge counts quantity, 2, not the single line.
        assertEquals(2, runUntil { bottomNavigation.getBadge(R.id.basketFragment)?.number?.takeIf { it > 0 } })
    }

    @Test
    fun aRequiredDropdownLeftEmptyIsRefusedAndChosenOptionsAndDateArePricedAndSent() {
        // Box is required and Large costs 15; Wrapping is optional and Gift costs 5; Pickup day is
        // an optional date.
        startBackendWith { products ->
            products.pk(120)["custom_fields"] = listOf(
                mapOf("id" to "box", "title" to "Box", "type" to "options", "ui_elem" to "dropdown", "required" to true,
                    "options" to listOf(mapOf("id" to "small", "name" to "Small"), mapOf("id" to "large", "name" to "Large", "price" to 15))),
                mapOf("id" to "wrap", "title" to "Wrapping", "type" to "options", "ui_elem" to "radio", "required" to false,
                    "options" to listOf(mapOf("id" to "plain", "name" to "Plain"), mapOf("id" to "gift", "name" to "Gift", "price" to 5))),
                mapOf("id" to "pickup", "title" to "Pickup day", "type" to "date", "ui_elem" to "date-pick", "required" to false),
                // required, but none of its options can be chosen: it is skipped
                mapOf("id" to "card", "title" to "Card", "type" to "options", "ui_elem" to "radio", "required" to true,
                    "options" to listOf(mapOf("id" to "note", "name" to "Note", "enabled" to false))))
        }
        val b = details(120)
        b.btnAddToCart.performClick()
        // The first field showing the required marker is Box; Card, required too, shows none
        // because it has no enabled option.
        assertEquals("Box", runUntil { fields(b).filterIsInstance<BaseCustomFieldBinding>().firstOrNull { it.txtRequired.isShown } }.txtFieldName.text.toString())
        assertNull(cart())

        // Clicking the dropdown opens an OptionDialogFragment two fragment managers below the
        // activity's fragments.
        fields(b).filterIsInstance<DropdownCustomFieldBinding>().single().editText.performClick()
        val options = runUntil { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<OptionDialogFragment>().firstOrNull()?.view }
        val rows = DataBindingUtil.getBinding<ListDialogBinding>(options)!!.recycler
        // Waits until the dialog's recycler lays out the Large row, then picks it.
        runUntil { (0 until rows.childCount).map { DataBindingUtil.getBinding<ViewProductCustomOptionBinding>(rows.getChildAt(it))!! }
            .find { it.txtTitle.text.toString() == "Large" } }.root.performClick()
        runUntil { fields(b).filterIsInstance<RadioCustomFieldBinding>().find { it.radio.text.toString() == "Gift" } }.root.performClick()
        // 80 is the product's price plus 15 for Large and 5 for Gift.
        assertEquals("Add to cart 80.00SAR", runUntil { b.btnAddToCart.text.toString().takeIf { it.contains("80") } })
        // The date field is the only BaseEditTextFieldBinding among the fields; clicking it shows
        // the picker tagged datePicker.
        fields(b).filterIsInstance<BaseEditTextFieldBinding>().single().editText.performClick()
        val customFields = screen(DetailsFragment::class.java).childFragmentManager.findFragmentById(R.id.fragmentCustomFields)!!
        // Confirming without picking keeps the picker's default selection, which the next lines
        // expect to be today.
        runUntil { (customFields.childFragmentManager.findFragmentByTag("datePicker") as DialogFragment?)?.dialog }
            .findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        // Formatted in UTC because todayInUtcMilliseconds is midnight UTC; a local zone west of
        // UTC would show the day before.
        val today = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(MaterialDatePicker.todayInUtcMilliseconds()))
        assertEquals(today, runUntil { fields(b).filterIsInstance<BaseEditTextFieldBinding>().single().editText.text.toString().ifEmpty { null } })

        b.btnAddToCart.performClick()
        val line = runUntil { cart()?.items?.singleOrNull() }
        // Values go by field id and option id, not by title; Card is left out of what is sent.
        assertEquals(mapOf("box" to listOf("large"), "wrap" to listOf("gift"), "pickup" to listOf(today)), line.customFields!!.associate { it.id to it.value })
        // The backend's total matches the price shown, 80, for a quantity of 1.
        assertEquals(80.0, line.total!!.toDouble(), 0.001)
    }

    @Test
    fun anOutOfStockVariantIsRefusedByTheBackend() {
        // The unedited seed, whose blue mug variant has no stock.
        startBackend(1)
        val b = details(110)
        choose(b, "Blue")
        // Waits for the variant's price so the add goes out for the blue variant rather than
        // before it resolves.
        runUntil { b.newPriceTxt.text.toString().ifEmpty { null } }
        b.btnAddToCart.performClick()
        assertEquals("This product is out of stock.", runUntil { message() })
        // Here the cart exists, so cart() is not null, yet the refused line is not in it.
        assertTrue(cart()!!.items.isNullOrEmpty())
    }

    @Test
    fun openedWithACartLineItUpdatesThatLine() {
        startBackend(1)
        // Builds a cart line for product 101 with cardamom in the extras field before the screen
        // opens, and keeps it to pass in.
        val item = call {
            val basket = get<BasketDataSource>()
            val cartId = basket.initializeCart(get<StoreDataSource>().getCurrentBranchId()).data().id!!
            basket.addToCart(AddToCartRequest(cartId, 101, 1, null, mutableListOf(CustomFieldsRequest(mutableListOf("cardamom"), "extras")), null))
                .data().items!!.single()
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), AppActivity::class.java)
            .putExtra("ARG_DESTINATION_ID", R.id.detailsFragment).putExtra("product_id", 101).putExtra("cartItem", item)
        activity = Robolectric.buildActivity(AppActivity::class.java, intent).setup().get()
        val b = DataBindingUtil.getBinding<BaseProductBinding>(screen(DetailsFragment::class.java).requireView())!!
        // 45 less 10 %, and 2 for the cardamom already chosen
        assertEquals("Update 42.50SAR", runUntil { b.btnAddToCart.text.toString().takeIf { it.contains("42.50") } })
        // Quantity 2: 42.50 × 2 = 85.
        b.btnAddQuantity.performClick()
        b.btnAddToCart.performClick()

        // A single line whose quantity became 2 shows the line was updated, not added beside the
        // first one.
        val line = runUntil { cart()?.items?.singleOrNull()?.takeIf { it.quantity == 2 } }
        assertEquals(listOf("cardamom"), line.customFields!!.single().value)
        assertEquals(85.0, line.total!!.toDouble(), 0.001)
    }

    @Test
    fun pricesShowInTheDisplayCurrency() {
        startBackend(1)
        call {
            // Saves USD as the display currency and fetches the exchange rates before the screen
            // opens.
            get<StoreDataSource>().saveSelectedCurrency(CurrencyInfo(currencyCode = "USD"))
            get<StoreDataSource>().getCurrenciesExchangeRate()
        }
        // Runs the work queued on the main thread so the saved currency and rates are in place
        // before the screen reads them.
        shadowOf(Looper.getMainLooper()).idle()
        val b = details(130)
        // 150 riyals less the 20 of the promotion, at 0.2667 dollars a riyal
        assertEquals("Add to cart 34.67USD", runUntil { b.btnAddToCart.text.toString().takeIf { it.contains("USD") } })
        assertTrue(b.newPriceTxt.text.contains("USD"))
    }
}
