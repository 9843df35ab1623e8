/*
 * Model of a product list response holding a nullable, mutable product list and a nullable integer
 * marker.
 */
package com.elnevik.storefrontapp.data.product.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListProducts(
        @Json(name = "data")
        var data: MutableList<Product>?,
        @Json(name = "marker")
        val marker: Int?
)
