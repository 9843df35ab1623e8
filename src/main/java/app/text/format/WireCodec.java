/*
 * Static helpers that convert tri-state booleans to and from bytes and decode zig-zag integers.
 */
package app.text.format;

import android.graphics.Typeface;

public class WireCodec {

    /**
     * volatile, so a value set on one thread is seen by reads on other threads.
     */
    public static volatile Typeface defaultTypeface;

    /**
     * 0 maps to false, 1 to true, any other byte to null.
     */
    public static Boolean toBoolean(byte b) {
        if (b != 0) return b != 1 ? null : true;
        else return false;
    }

    /**
     * Inverse of toBoolean: null becomes -1, true 1, false 0.
     */
    public static byte toTriStateByte(Boolean bool) {
        byte b = -1;
        if (bool != null) {
            b = bool ? (byte) 1 : 0;
        }
        return b;
    }

    /**
     * Returns val + 1 when val is 0 to 5, so 3 gives 4; any other input gives 1.
     */
    public static int lookupValue(int val) {
        int[] values = {
                1,
                2,
                3,
                4,
                5,
                6
        };
        int size = values.length;
        int count = 0;
        while (count < size) {
            int i = values[count];
            int i2 = i - 1;
            if (i == 0) {
                throw null;
            } else if (i2 == val) {
                return i;
            } else {
                count++;
            }
        }
        return 1;
    }

    /**
     * Undoes zig-zag encoding: 0, 1, 2, 3 decode to 0, -1, 1, -2; the unsigned shift keeps the
     * sign bit from spreading.
     */
    public static int decodeZigZag(int val) {
        return -(val & 1) ^ (val >>> 1);
    }

    public static long decodeZigZagLong(long val) {
        return -(val & 1L) ^ (val >>> 1);
    }
}
