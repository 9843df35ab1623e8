/*
 * Turns calls on the ApiEndpoints service into RepoResponse values. Each method makes one endpoint
 * call and wraps either its result or any thrown exception. Callers never see a raw exception from
 * these calls. They only check the returned RepoResponse.
 */
package com.elnevik.storefrontapp.data.ordershistory

import com.elnevik.storefrontapp.data.ordershistory.models.OrderHistoryResponse
import com.elnevik.storefrontapp.data.ordershistory.models.ReorderRequest
import com.elnevik.storefrontapp.data.ordershistory.models.ReorderResponse
import com.elnevik.storefrontapp.data.remote.ApiEndpoints
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse

class OrdersHistoryRemoteDataSource(
    private val endpoints: ApiEndpoints
) : OrdersHistoryDataSource {
    override suspend fun getOrdersHistory(
        pageSize: Int,
        marker: Int?
    ): RepoResponse<GenericResponse<OrderHistoryResponse>> {
        // Any Exception from the endpoint, such as a network failure, goes to the Throwable
        // overload of create instead of propagating. The marker is forwarded unchanged, including
        // null.
        return try {
            RepoResponse.create(endpoints.getOrdersHistory(pageSize, marker))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }

    override suspend fun reorder(reorderRequest: ReorderRequest): RepoResponse<GenericResponse<ReorderResponse>> {
        // Same wrap-or-catch pattern as the history call.
        return try {
            RepoResponse.create(endpoints.reorder(reorderRequest))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
    }
}
