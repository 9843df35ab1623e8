/*
 * Koin definition that returns a new OrderHistoryAdapter on each call, ignoring the scope and
 * parameters.
 */
package app.orders

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OrderHistoryAdapterFactory : (Scope, ParametersHolder) -> OrderHistoryAdapter {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OrderHistoryAdapter {
        return OrderHistoryAdapter()
    }
}
