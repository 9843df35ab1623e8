/*
 * Koin definition that creates a new OrderDetailsAdapter on every call and ignores the scope and
 * parameters.
 */
package app.orderdetails

import orderdetails.OrderDetailsAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OrderDetailsUseCaseFactory : Function2<Scope, ParametersHolder, OrderDetailsAdapter> {
    override fun invoke(scope: Scope, params: ParametersHolder): OrderDetailsAdapter {
        return OrderDetailsAdapter()
    }
}
