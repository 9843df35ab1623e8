/*
 * Koin definition lambda that builds a MultiCurrencyViewModel. Its constructor takes the
 * AppContextWrapper first and the StoreDataSource second, both resolved from the scope.
 */
package app.sidemenu

import app.base.AppContextWrapper
import com.elnevik.storefrontapp.data.store.StoreDataSource
import multicurrency.MultiCurrencyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNCHECKED_CAST")
val MultiCurrencyViewModelFactory : (Scope, ParametersHolder) -> MultiCurrencyViewModel = { s: Scope, _: ParametersHolder ->
    MultiCurrencyViewModel(
        s.get<AppContextWrapper>(),
        s.get<StoreDataSource>()
    )
}
