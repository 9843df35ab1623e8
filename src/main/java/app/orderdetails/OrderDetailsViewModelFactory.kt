/*
 * Koin definition that builds an OrderDetailsViewModel, resolving its context wrapper and three
 * data sources from the calling scope while ignoring any parameters.
 */
package app.orderdetails

import app.base.AppContextWrapper
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.ordershistory.OrdersHistoryDataSource
import com.elnevik.storefrontapp.data.store.StoreDataSource
import orderdetails.OrderDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OrderDetailsViewModelFactory : Function2<Scope, ParametersHolder, OrderDetailsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): OrderDetailsViewModel {
        // The arguments must stay in the constructor's order, and each get throws if its type is
        // not registered in Koin.
        return OrderDetailsViewModel(
            scope.get(AppContextWrapper::class),
            scope.get(OrdersHistoryDataSource::class),
            scope.get(BasketDataSource::class),
            scope.get(StoreDataSource::class)
        )
    }
}
