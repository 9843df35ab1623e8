/*
 * Koin definition function that builds a ProductVariantsViewModel from the context wrapper and
 * product data source resolved in the scope. Injection parameters are ignored.
 */
package basket

import app.base.AppContextWrapper
import app.cart.details.ProductVariantsViewModel
import com.elnevik.storefrontapp.data.product.ProductDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProductViewModelCreator : Function2<Scope, ParametersHolder, ProductVariantsViewModel> {
    override fun invoke(scope: Scope, data: ParametersHolder): ProductVariantsViewModel =
        ProductVariantsViewModel(
            scope.get(AppContextWrapper::class, null, null),
            scope.get(ProductDataSource::class, null, null)
        )
}
