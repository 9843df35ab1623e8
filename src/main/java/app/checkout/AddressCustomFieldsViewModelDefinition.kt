/*
 * Koin definition that builds a CustomFieldsViewModel, resolving its one constructor dependency by
 * type from the calling scope and ignoring params.
 */
package app.checkout

import app.address.CustomFieldsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddressCustomFieldsViewModelDefinition : Function2<Scope, ParametersHolder, CustomFieldsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder) = CustomFieldsViewModel(
        scope.get(),
    )
}
