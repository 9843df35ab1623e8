/*
 * Holds one place-search prediction; every field is nullable, and the coordinates default to null.
 */
package com.elnevik.storefrontapp.data.store.models

data class AppPlacesPrediction(
  val placeId: String?,
  val distanceMeters: Int?,
  val fullText: String?,
  val primaryText: String?,
  val secondaryText: String?,
  val latitude: Double? = null,
  val longitude: Double? = null,
)
