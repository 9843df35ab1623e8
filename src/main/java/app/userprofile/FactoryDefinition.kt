/*
 * Koin definition that returns a new AddressAdapter with no arguments; it takes nothing from the
 * scope or params.
 */
package app.userprofile

import app.address2.AddressAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FactoryDefinition: Function2<Scope, ParametersHolder, AddressAdapter> {
		override fun invoke(scope: Scope, params: ParametersHolder): AddressAdapter = AddressAdapter(
		)
}
