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
 * Used to di the remote layer dependencies.
 */
val remoteModule = module(moduleDeclaration = RemoteModuleRemoteModuleClosure)
