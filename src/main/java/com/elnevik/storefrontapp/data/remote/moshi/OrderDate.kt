/*
 * Runtime-retained Moshi qualifier sending marked strings through OrderDateAdapter's timestamp
 * reformatting.
 */
package com.elnevik.storefrontapp.data.remote.moshi

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Retention(RUNTIME)
@JsonQualifier
annotation class OrderDate
