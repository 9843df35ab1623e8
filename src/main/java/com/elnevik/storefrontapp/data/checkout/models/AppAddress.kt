/*
 * Holds one checkout address, with every field mutable, for passing in Android parcels and through
 * Java serialization and for mapping to JSON under the names given in its Json annotations. Text
 * fields start as empty strings, while lat and lng start as null.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
@JsonClass(generateAdapter = true)
data class AppAddress(
  @Json(name = "city")
  var city: String? = "",

  @Json(name = "country")
  var country: String? = "",

  @Json(name = "name")
  var name: String? = "",

  @Json(name = "email")
  var email: String? = "",

  @Json(name = "lat")
  var lat: Double? = null,

  @Json(name = "lng")
  var lng: Double? = null,

  @Json(name = "line1")
  var line1: String? = "",

  @Json(name = "line2")
  var line2: String? = "",

  @Json(name = "postcode")
  var postcode: String? = "",

  @Json(name = "telephone")
  var telephone: String? = "",

  @Transient
  var countryFullName: String? = "",

  @Transient
  var cityFullName: String? = ""
) : Parcelable, Serializable
