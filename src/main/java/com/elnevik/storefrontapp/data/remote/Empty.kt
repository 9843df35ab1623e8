/*
 * A class with no properties, for JSON objects whose contents are ignored.
 */
package com.elnevik.storefrontapp.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Empty
