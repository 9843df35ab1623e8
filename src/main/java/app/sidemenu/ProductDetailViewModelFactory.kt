package app.sidemenu

import app.base.AppContextWrapper
import app.productdetail.ProductDetailViewModel
import com.elnevik.storefrontapp.data.store.StoreDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNCHECKED_CAST")
val ProductDetailViewModelFactory : (Scope, ParametersHolder) -> ProductDetailViewModel = { s: Scope, _: ParametersHolder ->
    ProductDetailViewModel(
        s.get<StoreDataSource>(),
        s.get<AppContextWrapper>()
    )
}
