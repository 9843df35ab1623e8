/*
 * Koin definition function that creates a fresh CustomFieldAdapter on each invocation, ignoring
 * both the scope and the parameters.
 */
package basket

import app.cart.details.CustomFieldAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FactoryBindingThree : Function2<Scope, ParametersHolder, CustomFieldAdapter> {
    override fun invoke(scope: Scope, data: ParametersHolder): CustomFieldAdapter =
        CustomFieldAdapter()
}
