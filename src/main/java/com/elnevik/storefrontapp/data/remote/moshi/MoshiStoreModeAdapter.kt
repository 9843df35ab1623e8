/*
 * Moshi adapter reading store mode from a JSON number rather than a string. Null stays null, and
 * writing emits apiKey().
 */
package com.elnevik.storefrontapp.data.remote.moshi

import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.koin.core.component.KoinComponent

class MoshiStoreModeAdapter : KoinComponent {

    @FromJson
    fun fromJson(data: Int?) =
        data?.let { EnumStoreMode.mappingOf(it) }

    @ToJson
    fun toJson(data: EnumStoreMode) = data.apiKey()
}
