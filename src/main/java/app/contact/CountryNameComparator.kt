/*
 * Orders countries alphabetically by their Arabic name when the view model's language code is
 * "ar", and by their English name otherwise.
 */
package app.contact

import com.elnevik.storefrontapp.data.auth.models.Country

class CountryNameComparator(private val viewModel: StandardContactDetailsViewModel) : Comparator<Country> {
    override fun compare(c1: Country, c2: Country): Int {
        val name1 = if (viewModel.languageCode == "ar") c1.nameAr else c1.nameEn
        val name2 = if (viewModel.languageCode == "ar") c2.nameAr else c2.nameEn
        return compareValues(name1, name2)
    }
}
