/*
 * Builds the CheckoutViewModel from three dependencies fetched from the requesting scope. It
 * ignores the injection parameters.
 */
package app.checkout

object CheckoutViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, app.listeners.CheckoutViewModel> {
  /**
   * The constructor's argument order decides which looked-up type fills each slot.
   */
  override fun invoke(
    scope: org.koin.core.scope.Scope,
    parameters: org.koin.core.parameter.ParametersHolder,
  ): app.listeners.CheckoutViewModel = app.listeners.CheckoutViewModel(
    scope.get(app.base.AppContextWrapper::class, null, null),
    scope.get(com.elnevik.storefrontapp.data.checkout.CheckoutDataSource::class, null, null),
    scope.get(com.elnevik.storefrontapp.data.store.StoreDataSource::class, null, null)
  )
}
