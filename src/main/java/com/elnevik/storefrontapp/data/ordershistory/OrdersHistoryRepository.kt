/*
 * Entry point that the module binds as the unqualified OrdersHistoryDataSource. Every call moves
 * onto the IO dispatcher with withContext and then delegates to the remote source. It returns the
 * remote RepoResponse unchanged, so callers on the main thread can invoke it directly.
 */
package com.elnevik.storefrontapp.data.ordershistory

import com.elnevik.storefrontapp.data.ordershistory.models.OrderHistoryResponse
import com.elnevik.storefrontapp.data.ordershistory.models.ReorderRequest
import com.elnevik.storefrontapp.data.ordershistory.models.ReorderResponse
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrdersHistoryRepository(
    private val remoteDataSource: OrdersHistoryDataSource,
    private val localDataSource: OrdersHistoryDataSource
) : OrdersHistoryDataSource {
    override suspend fun getOrdersHistory(
        pageSize: Int,
        marker: Int?
    ): RepoResponse<GenericResponse<OrderHistoryResponse>> =
        withContext(Dispatchers.IO) {
            remoteDataSource.getOrdersHistory(pageSize, marker)
        }

    override suspend fun reorder(reorderRequest: ReorderRequest): RepoResponse<GenericResponse<ReorderResponse>> =
        withContext(Dispatchers.IO) {
            remoteDataSource.reorder(reorderRequest)
        }

}
