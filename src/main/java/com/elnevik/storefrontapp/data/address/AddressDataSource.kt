/*
 * Declares the address operations a data source provides, each a suspending call whose outcome is
 * a RepoResponse around a GenericResponse body. getDefaultAddress is built on getAddressList: it
 * asks for page 1 with size 1. A success with a non-empty list becomes a single-address success,
 * and an empty list becomes RepoEmptyResponse. A RepoErrorResponse keeps its error, and any other
 * response is mapped to empty.
 */
package com.elnevik.storefrontapp.data.address

import com.elnevik.storefrontapp.data.address.models.Address
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoEmptyResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse

interface AddressDataSource {
    suspend fun getAddressList(pageNumber: Int, pageSize: Int): RepoResponse<GenericResponse<List<Address>>>
    suspend fun saveAddress(address: Address): RepoResponse<GenericResponse<Address>>
    suspend fun updateAddress(address: Address): RepoResponse<GenericResponse<Address>>
    suspend fun deleteAddress(address: Address): RepoResponse<GenericResponse<List<Address>>>

    /** The address a checkout starts with: the first one of the user's saved addresses. */
    suspend fun getDefaultAddress(): RepoResponse<GenericResponse<Address>> =
        when (val response = getAddressList(1, 1)) {
            is RepoSuccessResponse -> response.body.data.firstOrNull()
                ?.let { RepoSuccessResponse(GenericResponse(it)) } ?: RepoEmptyResponse()
            is RepoErrorResponse -> RepoErrorResponse(response.error)
            else -> RepoEmptyResponse()
        }
}
