/*
 * Turns a geocoding response into an AppAddress plus a list of candidate region names.
 * getAppAddress flattens the address components of every result into one list and hands that same
 * list to the private helpers for street, city, country code and regions. Most helpers use
 * isArabic to drop values written wholly in Arabic script.
 */
package com.elnevik.storefrontapp.data.checkout.models

@Suppress("MaxLineLength", "UNUSED_PARAMETER")
object AppAddressFactory {

    /**
     * List order sets the sort rank in getGeocodeRegions: locality first, then sublocality, then
     * neighborhood.
     */
    internal val regionsAcceptedList = arrayListOf("locality", "sublocality", "neighborhood")

    /**
     * Convert Google geocoding response to [AppAddress]
     *
     * @param lat the Latitude value
     * @param lng the Longitude value
     * @param response the Geocoding API response
     *
     * @return Pair (1st: constructed [AppAddress], 2nd: List of potential regions names in English)
     */
    fun getAppAddress(
        lat: Double,
        lng: Double,
        response: GeocodingResponse
    ): Pair<AppAddress, List<String>> {
        // A null results list gives a null component list, so the helpers yield empty text or null
        // and the address fields fall back to "".
        val addressComponents = response.results?.run {
            val components: ArrayList<GeocodingResponse.Result.AddressComponent> = arrayListOf()
            forEach { components.addAll(it?.addressComponents ?: arrayListOf()) }
            components
        }
        val regions = getGeocodeRegions(addressComponents)
        val streetName = getGeocodeStreetName(addressComponents)
        val city = getGeocodeCity(addressComponents)
        val country = getGeocodeCountryCode(addressComponents)
        return Pair(
            AppAddress(
                name = city.orEmpty(),
                country = country.orEmpty(),
                lat = lat,
                lng = lng,
                line1 = streetName.orEmpty(),
                line2 = "",
                postcode = ""
            ),
            regions.orEmpty()
        )
    }

    private fun getGeocodeStreetName(addressComponents: List<GeocodingResponse.Result.AddressComponent>?): String {
        // distinctBy keeps the first component for each exact types combination, and associateBy
        // keys it by its first type, so a later component with the same first type overwrites an
        // earlier one.
        val mappedAddressComponents = addressComponents
            ?.distinctBy { it?.types?.joinToString("-") }
            ?.associateBy(
                { it?.types?.firstOrNull() },
                { it?.longName }
            )

        // With street_number "12" and route "Main St" this gives "12 Main St"; otherwise it is the
        // route alone, or null.
        val streetName: String? = if (mappedAddressComponents?.containsKey("street_number") == true && mappedAddressComponents.containsKey("route")) {
            "${mappedAddressComponents["street_number"]} ${mappedAddressComponents["route"]}"
        } else {
            mappedAddressComponents?.get("route")
        }

        val district: String? = mappedAddressComponents?.get("neighborhood")

        // Blank parts are dropped, so "12 Main St" with neighborhood "Old Town" gives "12 Main St,
        // Old Town", and nothing found gives "".
        return arrayListOf(streetName, district)
            .filter { !it.isNullOrBlank() }
            .joinToString(", ")
    }

    private fun getGeocodeCity(addressComponents: List<GeocodingResponse.Result.AddressComponent>?): String {

        // Null names pass isArabic as null and fail the == false test, so they are skipped like
        // Arabic ones.
        val englishState =
            addressComponents
                ?.filter { it?.types?.contains("administrative_area_level_1") == true }
                ?.map { it?.longName }
                ?.filter { isArabic(it) == false }
                ?.getOrNull(0)

        val englishLocalityName =
            addressComponents
                ?.filter { it?.types?.contains("locality") == true }
                ?.map { it?.longName }
                ?.filter { isArabic(it) == false }
                ?.getOrNull(0)

        // The locality comes before the state, for example "Springfield, Illinois".
        return arrayListOf(englishLocalityName, englishState)
            .filter { !it.isNullOrBlank() }
            .joinToString(", ")
    }

    private fun getGeocodeCountryCode(addressComponents: List<GeocodingResponse.Result.AddressComponent>?): String? {
        // Uses the short name of the first non-Arabic country component, or null when there is
        // none.
        return addressComponents
            ?.filter { it?.types?.contains("country") == true }
            ?.map { it?.shortName }
            ?.filter { isArabic(it) == false }
            ?.getOrNull(0)
    }

    /**
     * Keeps components that carry any accepted type and orders them by the rank of their
     * earliest-ranked accepted type. sortedWith is stable, so equal ranks keep their response
     * order.
     */
    private fun getGeocodeRegions(addressComponents: List<GeocodingResponse.Result.AddressComponent>?) =
        addressComponents
            ?.filter { !it?.types.orEmpty().intersect(regionsAcceptedList).isNullOrEmpty() }
            ?.sortedWith { component1, component2 ->
                val index1 = regionsAcceptedList.indexOf(
                    regionsAcceptedList.intersect(component1?.types ?: arrayListOf()).firstOrNull()
                )
                val index2 = regionsAcceptedList.indexOf(
                    regionsAcceptedList.intersect(component2?.types ?: arrayListOf()).firstOrNull()
                )
                // Ranks are only 0 to 2, so the subtraction cannot overflow.
                index1 - index2
            }
            ?.map { it?.longName.orEmpty() }
            ?.filter { isArabic(it) == false }
            ?.distinct()

    // True when the whole value is made of Arabic-script words
    internal fun isArabic(value: String?): Boolean? {
        value ?: return null
        // The whole value must match, so mixed-script text such as "Block 5 حي" gives false and is
        // kept.
        return "(?:[\\u0600-\\u06FF]+(?:\\s+[\\u0600-\\u06FF]+)*)".toRegex().matches(value)
    }
}
