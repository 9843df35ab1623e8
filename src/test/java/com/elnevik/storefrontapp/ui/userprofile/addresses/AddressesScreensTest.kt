/*
 * Drives the address book of a STANDARD store after an email sign-up. Each test first stores one
 * address directly through AddressDataSource.saveAddress, then opens the book from the account
 * menu and works through the list, the add or edit form and the delete sheet. saved() reads the
 * addresses back from the backend, so each step is checked against what was stored as well as
 * against the rows on screen.
 */
package com.elnevik.storefrontapp.ui.userprofile.addresses

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.address2.DeleteAddressBottomSheet
import app.databinding.AccountMenuBinding
import app.databinding.AddressFormBinding
import app.databinding.AddressListBinding
import app.databinding.DeleteAddressDialogBinding
import app.databinding.SelectableItemBinding
import com.elnevik.storefrontapp.data.address.AddressDataSource
import com.elnevik.storefrontapp.data.address.models.Address
import com.elnevik.storefrontapp.ui.SignedInScreenTest
import com.elnevik.storefrontapp.ui.userprofile.UserProfileFragment
import com.makane.pizzasqrd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Saved addresses of a STANDARD store: the list, add with its pickers and required fields, edit, delete. */
@RunWith(RobolectricTestRunner::class)
class AddressesScreensTest : SignedInScreenTest() {

    /**
     * Reads the stored addresses through the data source, not from the screen.
     */
    private fun saved() = call { get<AddressDataSource>().getAddressList(1, 10) }.data()

    @Test
    fun anAddressIsAddedOnceItsRequiredFieldsAreFilled() {
        startBackend(2)
        signUpByEmail("Sara", "Ali", "sara@example.com", "secret1")
        // The address already saved before the screen opens, with line Sheikh Zayed Rd 5.
        call { get<AddressDataSource>().saveAddress(Address("ruh", "SA", "sara@example.com", "Sheikh Zayed Rd 5", null, "Sara", "Ali", "12211", "+966512345678", null)) }
        open(R.id.userProfileFragment, UserProfileFragment::class.java).binding<AccountMenuBinding>().myAddressBookContainer.performClick()
        val book = screen(MyAddressesFragment::class.java).binding<AddressListBinding>()
        // Waits for the saved address to appear as a row before adding another.
        runUntil { rows<SelectableItemBinding>(book.addressList).firstOrNull() }
        book.addAddressBtn.performClick()
        // The form gets line Olaya St 12, while the postcode stays empty, as the next check shows.
        val form = fillAddressForm("Olaya St 12")

        // the postcode is required on this screen
        form.saveAddressBtn.performClick()
        assertEquals(activity.getString(R.string.required_field_msg), runUntil { form.zipCodeET.error?.toString() })
        // Only the address saved before the screen opened is stored.
        assertEquals(1, saved().size)

        form.zipCodeETField.setText("12211")
        form.saveAddressBtn.performClick()
        val list = screen(MyAddressesFragment::class.java).binding<AddressListBinding>().addressList
        // the new address comes first and each row shows its own address
        val shown = runUntil { rows<SelectableItemBinding>(list).map { it.addressText.text.toString() }.takeIf { it.size == 2 && it[0] != it[1] } }
        assertTrue(shown[0].contains("Olaya St 12") && shown[1].contains("Sheikh Zayed Rd 5"))
        // The row shows the name given at sign-up.
        assertEquals("Sara Ali", rows<SelectableItemBinding>(list).first().nameText.text.toString())
        val address = saved().single { it.line1 == "Olaya St 12" }
        // Country, city, line and phone are stored as the form gave them.
        assertEquals(listOf("SA", "ruh", "Olaya St 12", "+966512345678"), listOf(address.countryCode, address.cityCode, address.line1, address.telephone))

        // the older row, moved down by the insertion, opens its own address, and its edit changes it alone
        rows<SelectableItemBinding>(list)[1].root.performClick()
        val edit = screen(AddEditAddressFragment::class.java).binding<AddressFormBinding>()
        assertEquals("Sheikh Zayed Rd 5", edit.addressLine1ET.text.toString())
        edit.addressLine1ET.setText("Sheikh Zayed Rd 9")
        edit.EditAddressBtn.performClick()
        val after = screen(MyAddressesFragment::class.java).binding<AddressListBinding>().addressList
        // In the backend, the edited address changed and the new one did not.
        runUntil { saved().map { it.line1 }.toSet().takeIf { it == setOf("Olaya St 12", "Sheikh Zayed Rd 9") } }
        // The list shows the edited line and the untouched new one, in either order.
        runUntil { rows<SelectableItemBinding>(after).map { it.addressText.text.toString() }.takeIf { it.size == 2 && it.any { a -> a.contains("Sheikh Zayed Rd 9") } && it.any { a -> a.contains("Olaya St 12") } } }
        // Opening the Olaya row must show its own address, not the one just edited.
        runUntil { rows<SelectableItemBinding>(after).firstOrNull { it.addressText.text.contains("Olaya St 12") } }.root.performClick()
        assertEquals("Olaya St 12", screen(AddEditAddressFragment::class.java).binding<AddressFormBinding>().addressLine1ET.text.toString())
    }

    @Test
    fun aSavedAddressIsEditedAndDeleted() {
        startBackend(2)
        signUpByEmail("Sara", "Ali", "sara@example.com", "secret1")
        // The only address, so single() below finds it after the edit.
        call { get<AddressDataSource>().saveAddress(Address("ruh", "SA", "sara@example.com", "Olaya St 12", null, "Sara", "Ali", "12211", "+966512345678", null)) }
        val addresses = open(R.id.userProfileFragment, UserProfileFragment::class.java).let {
            it.binding<AccountMenuBinding>().myAddressBookContainer.performClick()
            screen(MyAddressesFragment::class.java).binding<AddressListBinding>()
        }
        runUntil { rows<SelectableItemBinding>(addresses.addressList).firstOrNull() }.root.performClick()
        val form = screen(AddEditAddressFragment::class.java).binding<AddressFormBinding>()
        assertEquals("Olaya St 12", form.addressLine1ET.text.toString())
        form.addressLine1ET.setText("Tahlia St 7")
        form.EditAddressBtn.performClick()
        val list = screen(MyAddressesFragment::class.java).binding<AddressListBinding>().addressList
        // Still exactly one address: the edit changed it in place rather than adding another.
        assertEquals("Tahlia St 7", runUntil { saved().single().line1.takeIf { it != "Olaya St 12" } })

        runUntil { rows<SelectableItemBinding>(list).firstOrNull() }.root.performClick()
        val edit = screen(AddEditAddressFragment::class.java)
        // The toolbar's action button on the edit screen opens the delete sheet.
        edit.binding<AddressFormBinding>().toolbarLayout.btnAction.performClick()
        // The sheet is looked up by its tag in the edit screen's child fragments and used once its
        // view exists.
        val sheet = runUntil { edit.childFragmentManager.findFragmentByTag(DeleteAddressBottomSheet.TAG)?.takeIf { it.view != null } }
        sheet.binding<DeleteAddressDialogBinding>().deleteAddressBtn.performClick()
        // After the delete, the backend holds no address.
        runUntil { saved().takeIf { it.isEmpty() } }
    }
}
