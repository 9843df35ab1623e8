/*
 * Wraps the Throwable for a call that failed or returned a non-success status.
 */
package com.elnevik.storefrontapp.data.remote

data class RepoErrorResponse<T>(
    val error: Throwable
) : RepoResponse<T>()
