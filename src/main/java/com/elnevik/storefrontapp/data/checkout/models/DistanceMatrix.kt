/*
 * Models a distance matrix response as nested data classes for the matrix, its rows, their
 * elements, and each element's distance and duration. Each class is marked for Moshi adapter
 * generation, and every property is nullable, so a missing or null key becomes null rather than
 * failing the parse.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DistanceMatrix(
	@Json(name ="destination_addresses")
	val destinationAddresses: List<String?>?,
	@Json(name = "origin_addresses")
	val originAddresses: List<String?>?,
	@Json(name = "rows")
	val rows: List<Row?>?,
	@Json(name = "status")
	val status: String?
) {
	@JsonClass(generateAdapter = true)
	data class Row(
		@Json(name = "elements")
		val elements: List<Element?>?
	) {
		@JsonClass(generateAdapter = true)
		data class Element(
			@Json(name = "distance")
			val distance: Distance?,
			@Json(name = "duration")
			val duration: Duration?,
			@Json(name = "status")
			val status: String?
		) {
			/**
			 * Distance and Duration share the same text and value shape; value is a Float, so
			 * numeric JSON values are read as floating point.
			 */
			@JsonClass(generateAdapter = true)
			data class Distance(
				@Json(name = "text")
				val text: String?,
				@Json(name = "value")
				val value: Float?
			)
			@JsonClass(generateAdapter = true)
			data class Duration(
				@Json(name = "text")
				val text: String?,
				@Json(name = "value")
				val value: Float?
			)
		}
	}
}
