/*
 * Receives each exchange-rate emission and stores it in the view model through the companion
 * setter, casting the value to CurrencyExchangeRateResponse?.
 */
package app.base

import com.elnevik.storefrontapp.data.store.models.CurrencyExchangeRateResponse
import kotlinx.coroutines.flow.FlowCollector

class CurrencyRateCollector<T>(private val viewModel: BaseViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
            BaseViewModel.setCurrenciesRateChange(viewModel, value as CurrencyExchangeRateResponse?)
       }

}
