/*
 * Gathers standalone helpers: card number grouping, signed-byte UTF-8 validation, progression
 * bounds, and a context class loader taken from a dedicated thread. validateUtf8 hands incomplete
 * trailing sequences to partialCodePoint and its packing helpers, and isValidUtf8 reduces that
 * result to a boolean. getClassLoader calls getContextLoader, which calls getOrCreateLoaderThread,
 * and the results are cached in two volatile fields; all three methods lock this object.
 */
package dynamite.loader

import android.os.Looper
import android.util.Log
import app.flow.SuspendedCallException
import io.card.payment.CardType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Static helpers for card number formatting, UTF-8 validation, progression bounds
 * and the class loader of the "GmsDynamite" thread.
 */
object DynamiteLoaderUtils {
    @JvmStatic
    fun digitsOnly(str: String): String {
        val nb = StringBuilder()
        val chars = str.toCharArray()
        for (c in chars) {
            if (Character.isDigit(c)) {
                nb.append(c)
            }
        }
        return nb.toString()
    }

    /** Groups the digits of a complete 16 or 15 digit card number; anything else is returned unchanged. */
    @JvmStatic
    fun formatCardNumber(input: String, numOnly: Boolean, cardType: CardType?): String {
        var inputStr = input
        if (numOnly) {
            inputStr = digitsOnly(inputStr)
        }

        // An explicit cardType wins over inference from inputStr. When numOnly is false,
        // separators count toward the length, and any mismatch returns the original input, not the
        // digit-only copy.
        val desiredLength = (cardType ?: CardType.fromCardNumber(inputStr)).numberLength()
        if (inputStr.length != desiredLength) {
            return input
        }

        if (desiredLength == 16) {
            val birdDetails = StringBuilder()
            // A space goes before every fourth index after the first, so "4111111111111111"
            // becomes "4111 1111 1111 1111".
            for (i in 0..15) {
                if (i != 0 && i % 4 == 0) birdDetails.append(' ')
                birdDetails.append(inputStr[i])
            }
            return birdDetails.toString()
        } else if (desiredLength == 15) {
            val birdDetails = StringBuilder()
            // Spaces before indices 4 and 10 give 4-6-5 groups, so "123456789012345" becomes "1234
            // 567890 12345".
            for (i in 0..14) {
                if (i == 4 || i == 10) birdDetails.append(' ')
                birdDetails.append(inputStr[i])
            }
            return birdDetails.toString()
        } else {
            return input
        }
    }


    @JvmStatic
    fun isValidUtf8(bArr: ByteArray, i: Int, i2: Int): Boolean {
        // True only for a result of exactly 0, so malformed input (-1) and an incomplete trailing
        // sequence (any other nonzero state) both count as invalid; i2 is an exclusive end.
        return validateUtf8(bArr, i, i2) == 0
    }


    @JvmStatic
    fun floorMod(x: Int, y: Int): Int {
        // Kotlin % keeps the sign of x, so floorMod(-7, 3) turns -1 into 2; a y of 0 throws
        // ArithmeticException.
        val r = x % y
        return if (r < 0) r + y else r
    }

