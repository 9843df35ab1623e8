/*
 * Draws a random int from an inclusive IntRange through the half-open nextInt.
 */
package random

import kotlin.ranges.IntRange

public fun Random2.nextIntInRange(range: IntRange): Int {
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot get random in empty range: $range")
    }
    return if (range.last < Int.MAX_VALUE) {
        nextInt(range.first, range.last + 1)
    }
    else if (range.first > Int.MIN_VALUE) {
        // For example, [5, Int.MAX_VALUE] becomes [4, Int.MAX_VALUE) plus one.
        nextInt(range.first - 1, range.last) + 1
    }
    else {
        nextInt()
    }
}
