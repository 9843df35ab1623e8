/*
 * Function object that returns a fresh BasketRepository each time it is invoked, without reading
 * the Koin scope or the parameters.
 */
package app.checkout

import app.basket.BasketRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BasketRepositoryFactory : (Scope, ParametersHolder) -> BasketRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): BasketRepository {
        return BasketRepository()
    }
}
