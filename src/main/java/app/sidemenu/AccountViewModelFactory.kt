/*
 * Koin definition lambda that builds a NotificationListViewModel from the store data source,
 * push-notification data source and app context wrapper, each resolved from the given scope. The
 * parameters are ignored.
 */
package app.sidemenu

import app.base.AppContextWrapper
import app.notification.ui.NotificationListViewModel
import com.elnevik.storefrontapp.data.pushNotification.PushNotificationDataSource
import com.elnevik.storefrontapp.data.store.StoreDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNCHECKED_CAST")
val AccountViewModelFactory : (Scope, ParametersHolder) -> NotificationListViewModel = { s: Scope, _: ParametersHolder ->
    NotificationListViewModel(
        s.get<StoreDataSource>(),
        s.get<PushNotificationDataSource>(),
        s.get<AppContextWrapper>()
    )
}
