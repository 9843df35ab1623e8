/*
 * Koin definition lambda that creates a fresh CollectionsAdapter, the type each
 * ParentCollectionsAdapter row injects as its child adapter.
 */
package app.sidemenu

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNCHECKED_CAST")
val ChildCollectionsAdapterFactory : (Scope, ParametersHolder) -> CollectionsAdapter = { _: Scope, _: ParametersHolder ->
    CollectionsAdapter()
}
