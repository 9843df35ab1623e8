/*
 * The outcome of an SDK call: the answer's data, or the error with its code (see ErrorsEnum).
 */
package com.cybefen.sdk.views

import com.cybefen.sdk.entity.MFError

sealed class MFResult<out T> {
    class Success<out T>(val response: T) : MFResult<T>()
    class Fail(val error: MFError) : MFResult<Nothing>()
}
