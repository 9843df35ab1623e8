package app.util

import com.squareup.moshi.Moshi

/**
 * A shared Moshi instance for parsing bundled json outside the Koin graph.
 */
object MoshiExtensions {
    val moshi: Moshi by lazy { Moshi.Builder().build() }
}
