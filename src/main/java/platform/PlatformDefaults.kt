/*
 * What the platform supplies by default: the random source behind Random2.Default is a
 * java.util.Random adapted by JavaRandomBase.
 */
package platform

import random.JavaRandomBase
import random.Random2

open class PlatformDefaults {

    open fun createRandom(): Random2 = object : JavaRandomBase() {
        override val impl: java.util.Random = java.util.Random()
    }

    companion object {
        @JvmField
        val current: PlatformDefaults = PlatformDefaults()
    }
}
