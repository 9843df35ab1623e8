/*
 * Groups two nested objects of nullable Boolean flags, read from mandatory_fields and
 * enabled_sections. Every property defaults to null, so any key may be absent from the JSON, and
 * an absent flag stays null rather than false.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreShopperExperience(
  @Json(name = "mandatory_fields") val mandatoryFields: MandatoryFields? = null,
  @Json(name = "enabled_sections") val enabledSections: EnabledSections? = null,
) {
  @JsonClass(generateAdapter = true)
  data class MandatoryFields(
    @Json(name = "email") val email: Boolean? = null,
    @Json(name = "postcode") val postcode: Boolean? = null,
  )

  @JsonClass(generateAdapter = true)
  data class EnabledSections(
    @Json(name = "guest_checkout") val guestCheckout: Boolean? = null,
    @Json(name = "verify_mobile_number") val verifyMobileNumber: Boolean? = null,
  )
}
