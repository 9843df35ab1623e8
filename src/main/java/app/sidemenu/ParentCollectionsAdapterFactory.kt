/*
 * Koin definition lambda that creates a new ParentCollectionsAdapter, whose rows each host a
 * nested child collections list.
 */
package app.sidemenu

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNCHECKED_CAST")
val ParentCollectionsAdapterFactory : (Scope, ParametersHolder) -> ParentCollectionsAdapter = { _: Scope, _: ParametersHolder ->
    ParentCollectionsAdapter()
}
