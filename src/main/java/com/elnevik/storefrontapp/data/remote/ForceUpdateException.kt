/*
 * Exception type with no message, cause or fields of its own.
 */
package com.elnevik.storefrontapp.data.remote

class ForceUpdateException: Exception()
