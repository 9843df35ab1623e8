/*
 * Sorts countries alphabetically by their English name.
 */
package multicurrency

import com.elnevik.storefrontapp.data.auth.models.Country

class CountryNameComparator : Comparator<Country> {
    override fun compare(first: Country, second: Country): Int {
        return compareValues(first.nameEn, second.nameEn)
    }
}