    @JvmStatic
    fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
        // Gives the last value actually reached when stepping from start toward end. With step 3,
        // start 0 and end 10, floorMod(10,3)=1 minus floorMod(0,3)=0 is 1, giving 9. With step -4,
        // start 10 and end 1, 2 minus 1 is 1, giving 2. An empty progression returns end.
        return when {
            step > 0 -> if (start >= end) end else end - floorMod(
                floorMod(end, step) - floorMod(
                    start,
                    step
                ), step
            )
            step < 0 -> if (start <= end) end else end + floorMod(
                floorMod(start, -step) - floorMod(
                    end,
                    -step
                ), -step
            )
            else -> throw IllegalArgumentException("Step is zero.")
        }
    }


    @JvmStatic
    fun twoByteCodePoint(i: Int, i2: Int): Int {
        // Packs the lead byte and the byte after it, with the second shifted up 8 bits, as
        // validateUtf8's incomplete-sequence state; the result is -1 if the lead exceeds -12 or
        // the second byte exceeds -65.
        return if (i <= -12 && i2 <= -65) {
            (i2 shl 8) xor i
        } else -1
    }

    @JvmStatic
    fun threeByteCodePoint(i: Int, i2: Int, i3: Int): Int {
        return if (i <= -12 && i2 <= -65 && i3 <= -65) (i3 shl 16) xor (i2 shl 8) xor i else -1
    }

    @JvmStatic
    fun partialCodePoint(bytes: ByteArray, i: Int, i2: Int): Int {
        // i points just past the lead byte, so i2 - i counts the bytes after it; validateUtf8 only
        // passes 0, 1 or 2.
        val b = bytes[i - 1]
        when (i2 - i) {
            0 -> {
                return if (b > -12) -1 else b.toInt()
            }
            1 -> return twoByteCodePoint(b.toInt(), bytes[i].toInt())
            2 -> return threeByteCodePoint(
                b.toInt(),
                bytes[i].toInt(),
                bytes[i + 1].toInt()
            )
            else -> throw AssertionError()
        }
    }

    /** Returns 0 for well-formed UTF-8, -1 for malformed input, otherwise the state of an incomplete trailing sequence. */
    @JvmStatic
    fun validateUtf8(bArr: ByteArray, i: Int, i2: Int): Int {
        var i1 = i
        // Skip ASCII bytes if possible
        while (i1 < i2 && bArr[i1] >= 0) {
            i1++
        }
        if (i1 >= i2) {
            return 0
        }
        while (i1 < i2) {
            val b1 = bArr[i1++]
            // Non-negative bytes just advance i1; negative ones are sorted by signed value into
            // two-, three- and four-byte leads.
            if (b1 < 0)
                if (b1 < -32) {
                    if (i1 >= i2) {
                        // Incomplete sequence
                        return b1.toInt()
                    }
                    // Two byte
                    if (b1 < -62 || bArr[i1++] > -65) {
                        // Malformed
                        return -1
                    }
                } else if (b1 < -16) {
                    // Fewer than two bytes follow the lead, so the partial state is returned
                    // rather than reading past i2.
                    if (i1 >= i2 - 1) {
                        // Incomplete sequence, neither byte yet available.
                        return partialCodePoint(bArr, i1, i2)
                    }
                    val b2 = bArr[i1++]
                    // Besides continuation checks on both bytes, lead -32 needs a second byte of
                    // at least -96 and lead -19 needs one below -96, the UTF-8 limits on overlong
                    // and surrogate forms.
                    if (b2 > -65 || b1.toInt() == -32 && b2 < -96 || b1.toInt() == -19 && b2 >= -96 || bArr[i1++] > -65) {
                        // Malformed.
                        return -1
                    }
                } else {
                    // Four byte
                    if (i1 >= i2 - 2) {
                        // Incomplete sequence
                        return partialCodePoint(bArr, i1, i2)
                    }
                    val b = bArr[i1++]
                    // The shift test leaves nonzero bits for any lead and second-byte pair outside
                    // the accepted four-byte range; the last two bytes must not exceed -65.
                    if (b > -65 || ((b1.toInt() shl 28) + (b + 112)) shr 30 != 0 || bArr[i1++] > -65 || bArr[i1++] > -65) {
                        // Malformed
                        return -1
                    }
                }
        }
        return 0
    }

    /**
     * A null result is not cached, so each getClassLoader call retries until a non-null loader is
     * obtained.
     */
    @JvmField
    @Volatile
    var classLoader: ClassLoader? = null

    @JvmField
    @Volatile
    var loaderThread: Thread? = null

    @JvmStatic
    @Synchronized
    fun getClassLoader(): ClassLoader? {
        if (classLoader == null) {
            classLoader = getContextLoader()
        }
        return classLoader
    }

    @JvmStatic
    @Synchronized
    fun getContextLoader(): ClassLoader? {
        var ret: ClassLoader? = null
        // If no thread is found or made, null is returned and loaderThread stays unset, so a later
        // call tries again.
        if (loaderThread == null) {
            loaderThread = getOrCreateLoaderThread()
            if (loaderThread == null) {
                return null
            }
        }
        // The loader is read under the thread's own monitor; a SecurityException is logged and
        // yields null.
        synchronized(loaderThread!!) {
            try {
                ret = loaderThread!!.contextClassLoader
            } catch (ex: SecurityException) {
                Log.w(
                    "DynamiteLoaderV2CL",
                    "Failed to get thread context classloader ${ex.message}"
                )
            }
        }
        return ret
    }


    /** Finds the "GmsDynamite" thread in the "dynamiteLoader" group, creating and starting it if missing. */
    @JvmStatic
    @Synchronized
    fun getOrCreateLoaderThread(): Thread? {
        val mainLooperThread = Looper.getMainLooper().thread
        val mainThreadGroup = mainLooperThread.threadGroup ?: return null
        synchronized(Void::class.java) {
            var dynamiteLoaderThread: Thread? = null
            try {
                var loaderThreadGroup: ThreadGroup? = null
                // The arrays are sized from the active counts and filled by enumerate; an existing
                // "dynamiteLoader" group is reused, otherwise one is made under the main thread's
                // group.
                val groupsArray = arrayOfNulls<ThreadGroup>(mainThreadGroup.activeGroupCount())
                mainThreadGroup.enumerate(groupsArray)
                for (group in groupsArray) {
                    if ("dynamiteLoader" == group!!.name) {
                        loaderThreadGroup = group
                        break
                    }
                }
                if (loaderThreadGroup == null) {
                    loaderThreadGroup = ThreadGroup(mainThreadGroup, "dynamiteLoader")
                }
                val threadsArray = arrayOfNulls<Thread>(loaderThreadGroup.activeCount())
                loaderThreadGroup.enumerate(threadsArray)
                for (thread in threadsArray) {
                    if ("GmsDynamite" == thread!!.name) {
                        dynamiteLoaderThread = thread
                        break
                    }
                }
                // A LoaderThread is started only when no "GmsDynamite" thread exists, and its
                // context class loader is cleared first.
                if (dynamiteLoaderThread == null) {
                    dynamiteLoaderThread = LoaderThread(loaderThreadGroup)
                    dynamiteLoaderThread.contextClassLoader=null
                    dynamiteLoaderThread.start()
                }

            } catch (ex: SecurityException) {
                // The exception is logged, and whatever thread was found so far, possibly null, is
                // returned.
                Log.w(
                    "DynamiteLoaderV2CL",
                    "Failed to enumerate thread/threadgroup ${ex.message}"
                )
            }
            return dynamiteLoaderThread
        }
    }

    @JvmStatic
    suspend fun <T> callSuspending(f: FlowCollector<T>, o: T): Any? {
        // Always emits o to f and then throws SuspendedCallException with f, so this never returns
        // normally.
        f.emit(o)
        throw SuspendedCallException(f)
    }

}
