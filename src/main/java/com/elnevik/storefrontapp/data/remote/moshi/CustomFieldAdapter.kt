/*
 * Moshi adapter pair for properties marked CustomFieldEnum. A null string reads as null, other
 * strings go through mappingOf, and writing emits apiKey().
 */
package com.elnevik.storefrontapp.data.remote.moshi

import com.elnevik.storefrontapp.data.product.models.EnumCustomFields
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.koin.core.component.KoinComponent

class CustomFieldAdapter : KoinComponent {

    @FromJson
    @CustomFieldEnum
    fun fromJson(value: String?) =
        value?.let { EnumCustomFields.mappingOf(it) }

    @ToJson
    fun toJson(@CustomFieldEnum data: EnumCustomFields) =
        data.apiKey()
}
