/*
 * Koin definition lambda that builds the SideMenuViewModel from StoreDataSource,
 * PushNotificationDataSource and AppContextWrapper. Each is fetched from the scope with get, which
 * throws if a type has no definition.
 */
package app.sidemenu

import app.base.AppContextWrapper
import com.elnevik.storefrontapp.data.pushNotification.PushNotificationDataSource
import com.elnevik.storefrontapp.data.store.StoreDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNCHECKED_CAST")
val SideMenuViewModelFactory : (Scope, ParametersHolder) -> SideMenuViewModel = { s: Scope, _: ParametersHolder ->
    SideMenuViewModel(
            s.get<StoreDataSource>(),
            s.get<PushNotificationDataSource>(),
            s.get<AppContextWrapper>()
    )
}
