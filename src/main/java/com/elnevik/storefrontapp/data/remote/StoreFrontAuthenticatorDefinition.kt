/*
 * Builds a StoreFrontAuthenticator with no constructor arguments and no Koin lookups.
 */
package com.elnevik.storefrontapp.data.remote

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides the store front authenticator.
 */
internal object StoreFrontAuthenticatorDefinition : Lambda<StoreFrontAuthenticator>(2),
    (Scope, ParametersHolder) -> StoreFrontAuthenticator {
    /**
     * Each call to this definition creates a new instance; any sharing depends on how it is
     * registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): StoreFrontAuthenticator =
        StoreFrontAuthenticator()
}
