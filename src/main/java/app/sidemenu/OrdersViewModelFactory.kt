/*
 * Koin definition lambda that builds a NotificationDetailsViewModel from three scope-resolved
 * dependencies: the store data source, the push-notification data source and the app context
 * wrapper, in that constructor order. Parameters are ignored.
 */
package app.sidemenu

import app.base.AppContextWrapper
import app.notification.ui.NotificationDetailsViewModel
import com.elnevik.storefrontapp.data.pushNotification.PushNotificationDataSource
import com.elnevik.storefrontapp.data.store.StoreDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNCHECKED_CAST")
val OrdersViewModelFactory : (Scope, ParametersHolder) -> NotificationDetailsViewModel = { s: Scope, _: ParametersHolder ->
    NotificationDetailsViewModel(
        s.get<StoreDataSource>(),
        s.get<PushNotificationDataSource>(),
        s.get<AppContextWrapper>()
    )
}
