/*
 * Implements AddressDataSource over a Moshi instance and SharedPreferences passed in through the
 * constructor. It does not override getDefaultAddress, so that method comes from the interface and
 * calls this class's getAddressList with page 1 and size 1.
 */
package com.elnevik.storefrontapp.data.address

import android.content.SharedPreferences
import com.elnevik.storefrontapp.data.address.models.Address
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.squareup.moshi.Moshi

class AddressLocalDataSource(private val moshi: Moshi, private val prefs: SharedPreferences) : AddressDataSource {
    override suspend fun getAddressList(pageNumber: Int, pageSize: Int): RepoResponse<GenericResponse<List<Address>>> {
        TODO()
    }

    override suspend fun saveAddress(address: Address): RepoResponse<GenericResponse<Address>> {
        TODO()
    }

    override suspend fun updateAddress(address: Address): RepoResponse<GenericResponse<Address>> {
        TODO()
    }

    override suspend fun deleteAddress(address: Address): RepoResponse<GenericResponse<List<Address>>> {
        TODO()
    }
}
