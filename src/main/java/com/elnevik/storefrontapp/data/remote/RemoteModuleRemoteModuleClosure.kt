package com.elnevik.storefrontapp.data.remote

import android.content.SharedPreferences
import com.elnevik.storefrontapp.data.pushNotification.PushNotificationEndpoints
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import retrofit2.Retrofit

internal object RemoteModuleRemoteModuleClosure : (Module) -> Unit {
  override fun invoke(module: Module) {
    with(module) {
      single<String>(named("KOIN_NAME_PRE_DEFINED_HOST"), definition = RemoteModuleRemoteModuleClosure1x1)
      single<String>(named("KOIN_NAME_PUSH_NOTIFICATION_HOST"), definition = RemoteModuleRemoteModuleClosure1x2)

      single<String>(named("KOIN_NAME_PRE_DEFINED_HOST_HEADER"), definition = RemoteModuleRemoteModuleClosure1x3)
      single<SharedPreferences>(definition = RemoteModuleRemoteModuleClosure1x4)

      single<Moshi>(definition = RemoteModuleRemoteModuleClosure1x5)

      single<AppInterceptor>(definition = RemoteModuleRemoteModuleClosure1x6)

      single<StoreFrontAuthenticator>(definition = RemoteModuleRemoteModuleClosure1x7)

      single<OkHttpClient>(definition = RemoteModuleRemoteModuleClosure1x8)

      single<Retrofit>(definition = RemoteModuleRemoteModuleClosure1x9)
      single<Retrofit>(named("KOIN_NAME_PUSH_NOTIFICATION_API"), definition = RemoteModuleRemoteModuleClosure1x10)

      single<ApiEndpoints>(definition = RemoteModuleRemoteModuleClosure1x11)

      single<PushNotificationEndpoints>(definition = RemoteModuleRemoteModuleClosure1x12)
    }
  }
}
