/*
 * Implements AddressDataSource by calling the matching ApiEndpoints method and converting its
 * result with RepoResponse.create. Any Exception thrown by the call is caught and also passed to
 * RepoResponse.create, so failures come back as a response value instead of being thrown.
 */
package com.elnevik.storefrontapp.data.address

import com.elnevik.storefrontapp.data.address.models.Address
import com.elnevik.storefrontapp.data.remote.ApiEndpoints
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse

class AddressRemoteDataSource(private val endpoints: ApiEndpoints) : AddressDataSource {
    /**
     * Page number and size go to the endpoint unchanged; getDefaultAddress asks for page 1 with
     * size 1.
     */
    override suspend fun getAddressList(pageNumber: Int, pageSize: Int): RepoResponse<GenericResponse<List<Address>>> =
        try {
            RepoResponse.create(endpoints.getAddressesList(pageNumber, pageSize))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }

    override suspend fun saveAddress(address: Address): RepoResponse<GenericResponse<Address>> =
        try {
            RepoResponse.create(endpoints.saveAddress(address))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }

    override suspend fun updateAddress(address: Address): RepoResponse<GenericResponse<Address>> =
        try {
            RepoResponse.create(endpoints.updateAddress(address))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }

    /**
     * Unlike save and update, the delete response carries a list of addresses.
     */
    override suspend fun deleteAddress(address: Address): RepoResponse<GenericResponse<List<Address>>> =
        try {
            RepoResponse.create(endpoints.deleteAddress(address))
        } catch (e: Exception) {
            RepoResponse.create(e)
        }
}
