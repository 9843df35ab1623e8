package com.elnevik.storefrontapp.data.common

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import app.util.PrefsWriter

class CommonLocalDataSource(private val prefs: SharedPreferences) : CommonDataSource {

    override fun isConfigurationChanged(): LiveData<Boolean> {
        TODO()
    }

    override suspend fun isFirstLaunch(): Boolean =
        if (prefs.contains(IS_FIRST_LAUNCH)) PrefsWriter.getValue<Boolean>(prefs, IS_FIRST_LAUNCH) ?: true else true

    override suspend fun setConfigurationChanged(configurationChanged: Boolean) {
        TODO()
    }

    override suspend fun setIsFirstLaunch(isFirstLaunch: Boolean) {
        PrefsWriter.putValue(prefs, IS_FIRST_LAUNCH, isFirstLaunch)
    }

    companion object {
        private const val IS_FIRST_LAUNCH = "is first launch"
    }
}
