/*
 * Koin definition lambda that creates a PaymentViewModel without dependencies, ignoring the scope
 * and parameters.
 */
package app.sidemenu

import app.payment.PaymentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNCHECKED_CAST")
val PaymentFactory : (Scope, ParametersHolder) -> PaymentViewModel = { _: Scope, _: ParametersHolder ->
    PaymentViewModel()
}
