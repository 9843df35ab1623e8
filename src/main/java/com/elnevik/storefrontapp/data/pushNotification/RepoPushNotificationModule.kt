/*
 * Registers three lazily created PushNotificationDataSource singletons with Koin: a remote one
 * built on PushNotificationEndpoints, a local one built on Moshi and SharedPreferences, and an
 * unqualified repository that combines them. Callers asking for the plain type get the repository,
 * while the two qualifiers select the inner sources.
 */
package com.elnevik.storefrontapp.data.pushNotification

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

const val KOIN_NAME_Notification_REMOTE = "KOIN_NAME_Notification_REMOTE"
const val KOIN_NAME_Notification_LOCAL = "KOIN_NAME_Notification_LOCAL"
val repoPushNotificationModule = module(createdAtStart = false) {
    single<PushNotificationDataSource> {
        // All three bindings share one type, so swapping these two qualifiers would still compile;
        // the remote source must come first, then the local.
        PushNotificationRepository(
            get(named(KOIN_NAME_Notification_REMOTE)),
            get(named(KOIN_NAME_Notification_LOCAL))

        )
    }
    single<PushNotificationDataSource>(named(KOIN_NAME_Notification_REMOTE)) {
        PushNotificationRemoteDataSource(
            get<PushNotificationEndpoints>()
        )
    }
    single<PushNotificationDataSource>(named(KOIN_NAME_Notification_LOCAL)) {
        PushNotificationLocalDataSource(
            get<Moshi>(),
            get<SharedPreferences>()
        )
    }

}
