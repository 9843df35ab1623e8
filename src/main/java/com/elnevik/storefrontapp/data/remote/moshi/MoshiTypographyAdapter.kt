/*
 * Moshi adapter between a JSON string and EnumTypography. Null reads as null, others go through
 * mappingOf, and writing emits apiKey().
 */
package com.elnevik.storefrontapp.data.remote.moshi

import com.elnevik.storefrontapp.data.store.models.EnumTypography
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.koin.core.component.KoinComponent

class MoshiTypographyAdapter : KoinComponent {

    @FromJson
    fun fromJson(data: String?) =
        data?.let { EnumTypography.mappingOf(it) }

    @ToJson
    fun toJson(data: EnumTypography) = data.apiKey()
}
