/*
 * Exposes saving, deleting, updating and paged listing of addresses as suspend calls. Each call
 * switches to the IO dispatcher and passes the request to the remote data source, returning its
 * wrapped response unchanged. The repository implements AddressDataSource itself, so callers can
 * depend on the interface alone.
 */
package com.elnevik.storefrontapp.data.address

import com.elnevik.storefrontapp.data.address.models.Address
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddressRepository(
    private val remoteDataSource: AddressDataSource,
    private val localDataSource: AddressDataSource
) : AddressDataSource {
    override suspend fun saveAddress(address: Address): RepoResponse<GenericResponse<Address>> =
        withContext(Dispatchers.IO) {
            return@withContext remoteDataSource.saveAddress(address)
        }

    /**
     * Delete returns a list of addresses rather than a single address, in the shape the remote
     * source gives back.
     */
    override suspend fun deleteAddress(address: Address): RepoResponse<GenericResponse<List<Address>>> =
        withContext(Dispatchers.IO) {
            return@withContext remoteDataSource.deleteAddress(address)
        }

    override suspend fun updateAddress(address: Address): RepoResponse<GenericResponse<Address>> =
        withContext(Dispatchers.IO) {
            return@withContext remoteDataSource.updateAddress(address)
        }

    /**
     * pageNumber and pageSize are passed on unchanged, and no range check happens here.
     */
    override suspend fun getAddressList(
        pageNumber: Int,
        pageSize: Int
    ): RepoResponse<GenericResponse<List<Address>>> =
        withContext(Dispatchers.IO) {
            return@withContext remoteDataSource.getAddressList(pageNumber, pageSize)
        }
}
