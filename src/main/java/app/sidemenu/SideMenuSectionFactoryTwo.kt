/*
 * Koin definition lambda that creates a RelevantBranchesAdapter with no dependencies. The scope
 * and parameters are not read.
 */
package app.sidemenu

import app.notification.ui.RelevantBranchesAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNCHECKED_CAST")
val SideMenuSectionFactoryTwo : (Scope, ParametersHolder) -> RelevantBranchesAdapter = { _: Scope, _: ParametersHolder ->
    RelevantBranchesAdapter()
}
