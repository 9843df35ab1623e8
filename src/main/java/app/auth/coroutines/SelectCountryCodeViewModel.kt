/*
 * Loads the country list from a raw JSON resource when created and publishes it through countries.
 * The screen can then narrow it with a search and pick an entry. The first seven entries keep
 * their file order and the rest are sorted by localized name. This full list is kept in
 * countriesList, so each search filters from it rather than from the last result. A coroutine
 * started in init preselects the country whose iso matches the store's country.
 */
package app.auth.coroutines

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AppContextWrapper
import app.base.BaseViewModel
import app.util.MoshiExtensions
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.auth.models.Country
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.StringWriter
import kotlinx.coroutines.launch

class SelectCountryCodeViewModel(
    appContextWrapper: AppContextWrapper,
    private val storeDataSource: StoreDataSource,
) : BaseViewModel(appContextWrapper) {

    val countries: MutableLiveData<List<Country>> = MutableLiveData<List<Country>>()
    /**
     * Written both by selectCountry and by the store lookup started in init.
     */
    private val selectedCountry: MutableLiveData<Country> = MutableLiveData()

    /**
     * Stays null if the JSON parses to null; filterCountries then does nothing.
     */
    private var countriesList: List<Country>? = null

    init {

        val inputStream = context.resources.openRawResource(R.raw.countries)
        val writer = StringWriter()
        val buffer = CharArray(1024)
        inputStream.use { ins ->
            val reader = BufferedReader(InputStreamReader(ins, "UTF-8"))
            var n: Int
            // read returns the number of chars filled, or -1 at end of stream. Only those n chars
            // are copied, since the last chunk is usually shorter than 1024.
            while (reader.read(buffer).also { n = it } != -1) {
                writer.write(buffer, 0, n)
            }
        }
        val jsonString = writer.toString()
        // Generics are erased at runtime, so Moshi needs this parameterized type to build an
        // adapter for List<Country>.
        val type = Types.`newParameterizedType`(List::class.java, Country::class.java)
        val jsonAdapter: JsonAdapter<List<Country>> = MoshiExtensions.moshi.adapter(type)
        val myCountryObjects = jsonAdapter.fromJson(jsonString)

        myCountryObjects?.let {
            // The first seven entries keep their file order
            countriesList = it.subList(
                0,
                7
            )

            // Sort
            countriesList =
                countriesList!! + (it.subList(7, it.size)).`sortedWith`(CountryNameComparator(this))

            countries.setValue(countriesList)

            // Get selected country
            viewModelScope.launch {
                // Any response other than RepoSuccessResponse is ignored and no country is
                // preselected.
                when (val response = storeDataSource.getStoreInfo(false)) {
                    is RepoSuccessResponse -> {
                        val store = response.body.data
                        val selectedCountryIso = store.country
                        countriesList?.firstOrNull { it.iso == selectedCountryIso }
                            ?.let { selectedCountry.setValue(it) }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    fun filterCountries(searchPattern: String) {
        // An empty pattern restores the full list instead of filtering it.
        if (searchPattern.isEmpty()) {
            countriesList?.let { countries.setValue(it) }
            return
        }

        countriesList?.let {
            val filteredCountriesList = mutableListOf<Country>()
            for (country in it) {
                // Check if country name matches search pattern
                var countryName = if (languageCode == "ar") country.nameAr else country.nameEn
                if (!countryName.contains(searchPattern, true)) {
                    // Check if country code matches too
                    if (!country.countryCode.contains(searchPattern)) {
                        continue
                    }
                }

                filteredCountriesList.add(country)
            }
            // The new list is posted even when it is empty, leaving the screen with no rows.
            countries.setValue(filteredCountriesList)
        }
    }

    fun selectCountry(country: Country) {
        // If the store lookup in init finishes after this call, its result replaces this choice.
        selectedCountry.setValue(country)
    }

}
