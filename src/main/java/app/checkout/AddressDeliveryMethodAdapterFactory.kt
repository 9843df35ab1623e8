/*
 * Koin-style factory that returns a new DeliveryMethodAdapter on every call and reads neither the
 * scope nor the parameters.
 */
package app.checkout

import app.address.DeliveryMethodAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddressDeliveryMethodAdapterFactory : (Scope, ParametersHolder) -> DeliveryMethodAdapter {

    override fun invoke(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") params: ParametersHolder
    ): DeliveryMethodAdapter {
        return DeliveryMethodAdapter()
    }

}
