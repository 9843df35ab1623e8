package com.elnevik.storefrontapp.data.remote

import com.elnevik.storefrontapp.data.remote.moshi.CustomFieldAdapter
import com.elnevik.storefrontapp.data.remote.moshi.MoshiProductImageAppearanceAdapter
import com.elnevik.storefrontapp.data.remote.moshi.MoshiStoreModeAdapter
import com.elnevik.storefrontapp.data.remote.moshi.MoshiTypographyAdapter
import com.elnevik.storefrontapp.data.remote.moshi.OrderDateAdapter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Moshi is an open-soruce android json converter library, it is used to map json response of
 * our api to kotlin models of that response.
 */
internal object MoshiDefinition : Lambda<Moshi>(2),
    (Scope, ParametersHolder) -> Moshi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Moshi {
        return Moshi.Builder()
            .add(MoshiStoreModeAdapter())
            .add(OrderDateAdapter())
            .add(MoshiTypographyAdapter())
            .add(CustomFieldAdapter())
            .add(MoshiProductImageAppearanceAdapter())
            .build()
    }
}
