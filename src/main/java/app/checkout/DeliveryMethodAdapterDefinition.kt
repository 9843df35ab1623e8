/*
 * Koin definition that builds a new DeliveryMethodAdapter with no dependencies, ignoring both the
 * scope and the params.
 */
package app.checkout

import app.checkout.delivery.DeliveryMethodAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeliveryMethodAdapterDefinition : Function2<Scope, ParametersHolder, DeliveryMethodAdapter> {
    override fun invoke(scope: Scope, params: ParametersHolder) = DeliveryMethodAdapter()

}
