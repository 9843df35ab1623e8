/*
 * Returns the backend setting plus a slash, or a fixed fallback URL when it is unset.
 */
package com.elnevik.storefrontapp.data.remote

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides the main base url.
 */
internal object PreDefinedHostDefinition : Lambda<String>(2),
    (Scope, ParametersHolder) -> String {
    override fun invoke(scope: Scope, parameters: ParametersHolder): String = backendUrl?.let { "$it/" } ?: "https://platform-api.example/"
}
