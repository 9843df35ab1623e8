/*
 * Random source built on nextBits, with an unbiased bounded nextInt and a companion that delegates
 * to the platform generator.
 */
package random

import java.io.Serializable
import platform.PlatformDefaults

public abstract class Random2 {

    public abstract fun nextBits(bitCount: Int): Int

    public open fun nextInt(): Int = nextBits(32)

    public open fun nextInt(from: Int, until: Int): Int {
        require(until > from) { "Random range is empty: [$from, $until)." }

        // A range wider than Int.MAX_VALUE overflows here to a negative n; for example, from = -2
        // and until = Int.MAX_VALUE.
        val n = until - from

        if (n > 0 || n == Int.MIN_VALUE) {
            if (n and -n == n) {  // n is a power of 2
                // Int.MIN_VALUE also passes the power-of-two test. For example, n = 8 has 28
                // leading zeros, so 3 bits give 0..7.
                val nBits = n.countLeadingZeroBits()
                return from + nextBits(31 - nBits)
            }
            else {
                var bits: Int
                var value: Int
                do {
                    bits = nextInt() ushr 1
                    value = bits % n
                }
                // The sum goes negative only when bits lands in the last partial block of n
                // values. That draw is retried so every result stays equally likely.
                while (bits - value + (n - 1) < 0)
                return from + value
            }
        }

        // The range is wider than Int.MAX_VALUE: retry until the value falls inside it
        while (true) {
            val rnd = nextInt()
            if (rnd in from until until) return rnd
        }
    }

    public companion object Default : Random2(), Serializable {

        @JvmField
        val defaultRandom: Random2 =
                PlatformDefaults.current.createRandom()

        override fun nextBits(bitCount: Int): Int =
                defaultRandom.nextBits(bitCount)

        override fun nextInt(): Int =
                defaultRandom.nextInt()

        override fun nextInt(from: Int, until: Int): Int =
                defaultRandom.nextInt(from, until)
    }
}
