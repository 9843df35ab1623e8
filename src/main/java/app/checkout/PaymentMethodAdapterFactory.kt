/*
 * Function object that creates a new PaymentMethodAdapter on each call; neither the Koin scope nor
 * the parameters are used.
 */
package app.checkout

import app.payment.selection.PaymentMethodAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentMethodAdapterFactory : (Scope, ParametersHolder) -> PaymentMethodAdapter {

    override fun invoke(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") params: ParametersHolder
    ): PaymentMethodAdapter {
        return PaymentMethodAdapter()
    }

}
