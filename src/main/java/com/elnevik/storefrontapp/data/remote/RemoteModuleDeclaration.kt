/*
 * Registers the network layer's singletons on a Koin module. It adds host strings and a host
 * header under names, plus shared preferences, Moshi, an interceptor, an authenticator and one
 * OkHttpClient. It also registers two Retrofit instances, one unnamed and one named for the push
 * API, and the two endpoint interfaces.
 */
package com.elnevik.storefrontapp.data.remote

import android.content.SharedPreferences
import com.elnevik.storefrontapp.data.pushNotification.PushNotificationEndpoints
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import retrofit2.Retrofit

internal object RemoteModuleDeclaration : (Module) -> Unit {
  override fun invoke(module: Module) {
    with(module) {
      single<String>(named("KOIN_NAME_PRE_DEFINED_HOST"), definition = PreDefinedHostDefinition)
      single<String>(named("KOIN_NAME_PUSH_NOTIFICATION_HOST"), definition = PushNotificationHostDefinition)

      single<String>(named("KOIN_NAME_PRE_DEFINED_HOST_HEADER"), definition = PreDefinedHostHeaderDefinition)
      single<SharedPreferences>(definition = SharedPreferencesDefinition)

      single<Moshi>(definition = MoshiDefinition)

      single<AppInterceptor>(definition = AppInterceptorDefinition)

      single<StoreFrontAuthenticator>(definition = StoreFrontAuthenticatorDefinition)

      single<OkHttpClient>(definition = OkHttpClientDefinition)

      single<Retrofit>(definition = RetrofitDefinition)
      // Two Retrofit singletons coexist, so the push one must be requested by its name; an
      // unqualified request gets the one above.
      single<Retrofit>(named("KOIN_NAME_PUSH_NOTIFICATION_API"), definition = PushNotificationRetrofitDefinition)

      single<ApiEndpoints>(definition = ApiEndpointsDefinition)

      single<PushNotificationEndpoints>(definition = PushNotificationEndpointsDefinition)
    }
  }
}
