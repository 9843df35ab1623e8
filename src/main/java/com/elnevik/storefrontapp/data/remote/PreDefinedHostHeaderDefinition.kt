/*
 * Derives a host value by removing the scheme from the backend setting, or returns a fixed host.
 */
package com.elnevik.storefrontapp.data.remote

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides the pre-defined host name.
 */
internal object PreDefinedHostHeaderDefinition : Lambda<String>(2),
    (Scope, ParametersHolder) -> String {
    override fun invoke(scope: Scope, parameters: ParametersHolder): String =
        backendUrl?.substringAfter("://") ?: "tenant-store.example"
}
