/*
 * Groups card digits with non-breaking spaces for display, so a group is not split across lines.
 */
package app.text.format;

import android.text.TextUtils;

public final class CardNumberFormatter {

    private CardNumberFormatter() {}


    public static String format(CharSequence cardNumber) {

        if (TextUtils.isEmpty(cardNumber)) {
            return "";
        }

        // Capacity 20 fits 16 digits plus 3 separators.
        StringBuilder formatter = new StringBuilder(20);

        int numberSize = cardNumber.length();

        for (int i = 0; i < numberSize; ++i) {

            // 16 characters give 4-4-4-4 groups; 15 give 4-6-5, with spaces before indexes 4 and
            // 10; any other length is returned unchanged.
            if (numberSize == 16) {

                if (i != 0 && i % 4 == 0) {
                    formatter.append('\u00a0');
                }

            } else if (numberSize == 15 && (i == 4 || i == 10)) formatter.append('\u00a0');

            formatter.append(cardNumber.charAt(i));
        }

        return formatter.toString();
    }

}
