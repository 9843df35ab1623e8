/*
 * Builds a CheckoutPaymentViewModel by fetching four dependencies from the requesting scope in
 * constructor order. Values passed at injection are ignored.
 */
package app.checkout

object CheckoutPaymentViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, checkout.payment.CheckoutPaymentViewModel> {
  /**
   * Each lookup uses no qualifier and no parameters, so it needs an unqualified definition of that
   * type.
   */
  override fun invoke(
    scope: org.koin.core.scope.Scope,
    parameters: org.koin.core.parameter.ParametersHolder,
  ): checkout.payment.CheckoutPaymentViewModel = checkout.payment.CheckoutPaymentViewModel(
    scope.get(app.base.AppContextWrapper::class, null, null),
    scope.get(com.elnevik.storefrontapp.data.checkout.CheckoutDataSource::class, null, null),
    scope.get(com.elnevik.storefrontapp.data.basket.BasketDataSource::class, null, null),
    scope.get(com.elnevik.storefrontapp.data.store.StoreDataSource::class, null, null)
  )
}
