/*
 * Koin definition function that creates a new CartAdapter each time it is invoked, using neither
 * scope nor parameters.
 */
package basket

import app.cart.details.CartAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FactoryBindingOne : Function2<Scope, ParametersHolder, CartAdapter> {
    override fun invoke(scope: Scope, data: ParametersHolder): CartAdapter =
        CartAdapter()
}
