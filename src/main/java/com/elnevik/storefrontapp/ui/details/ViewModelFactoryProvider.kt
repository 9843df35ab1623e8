/*
 * Builds the Koin factory that creates DetailsViewModel, so this object can act as the factory
 * producer of a lazy view-model delegate. The owner function is called only inside invoke. The
 * owner's store owner and saved-state registry are therefore read each time invoke runs, not at
 * construction.
 */
package com.elnevik.storefrontapp.ui.details

import androidx.lifecycle.ViewModelProvider
import app.details.DetailsViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.pickFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

public final class ViewModelFactoryProvider(
    public final val owner: Function0<ViewModelOwner>,
    public final val qualifier: Qualifier?,
    public final val parameters: ParametersDefinition?,
    public final val scope: Scope
) : Function0<ViewModelProvider.Factory> {
    public override operator fun invoke(): ViewModelProvider.Factory {
        val viewModelOwner: ViewModelOwner = owner()
        return scope.pickFactory(
            ViewModelParameter(
                DetailsViewModel::class,
                qualifier,
                null,
                parameters,
                viewModelOwner.storeOwner,
                viewModelOwner.stateRegistry
            )
        )
    }
}
