/*
 * Adapts a java.util.Random to Random2, taking bits from the high end of each int it produces.
 */
package random

abstract class JavaRandomBase : Random2() {

    public abstract val impl: java.util.Random

    // Upper bitCount bits of the next int; zero when bitCount is 0
    public override fun nextBits(bitCount: Int): Int =
            (-bitCount shr 31) and (impl.nextInt() ushr (32 - bitCount))

    public override fun nextInt(): Int =
            impl.nextInt()
}
