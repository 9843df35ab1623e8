/*
 * Stores the first-launch flag in SharedPreferences under one fixed key. The Koin module registers
 * it under the local qualifier, and CommonRepository delegates its first-launch reads and writes
 * here.
 */
package com.elnevik.storefrontapp.data.common

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import app.util.PrefsWriter.putValue

class CommonLocalDataSource(private val prefs: SharedPreferences) : CommonDataSource {

    override fun isConfigurationChanged(): LiveData<Boolean> {
        TODO()
    }

    /**
     * A missing key yields true, so a fresh install counts as a first launch until
     * setIsFirstLaunch stores a value.
     */
    override suspend fun isFirstLaunch(): Boolean =
        prefs.getBoolean(IS_FIRST_LAUNCH, true)

    override suspend fun setConfigurationChanged(configurationChanged: Boolean) {
        TODO()
    }

    override suspend fun setIsFirstLaunch(isFirstLaunch: Boolean) {
        prefs.putValue(IS_FIRST_LAUNCH, isFirstLaunch)
    }

    companion object {
        /**
         * Reads and writes share this key. Renaming it would make existing installs report a first
         * launch again.
         */
        private const val IS_FIRST_LAUNCH = "is first launch"
    }
}
