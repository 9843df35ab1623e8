/*
 * Orders countries by Arabic name when the view model's language code is "ar", and by English name
 * otherwise.
 */
package app.address2

import com.elnevik.storefrontapp.data.auth.models.Country
import java.util.Comparator

class CountryNameComparator(private val viewModel: AddEditAddressViewModel) : Comparator<Country> {
    override fun compare(countryA: Country, countryB: Country): Int {
        val a = if (viewModel.languageCode == "ar") countryA.nameAr else countryA.nameEn
        val b = if (viewModel.languageCode == "ar") countryB.nameAr else countryB.nameEn
        // The language is read on every comparison, and compareValues puts null names before any
        // non-null name.
        return compareValues(a, b)
    }
}
