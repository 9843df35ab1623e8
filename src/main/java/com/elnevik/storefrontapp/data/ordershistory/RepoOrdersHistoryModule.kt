/*
 * Koin module that wires the order-history layer: an unqualified singleton repository built from
 * two qualified singleton sources.
 */
package com.elnevik.storefrontapp.data.ordershistory

import org.koin.core.qualifier.named
import org.koin.dsl.module

const val KOIN_NAME_ORDERS_HISTORY_REMOTE = "KOIN_NAME_ORDERS_HISTORY_REMOTE"
const val KOIN_NAME_ORDERS_HISTORY_LOCAL = "KOIN_NAME_ORDERS_HISTORY_LOCAL"

/**
 * Koin resolves each get when an instance is first requested, so the repository can be declared
 * before the named sources it needs.
 */
val repoOrdersHistory = module {
    single<OrdersHistoryDataSource> {
        OrdersHistoryRepository(
            get(named(KOIN_NAME_ORDERS_HISTORY_REMOTE)),
            get(named(KOIN_NAME_ORDERS_HISTORY_LOCAL))
        )
    }
    single<OrdersHistoryDataSource>(named(KOIN_NAME_ORDERS_HISTORY_REMOTE)) {
        // get() resolves ApiEndpoints from whichever module provides it.
        OrdersHistoryRemoteDataSource(get())
    }
    single<OrdersHistoryDataSource>(named(KOIN_NAME_ORDERS_HISTORY_LOCAL)) { OrdersHistoryLocalDataSource() }
}
