/*
 * Builds the list of currencies a shopper can choose from and stores the choice. When created, it
 * parses a bundled JSON list of countries. A coroutine then maps each of the store's currencies to
 * a country, puts the store's own currency first, marks one entry as selected and publishes the
 * list through currenciesList. saveUserSelectedCurrency writes a chosen entry back through the
 * same data source.
 */
package multicurrency

import androidx.lifecycle.viewModelScope
import app.base.AppContextWrapper
import app.base.BaseViewModel
import app.util.SingleLiveEvent
import app.util.MoshiExtensions
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.auth.models.Country
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.CurrencyInfo
import com.squareup.moshi.Types
import kotlinx.coroutines.launch

class MultiCurrencyViewModel(
    appContextWrapper: AppContextWrapper,
    private val storeDataSource: StoreDataSource
) : BaseViewModel(appContextWrapper) {

    /**
     * This is set only at the end of the init coroutine. It is never set if the JSON parse or the
     * store call fails.
     */
    val currenciesList = SingleLiveEvent<List<CurrencyInfo>>()

    /**
     * Holds the countries from the raw resource, sorted by English name. It stays null until
     * parsing succeeds.
     */
    private var jsonCountriesList: List<Country>? = null

    /**
     * If Moshi returns null for the JSON, no coroutine starts and the list is never published.
     */
    init {
        val inputStream = context.resources.openRawResource(R.raw.countries)
        // use closes the reader, and with it the raw resource stream, once the whole text has been
        // read.
        val jsonString = inputStream.bufferedReader().use { it.readText() }
        // Generic type arguments are erased at runtime, so Moshi needs the List<Country> type
        // built explicitly.
        val type = Types.newParameterizedType(List::class.java, Country::class.java)
        val jsonAdapter = MoshiExtensions.moshi.adapter<List<Country>>(type)
        jsonAdapter.fromJson(jsonString)?.let {
            jsonCountriesList = it.sortedWith(CountryNameComparator())

            viewModelScope.launch {
                // This maps a currency code to its country's ISO code. Currencies missing from the
                // map get no row.
                val fillCurrenciesWithCountryCodeMap =
                    storeDataSource.fillCurrenciesWithCountryCodeMap()

                val tempCurrencyList = arrayListOf<CurrencyInfo>()
                // forceRemote = false lets the data source answer from what it already holds. Any
                // response other than a success leaves the list unpublished.
                val responseStore = storeDataSource.getStoreInfo(forceRemote = false)

                if(responseStore is RepoSuccessResponse) {
                    responseStore.body.data.let {
                        it.multiCurrencies?.forEach { currencyCode ->
                            if (fillCurrenciesWithCountryCodeMap.containsKey(currencyCode)) {
                                val countryCode = fillCurrenciesWithCountryCodeMap[currencyCode]

                                // tricky hard coded
                                if (countryCode == "IL") {
                                    // IL uses a fixed Country instead of a lookup in the JSON
                                    // list. It has a blank countryCode, and its English name is
                                    // also used as the flag text.
                                    tempCurrencyList.add(
                                        createCurrencyInfo(
                                            Country(
                                                iso = "IL",
                                                countryCode = " ",
                                                nameAr = "",
                                                nameEn = "israeli",
                                                flagUnicode = "israeli"
                                            ),
                                            currencyCode
                                        )
                                    )
                                } else {
                                    // Any other code takes the first JSON country with the same
                                    // iso. If the map points to an iso that is missing from the
                                    // JSON, that currency is dropped.
                                    jsonCountriesList?.firstOrNull { x -> x.iso == countryCode }
                                        ?.let { country ->
                                            tempCurrencyList.add(
                                                createCurrencyInfo(
                                                    country,
                                                    currencyCode ?: ""
                                                )
                                            )
                                        }
                                }
                            }
                        }


                        // The store's own currency is listed first
                        jsonCountriesList?.firstOrNull { x ->
                            x.iso == fillCurrenciesWithCountryCodeMap[it.currency]
                        }?.let { c ->
                            tempCurrencyList.add(
                                0, CurrencyInfo(
                                    countryName = c.nameEn,
                                    countryCode = it.country,
                                    currencyCode = it.currency,
                                    isBaseCurrency = true,
                                    0.0,
                                    flagUnicode = c.flagUnicode,
                                    isSelected = false
                                )
                            )
                        }

                        // Mark the saved currency as selected, or the first one when none is saved
                        storeDataSource.getSelectedCurrency()?.let {
                            // When a currency is saved, this lambda ends in an assignment and
                            // returns Unit, so the run fallback is skipped even if no row matches;
                            // in that case nothing is selected. If the store's currency also
                            // appears in multiCurrencies, the base row at index 0 matches first.
                            tempCurrencyList.firstOrNull { currencyInfo ->
                                currencyInfo.currencyCode == it.currencyCode
                            }?.isSelected = true
                        } ?: run { tempCurrencyList.firstOrNull()?.isSelected = true }

                        // viewModelScope runs on the main thread, so value can be set directly
                        // here.
                        currenciesList.value = tempCurrencyList
                    }
                }
            }
        }
    }

    /**
     * Every row built here is a non-base currency with a rate of 0.0 and is unselected. Its
     * countryCode comes from the Country, whereas the base row takes the store's country.
     */
    fun createCurrencyInfo(c: Country, currencyCode: String): CurrencyInfo {
        return CurrencyInfo(
            countryName = c.nameEn,
            countryCode = c.countryCode,
            currencyCode = currencyCode,
            isBaseCurrency = false,
            0.0,
            flagUnicode = c.flagUnicode,
            isSelected = false
        )
    }

    fun saveUserSelectedCurrency(currencyInfo: CurrencyInfo) {
        // The call returns at once, and the save finishes later in viewModelScope.
        viewModelScope.launch {
            storeDataSource.saveSelectedCurrency(currencyInfo)
        }
    }
}
