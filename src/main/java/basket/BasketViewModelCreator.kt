/*
 * Koin definition function that builds a BasketViewModel from four dependencies resolved in the
 * given scope with no qualifier. The ParametersHolder is ignored, so parameters passed at
 * injection time never reach the view model.
 */
package basket

import app.base.AppContextWrapper
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.store.StoreDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BasketViewModelCreator : Function2<Scope, ParametersHolder, BasketViewModel> {
    /**
     * Each get throws if the scope has no definition for that type.
     */
    override fun invoke(scope: Scope, data: ParametersHolder): BasketViewModel =
        BasketViewModel(
            scope.get(AppContextWrapper::class, null, null),
            scope.get(BasketDataSource::class, null, null),
            scope.get(AuthDataSource::class, null, null),
            scope.get(StoreDataSource::class, null, null)
        )
}
