/*
 * Holds an error's numeric code and text message; either one may be null.
 */
package com.cybefen.sdk.entity

data class MFError(val code: Int?, val message: String?)
