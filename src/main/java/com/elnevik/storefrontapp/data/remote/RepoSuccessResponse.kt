/*
 * Wraps the non-null body of a successful call that is not 204.
 */
package com.elnevik.storefrontapp.data.remote

data class RepoSuccessResponse<T>(
    val body: T
) : RepoResponse<T>()
