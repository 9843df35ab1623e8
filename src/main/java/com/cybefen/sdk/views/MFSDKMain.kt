/*
 * Generic checked cast that throws IllegalStateException naming both classes on mismatch.
 */
package com.cybefen.sdk.views

internal inline fun <reified T> Any.cast(): T {
    return this as? T ?: error("It was not possible to cast ${this::class.java} to ${T::class.java}")
}
