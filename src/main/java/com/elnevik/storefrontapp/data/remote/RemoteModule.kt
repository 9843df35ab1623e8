package com.elnevik.storefrontapp.data.remote

import org.koin.dsl.module

/**
 * The names of the koin definitions.
 */
const val KOIN_NAME_PRE_DEFINED_HOST = "KOIN_NAME_PRE_DEFINED_HOST"
const val KOIN_NAME_PRE_DEFINED_HOST_HEADER = "KOIN_NAME_PRE_DEFINED_HOST_HEADER"
const val KOIN_NAME_PUSH_NOTIFICATION_HOST = "KOIN_NAME_PUSH_NOTIFICATION_HOST"
const val KOIN_NAME_PUSH_NOTIFICATION_API = "KOIN_NAME_PUSH_NOTIFICATION_API"

/**
 * The one setting that points the app at another backend (system property storefront.backend, such as
 * http://127.0.0.1:8080): the platform api and the push service are then both served there.
 */
val backendUrl: String? get() = System.getProperty("storefront.backend")?.trimEnd('/')

/**
 * Used to di the remote layer dependencies.
 */
val remoteModule = module(moduleDeclaration = RemoteModuleDeclaration)
