/*
 * Koin definition that builds a MyAddressesViewModel from three dependencies, each resolved from
 * the scope by its constructor parameter type; params go unused.
 */
package app.userprofile

import app.address2.MyAddressesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddressViewModelDefinition: Function2<Scope, ParametersHolder, MyAddressesViewModel> {
		override fun invoke(scope: Scope, params: ParametersHolder): MyAddressesViewModel = MyAddressesViewModel(
						scope.get(), scope.get(), scope.get()
				)
}
