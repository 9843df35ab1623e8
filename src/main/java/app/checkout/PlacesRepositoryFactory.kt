/*
 * Supplies PlacesRepository through its MapAndLocationKitImpl implementation. Two dependencies are
 * resolved by type, and the map API key is resolved as a String registered under a named
 * qualifier.
 */
package app.checkout

import app.checkout.address.MapAndLocationKitImpl
import app.checkout.address.PlacesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object PlacesRepositoryFactory : (Scope, ParametersHolder) -> PlacesRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): PlacesRepository {
        // Resolution fails unless a String is registered under exactly the name
        // KOIN_NAME_MAP_API_KEY.
        return MapAndLocationKitImpl(
            scope.get(),
            scope.get(),
            scope.get<String>(named("KOIN_NAME_MAP_API_KEY"))
        )
    }
}
