package app.address

import com.elnevik.storefrontapp.data.checkout.models.AppAddress

/**
 * Selects the supported country matching the address and copies the
 * address fields, including the full country and city names, into [appAddress].
 *
 * @param address the address
 */
internal suspend fun StandardDeliveryAddressViewModel.initData(address: AppAddress) {
    val countries = fetchSupportedCountries()
    countries?.firstOrNull { it.code == address.country }?.let { selectCountry(it) }
    appAddress.apply {
        country = address.country
        countryFullName = address.countryFullName
        city = address.city
        cityFullName = address.cityFullName
        line1 = address.line1
        line2 = address.line2
        postcode = address.postcode
    }
    _onDataFilled.value = appAddress
}
