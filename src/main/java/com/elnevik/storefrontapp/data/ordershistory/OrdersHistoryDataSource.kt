/*
 * Contract for paged order history and reordering, implemented by the remote source, the local
 * source and the repository that wraps them, so callers depend on one interface.
 */
package com.elnevik.storefrontapp.data.ordershistory

import com.elnevik.storefrontapp.data.ordershistory.models.OrderHistoryResponse
import com.elnevik.storefrontapp.data.ordershistory.models.ReorderRequest
import com.elnevik.storefrontapp.data.ordershistory.models.ReorderResponse
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse

interface OrdersHistoryDataSource {
    /**
     * Takes a page size and a nullable marker; the shown implementations pass both through
     * unchanged.
     */
    suspend fun getOrdersHistory(
        pageSize: Int,
        marker: Int?
    ): RepoResponse<GenericResponse<OrderHistoryResponse>>

    suspend fun reorder(reorderRequest: ReorderRequest): RepoResponse<GenericResponse<ReorderResponse>>
}
