/*
 * Holds one store's profile as read from JSON with Moshi. Each property is bound to a snake_case
 * key, and nested models such as Branch, SocialLinks and ThemeSettings carry the detailed
 * sections.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When a key is absent, Moshi uses the default given here: most text fields become empty strings,
 * and lists and nested objects become null. An explicit JSON null for the non-null country or
 * orderNoteEnabled makes parsing fail. The display_currencies key fills multiCurrencies.
 */
@JsonClass(generateAdapter = true)
data class Store(
    @Json(name = "logo")
    val logo: String? = "",

    @Json(name = "store_name")
    val storeName: String? = "",

    @Json(name = "about_us")
    val aboutUs: String? = "",

    @Json(name = "phone")
    val phone: String? = "",

    @Json(name = "branches")
    val branches: List<Branch>? = null,

    @Json(name = "current_branch")
    val currentBranch: Branch? = null,

    @Json(name = "static_pages")
    val staticPages: List<StaticPage>? = null,

    @Json(name = "partner_logos")
    val partnerLogos: List<String>? = null,

    @Json(name = "social_links")
    val socialLinks: SocialLinks? = null,

    @Json(name = "store_mode")
    val storeMode: EnumStoreMode? = null,

    @Json(name = "country")
    val country: String = "",

    @Json(name = "store_location")
    val storeLocation: StoreLocation? = null,

    @Json(name = "currency")
    val currency: String? = null,

    @Json(name = "shopper_experience")
    val shopperExperience: StoreShopperExperience? = null,

    @Json(name = "languages")
    val languages: List<String>? = null,

    @Json(name = "theme_settings")
    val themeSettings: ThemeSettings? = null,
    @Json(name = "opening_times")
    val opening_times: List<OpenTime>? = null,
    @Json(name = "display_currencies")
    val multiCurrencies: List<String>? = null,

    @Json(name = "order_note_enabled")
    val orderNoteEnabled: Boolean = false,
)
