/*
 * Holds theme display settings; every property is nullable and defaults to null, so any of the
 * four JSON keys may be absent. products_images and featured_collections share the
 * ProductImageAppearance type.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThemeSettings(
    @Json(name = "typography")
    val typography: EnumTypography? = null,
    @Json(name = "appearance_mode")
    val appearanceMode: String? = null,
    @Json(name = "products_images")
    val productsImages: ProductImageAppearance? = null,
    @Json(name = "featured_collections")
    val featuredCollections: ProductImageAppearance? = null
)
