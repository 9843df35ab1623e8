/*
 * Koin definition lambda that creates a NotificationListAdapter with no dependencies. The scope
 * and parameters are not read.
 */
package app.sidemenu

import app.notification.ui.NotificationListAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNCHECKED_CAST")
val SideMenuSectionFactory : (Scope, ParametersHolder) -> NotificationListAdapter = { _: Scope, _: ParametersHolder ->
    NotificationListAdapter()
}
