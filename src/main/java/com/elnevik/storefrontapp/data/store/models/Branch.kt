/*
 * Describes a branch as read from JSON through Moshi's generated adapter, mapping snake_case keys
 * to properties. selectorVisibility is the only field with neither null nor a default, so JSON
 * lacking it fails to parse.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Branch(
  @Json(name = "id") val id: Int?,
  @Json(name = "host") val host: String?,
  @Json(name = "name") val name: String?,
  @Json(name = "selector_visibility") val selectorVisibility: Int,
  @Json(name = "selector_appearance") val selectorAppearance: Int?,
  @Json(name = "selector_label") val selectorLabel: String?,
  @Json(name = "country_code") val countryCode: String?,
  @Json(name = "show_flag") val showFlag: Boolean?,
  @Transient var isChecked: Boolean = false,
  @Json(name = "is_main_branch") val isMainBranch: Boolean = false
)
