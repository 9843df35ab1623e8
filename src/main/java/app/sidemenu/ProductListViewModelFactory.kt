/*
 * Koin definition lambda that builds a ContactUsViewModel from the StoreDataSource and
 * AppContextWrapper resolved in the given scope. Any ParametersHolder values are ignored.
 */
package app.sidemenu

import app.base.AppContextWrapper
import app.contactus.ContactUsViewModel
import com.elnevik.storefrontapp.data.store.StoreDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNCHECKED_CAST")
val ProductListViewModelFactory : (Scope, ParametersHolder) -> ContactUsViewModel = { s: Scope, _: ParametersHolder ->
    ContactUsViewModel(
        s.get<StoreDataSource>(),
        s.get<AppContextWrapper>()
    )
}
