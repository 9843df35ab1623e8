/*
 * Defines app-wide flags: a configuration-changed flag that callers observe as LiveData, and a
 * first-launch flag read and written through suspend calls.
 */
package com.elnevik.storefrontapp.data.common

import androidx.lifecycle.LiveData

interface CommonDataSource {
    fun isConfigurationChanged(): LiveData<Boolean>

    suspend fun isFirstLaunch(): Boolean
    suspend fun setConfigurationChanged(configurationChanged: Boolean)
    suspend fun setIsFirstLaunch(isFirstLaunch: Boolean)
}
