/*
 * Marks a successful call with a null body or status 204.
 */
package com.elnevik.storefrontapp.data.remote

class RepoEmptyResponse<T> : RepoResponse<T>()
