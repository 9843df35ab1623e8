/*
 * Resolves an AppContextWrapper from Koin on every invocation, so it can serve as a lazy
 * initializer. A component that is a KoinScopeComponent resolves from its own scope; any other
 * component uses the root scope. The lookup passes on the given qualifier and parameters.
 */
package app.trackingorder

import app.base.AppContextWrapper
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class KoinScopeLazyLambda(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<AppContextWrapper> {
    override fun invoke(): AppContextWrapper {
        val scope = if (component is KoinScopeComponent) {
            (component as KoinScopeComponent).scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        return scope.get(AppContextWrapper::class, qualifier, parameters)
    }
}
