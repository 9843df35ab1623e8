/*
 * Matches the address against the supported countries and fills in its country and city names. It
 * then publishes the address and pushes a derived AppAddress and UserProfile to the view model. If
 * the list is null or no country has the address's countryCode, nothing is changed or published.
 */
package app.checkout.callbacks

import com.elnevik.storefrontapp.data.address.models.Address
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.checkout.models.AddressCountry
import com.elnevik.storefrontapp.data.checkout.models.AppAddress

internal suspend fun StandardCheckoutViewModel.updateAddressData(address: Address) {
    (loadSupportedCountries() as List<AddressCountry>?)?.find {
        it.code == address.countryCode
    }?.let { country ->
        address.apply {
            countryCode = country.code
            countryName = country.name ?: ""
        }.let {
            // Search for cities.
            val matchingCity = country.cities?.find { city ->
                city.code == address.cityCode?.lowercase() || city.name == address.cityCode
            }
            it.cityName = matchingCity?.name ?: ""
            // cityCode is overwritten with the matched code, or with null when no city matches.
            // The AppAddress built below reads this updated value, so a city matched by name is
            // sent by its code.
            it.cityCode = matchingCity?.code
        }
        _addressDetails.value = address
        val profile = UserProfile(
            address.email,
            address.firstName,
            address.lastName,
            address.telephone
        )
        val source = AppAddress(
            address.cityCode,
            address.countryCode,
            profile.getFullName(),
            address.email,
            null,
            null,
            address.line1,
            address.line2,
            address.postcode,
            address.telephone
        )
        setAddressAndRegions(Pair(source, arrayListOf()))
        setUserProfile(profile)
    }
}
