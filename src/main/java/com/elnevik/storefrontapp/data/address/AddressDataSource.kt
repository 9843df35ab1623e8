package com.elnevik.storefrontapp.data.address

import com.elnevik.storefrontapp.data.address.models.Address
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse

interface AddressDataSource {
    suspend fun getAddressList(pageNumber: Int, pageSize: Int): RepoResponse<GenericResponse<List<Address>>>
    suspend fun saveAddress(address: Address): RepoResponse<GenericResponse<Address>>
    suspend fun updateAddress(address: Address): RepoResponse<GenericResponse<Address>>
    suspend fun deleteAddress(address: Address): RepoResponse<GenericResponse<List<Address>>>
}
