/*
 * Koin definition lambda that builds a CartViewModel from the StoreDataSource and
 * AppContextWrapper resolved in the scope. Resolution throws if either type has no definition.
 */
package app.sidemenu

import app.base.AppContextWrapper
import app.cart.CartViewModel
import com.elnevik.storefrontapp.data.store.StoreDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNCHECKED_CAST")
val CartViewModelFactory : (Scope, ParametersHolder) -> CartViewModel = { s: Scope, _: ParametersHolder ->
    CartViewModel(
        s.get<StoreDataSource>(),
        s.get<AppContextWrapper>()
    )
}
