/*
 * Acts as one Observer shared by several of the address fragment's streams, with caseIndex
 * choosing how each emitted value is handled. Cases 0, 2 and 3 store a result on the previous back
 * stack entry under a key and then pop this screen. Case 1 shows or clears field validation
 * errors. Cases 4 and 5 pass the value to fragment callbacks. Case 6 and every other index open a
 * picker dialog whose listener writes the choice back into the fragment. The value arrives as Any
 * and is cast per case, so each index must be observed on a stream of the matching type or a
 * ClassCastException follows.
 */
package app.address2

import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.checkout.delivery.ListDialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.address.models.Address
import com.elnevik.storefrontapp.data.auth.models.Country
import com.elnevik.storefrontapp.data.product.models.OptionInterface
import com.elnevik.storefrontapp.ui.userprofile.addresses.AddEditAddressFragment

class AddressObserver(private val fragment: AddEditAddressFragment, private val caseIndex: Int ) : Observer<Any> {

    override fun onChanged(it: Any) {
        with(fragment) {
            when (caseIndex) {
                0 -> {
                    // The result is stored before popping so the previous screen can read
                    // "AddressList" when it resumes; with no previous entry the store is skipped
                    // but the pop still runs.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set("AddressList", it as List<*>)
                    findNavController().popBackStack()
                }
                1 -> {
                    // Only an empty list clears the errors; a non-empty list sets errors for the
                    // listed fields and leaves the other fields as they were.
                    if ((it as ArrayList<*>).isEmpty()) {
                        binding.firstName.error = null
                        binding.lastName.error = null
                        binding.mobileErrorMsg.visibility = View.GONE
                        binding.emailET.error = null
                        binding.countryET.error = null
                        binding.addressLine1.error = null
                        binding.zipCodeET.error = null
                        binding.cityET.error = null
                    } else {
                        // Each entry pairs a view id with the string resource of its error message
                        val errorList = it as? ArrayList<Pair<Int, Int>>
                        errorList?.forEach { viewError ->
                            if (viewError.first == R.id.mobileErrorMsg) {
                                binding.mobileErrorMsg.visibility = View.VISIBLE
                            } else {
                                // For example, a pair of the city field's id and a string id puts
                                // that string under the city field.
                                binding.root.findViewById<TextInputLayout>(viewError.first).error = getString(viewError.second)
                            }
                        }
                    }
                }
                2 -> {
                    findNavController().previousBackStackEntry?.savedStateHandle?.set("myAddress", it as Address)
                    findNavController().popBackStack()

                }
                3 -> {
                    // Same flow as case 2, but under the key "editAddress", so the previous screen
                    // must read the key that matches the case used.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set("editAddress", it as Address)
                    findNavController().popBackStack()
                }
                4 -> {
                    onAddressListChanged(it as List<*>)
                }
                5 -> {
                    onCountrySelected(it as Country)
                }
                6 -> {
                    val dialog = ListDialogFragment.newInstance(getString(R.string.select_country), it as MutableList<OptionInterface>)
                    dialog.listener = CountrySelectListener(this)
                    dialog.show(parentFragmentManager, "OptionDialogFragment")

                }
                else -> {
                    // Any index other than 0 to 6, including negative ones, ends up here.
                    val dialog = ListDialogFragment.newInstance(getString(R.string.select_city), it as MutableList<OptionInterface>)
                    dialog.listener = CitySelectListener(this)
                    dialog.show(parentFragmentManager, "OptionDialogFragment")

                }
            }
        }
    }
}
