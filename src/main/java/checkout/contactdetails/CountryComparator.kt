/*
 * Orders Country entries alphabetically by Arabic name when the view model's language code is
 * "ar", and by English name otherwise.
 */
package checkout.contactdetails

import com.elnevik.storefrontapp.data.auth.models.Country

class CountryComparator(private val viewModel: CheckoutContactViewModel) : Comparator<Any?> {

    /**
     * The language is read on each comparison, so the whole sort follows the view model's current
     * language.
     */
    override fun compare(city1: Any?, city2: Any?): Int {
        val language = viewModel.languageCode
        val str1 = if (language == "ar") (city1 as Country).nameAr else (city1 as Country).nameEn
        val str2 = if (language == "ar") (city2 as Country).nameAr else (city2 as Country).nameEn
        return compareValues(str1, str2)
    }
}
