/*
 * Orders countries by the name in the view model's current language: nameAr when languageCode is
 * "ar", nameEn otherwise.
 */
package app.auth.coroutines

import com.elnevik.storefrontapp.data.auth.models.Country

class CountryNameComparator(private val viewModel: SelectCountryCodeViewModel) : Comparator<Country> {
    override fun compare(country1: Country, country2: Country): Int {
        val country1Name = if (viewModel.languageCode == "ar") country1.nameAr else country1.nameEn
        val country2Name = if (viewModel.languageCode == "ar") country2.nameAr else country2.nameEn
        // compareValues uses the natural String order, which is case-sensitive.
        return compareValues(country1Name, country2Name)
    }
}
