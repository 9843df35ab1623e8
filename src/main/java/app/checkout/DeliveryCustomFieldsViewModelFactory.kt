/*
 * Koin factory lambda building CustomFieldsViewModel from two dependencies, each resolved by type
 * from the given scope; parameters are ignored.
 */
package app.checkout

import app.checkout.delivery.CustomFieldsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val deliveryCustomFieldsViewModelFactory: (Scope, ParametersHolder) -> CustomFieldsViewModel = { scope, _ ->
    CustomFieldsViewModel(
        scope.get(),
        scope.get()
    )
}
