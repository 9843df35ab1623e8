/*
 * Combines two sources behind the CommonDataSource contract. The first-launch flag goes to the
 * local source, with the work moved to Dispatchers.IO. The configuration-changed flag lives only
 * in this instance's LiveData and is updated on the main dispatcher. Callers can call these
 * suspend functions from any dispatcher, because each one switches context itself.
 */
package com.elnevik.storefrontapp.data.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommonRepository(
    private val remoteDataSource: CommonDataSource,
    private val localDataSource: CommonDataSource
) : CommonDataSource {

    /**
     * Starts as false, so observers see false until a value is set. It is kept only in memory and
     * resets whenever the repository is created again.
     */
    private val _isConfigurationChanged: MutableLiveData<Boolean> = MutableLiveData(false)
    override fun isConfigurationChanged(): LiveData<Boolean> = _isConfigurationChanged

    /**
     * The local source is backed by SharedPreferences in the module, so reading it is moved off
     * the caller's thread.
     */
    override suspend fun isFirstLaunch(): Boolean = withContext(Dispatchers.IO) {
        localDataSource.isFirstLaunch()
    }

    // LiveData.setValue must run on the main thread
    override suspend fun setConfigurationChanged(configurationChanged: Boolean) = withContext(Dispatchers.Main) {
        // LiveData dispatches on every set, so setting the same value again still notifies active
        // observers.
        _isConfigurationChanged.value = configurationChanged
    }

    /**
     * Runs on IO for the same reason as the read.
     */
    override suspend fun setIsFirstLaunch(isFirstLaunch: Boolean) = withContext(Dispatchers.IO) {
        localDataSource.setIsFirstLaunch(isFirstLaunch)
    }
}
