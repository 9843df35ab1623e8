/*
 * Resolves an AppContextWrapper from Koin on every call, with no caching. It uses the component's
 * own scope when the component is a KoinScopeComponent and the root scope otherwise, passing along
 * the qualifier and the parameters factory.
 */
package app.koin

import app.base.AppContextWrapper
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinGetLazy(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?) : () -> AppContextWrapper {

    override operator fun invoke(): AppContextWrapper =
        if (thisInject is KoinScopeComponent) {
            thisInject.scope
        } else {
            thisInject.getKoin().scopeRegistry.rootScope
        }.get(AppContextWrapper::class, qualifier, parameters)
}
