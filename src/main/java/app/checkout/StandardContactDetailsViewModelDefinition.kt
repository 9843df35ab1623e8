/*
 * Builds the StandardContactDetailsViewModel from three dependencies fetched from the requesting
 * scope. Parameters passed at injection are unused.
 */
package app.checkout

object StandardContactDetailsViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, app.contact.StandardContactDetailsViewModel> {
  /**
   * Each scope.get has no qualifier or parameters, so it resolves the unqualified definition.
   */
  override fun invoke(
    scope: org.koin.core.scope.Scope,
    parameters: org.koin.core.parameter.ParametersHolder,
  ): app.contact.StandardContactDetailsViewModel = app.contact.StandardContactDetailsViewModel(
    scope.get(app.base.AppContextWrapper::class, null, null),
    scope.get(com.elnevik.storefrontapp.data.auth.AuthDataSource::class, null, null),
    scope.get(com.elnevik.storefrontapp.data.store.StoreDataSource::class, null, null)
  )
}
