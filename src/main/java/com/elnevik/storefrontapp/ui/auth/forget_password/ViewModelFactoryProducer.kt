/*
 * Supplies the Koin factory for ForgetPasswordViewModel: each invocation calls the owner producer
 * and lets the scope pick a factory from a ViewModelParameter describing the class, qualifier and
 * parameters.
 */
package com.elnevik.storefrontapp.ui.auth.forget_password

import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.pickFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import app.ui.forgetpassword.ForgetPasswordViewModel

class ViewModelFactoryProducer(
    private val owner: () -> ViewModelOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    /**
     * The owner producer is called once here, so the store owner and state registry both come from
     * the same owner.
     */
    override fun invoke(): ViewModelProvider.Factory = owner().let {
        val storeOwner = it.storeOwner
        val stateRegistry = it.stateRegistry
        scope.pickFactory(
            ViewModelParameter(ForgetPasswordViewModel::class, qualifier, null, parameters, storeOwner, stateRegistry),
        )
    }
}
