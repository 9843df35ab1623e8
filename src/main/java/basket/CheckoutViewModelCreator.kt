/*
 * Koin definition function that builds a CartViewModel from three dependencies resolved in the
 * scope without qualifiers. The ParametersHolder is ignored, so nothing passed at injection time
 * reaches the view model.
 */
package basket

import app.base.AppContextWrapper
import app.cart.details.CartViewModel
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.store.StoreDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CheckoutViewModelCreator : Function2<Scope, ParametersHolder, CartViewModel> {
    override fun invoke(scope: Scope, data: ParametersHolder): CartViewModel =
        CartViewModel(
            scope.get(AppContextWrapper::class, null, null),
            scope.get(BasketDataSource::class, null, null),
            scope.get(StoreDataSource::class, null, null)
        )
}
