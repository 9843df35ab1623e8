package com.elnevik.storefrontapp.data.remote

import android.content.Context
import android.content.SharedPreferences
import app.base.AppContextWrapper
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * SharePreferences is an android API that is used to access this app's shared preference file.
 * This is used to retrieve a value that can be globally used in the app.
 */
internal object SharedPreferencesDefinition : Lambda<SharedPreferences>(2),
    (Scope, ParametersHolder) -> SharedPreferences {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SharedPreferences {
        val appContext: AppContextWrapper = scope.get()

        return appContext.applicationContext.getSharedPreferences(
            "DATA",
            Context.MODE_PRIVATE
        )
    }
}
