/*
 * Moshi adapter between a JSON string and ProductImageAppearance. A null string reads as null,
 * other strings go through mappingOf, and writing emits apiKey().
 */
package com.elnevik.storefrontapp.data.remote.moshi

import com.elnevik.storefrontapp.data.store.models.ProductImageAppearance
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.koin.core.component.KoinComponent

class MoshiProductImageAppearanceAdapter : KoinComponent {

    @FromJson
    fun fromJson(data: String?) = data?.let { ProductImageAppearance.mappingOf(it) }

    @ToJson
    fun toJson(appearance: ProductImageAppearance) = appearance.apiKey()
}
