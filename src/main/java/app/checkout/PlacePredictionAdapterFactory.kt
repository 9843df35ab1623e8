/*
 * Factory that returns a new PlacePredictionAdapter for every request and ignores both the scope
 * and the parameters.
 */
package app.checkout

import app.checkout.address.PlacePredictionAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PlacePredictionAdapterFactory : (Scope, ParametersHolder) -> PlacePredictionAdapter {
    override fun invoke(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") params: ParametersHolder
    ): PlacePredictionAdapter {
        return PlacePredictionAdapter()
    }
}
