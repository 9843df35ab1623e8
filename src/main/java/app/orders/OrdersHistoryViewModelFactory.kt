/*
 * Koin view model definition that builds OrdersHistoryViewModel by resolving its four dependencies
 * from the given scope, in constructor order. Parameters are ignored, and building fails if any of
 * the four is not registered.
 */
package app.orders

import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.ordershistory.OrdersHistoryDataSource
import com.elnevik.storefrontapp.data.store.StoreDataSource

import app.base.AppContextWrapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OrdersHistoryViewModelFactory : (Scope, ParametersHolder) -> OrdersHistoryViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OrdersHistoryViewModel {
        return OrdersHistoryViewModel(
            scope.get<AppContextWrapper>(),
            scope.get<OrdersHistoryDataSource>(),
            scope.get<BasketDataSource>(),
            scope.get<StoreDataSource>()
        )
    }
}
