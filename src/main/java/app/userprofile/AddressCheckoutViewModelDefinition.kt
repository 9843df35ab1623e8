/*
 * Koin definition that builds an AddEditAddressViewModel by resolving its four constructor
 * arguments from the scope, each by parameter type; it ignores params.
 */
package app.userprofile

import app.address2.AddEditAddressViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddressCheckoutViewModelDefinition: Function2<Scope, ParametersHolder, AddEditAddressViewModel> {
		override fun invoke(scope: Scope, params: ParametersHolder): AddEditAddressViewModel = AddEditAddressViewModel(
						scope.get(), scope.get(), scope.get(), scope.get()
				)
}
