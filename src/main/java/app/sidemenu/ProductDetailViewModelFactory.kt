/*
 * Koin definition lambda that builds a PartnersViewModel from the StoreDataSource and
 * AppContextWrapper resolved in the given scope. Any ParametersHolder values are ignored.
 */
package app.sidemenu

import app.base.AppContextWrapper
import com.elnevik.storefrontapp.data.store.StoreDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import partners.PartnersViewModel

@Suppress("UNCHECKED_CAST")
val ProductDetailViewModelFactory : (Scope, ParametersHolder) -> PartnersViewModel = { s: Scope, _: ParametersHolder ->
    PartnersViewModel(
        s.get<StoreDataSource>(),
        s.get<AppContextWrapper>()
    )
}
