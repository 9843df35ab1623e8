/*
 * Koin definition function that creates a fresh VariantsAdapter on each invocation, ignoring both
 * the scope and the parameters.
 */
package basket

import app.cart.details.VariantsAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FactoryBindingTwo : Function2<Scope, ParametersHolder, VariantsAdapter> {
    override fun invoke(scope: Scope, data: ParametersHolder): VariantsAdapter =
        VariantsAdapter()
}
