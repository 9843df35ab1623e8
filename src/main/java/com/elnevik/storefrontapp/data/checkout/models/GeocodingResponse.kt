/*
 * Maps a geocoding JSON answer with Moshi: a status, a plus code and a list of results, each with
 * address components, a formatted address, geometry, a place id and types. Every property is
 * nullable, so a missing key gives null instead of a parse failure, and entries of results may
 * themselves be null.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeocodingResponse(
	@Json(name = "plus_code")
	val plusCode: PlusCode?,
	@Json(name = "results")
	val results: List<Result?>?,
	@Json(name = "status")
	val status: String?
) {
	@JsonClass(generateAdapter = true)
	data class PlusCode(
		@Json(name = "compound_code")
		val compoundCode: String?,
		@Json(name = "global_code")
		val globalCode: String?
	)

	@JsonClass(generateAdapter = true)
	data class Result(
		@Json(name = "address_components")
		val addressComponents: List<AddressComponent>?,
		@Json(name = "formatted_address")
		val formattedAddress: String?,
		@Json(name = "geometry")
		val geometry: Geometry?,
		@Json(name = "place_id")
		val placeId: String?,
		@Json(name = "types")
		val types: List<String>?
	) {
		@JsonClass(generateAdapter = true)
		data class AddressComponent(
			@Json(name = "long_name")
			val longName: String?,
			@Json(name = "short_name")
			val shortName: String?,
			@Json(name = "types")
			val types: List<String>?
		)

		@JsonClass(generateAdapter = true)
		data class Geometry(
			@Json(name = "bounds")
			val bounds: Bounds?,
			@Json(name = "location")
			val location: Location?,
			@Json(name = "location_type")
			val locationType: String?,
			@Json(name = "viewport")
			val viewport: Viewport?
		) {
			/**
			 * Bounds and Viewport each declare their own Northeast and Southwest with the same
			 * lat/lng shape; because they are separate types, one cannot be assigned to the other.
			 */
			@JsonClass(generateAdapter = true)
			data class Bounds(
				@Json(name = "northeast")
				val northeast: Northeast?,
				@Json(name = "southwest")
				val southwest: Southwest?
			) {
				@JsonClass(generateAdapter = true)
				data class Northeast(
					@Json(name = "lat")
					val lat: Double?,
					@Json(name = "lng")
					val lng: Double?
				)
				@JsonClass(generateAdapter = true)
				data class Southwest(
					@Json(name = "lat")
					val lat: Double?,
					@Json(name = "lng")
					val lng: Double?
				)
			}

			/**
			 * The result's single point; lat and lng are read independently, so either may be
			 * null.
			 */
			@JsonClass(generateAdapter = true)
			data class Location(
				@Json(name = "lat")
				val lat: Double?,
				@Json(name = "lng")
				val lng: Double?
			)

			@JsonClass(generateAdapter = true)
			data class Viewport(
				@Json(name = "northeast")
				val northeast: Northeast?,
				@Json(name = "southwest")
				val southwest: Southwest?
			) {
				@JsonClass(generateAdapter = true)
				data class Northeast(
					@Json(name = "lat")
					val lat: Double?,
					@Json(name = "lng")
					val lng: Double?
				)
				@JsonClass(generateAdapter = true)
				data class Southwest(
					@Json(name = "lat")
					val lat: Double?,
					@Json(name = "lng")
					val lng: Double?
				)
			}
		}
	}
}
