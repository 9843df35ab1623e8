/*
 * Masks card number text in a view. Input of nine or more characters is shown as four bullets, a
 * space and the last four characters, padded in front with (char)0 so the shown text keeps the
 * source length. Shorter input is shown unchanged, and focus changes are ignored.
 */
package com.payment.paymentsdk.card.ui.widget.formatting;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Arrays;

public class CardNumberTransformation implements TransformationMethod {

    private static final String MASK = "\u2022\u2022\u2022\u2022";


    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        CharSequence result = source;

        if (source.length() >= 9) {
            StringBuilder bullets = new StringBuilder(MASK).append(" ");
            bullets.append(source.subSequence(source.length() - 4, source.length()));

            // For example, with 16 characters the padding is 16 - 9 = 7 characters.
            char[] prefixArray = new char[source.length() - bullets.length()];
            Arrays.fill(prefixArray, (char)0);
            bullets.insert(0, prefixArray);

            result = bullets.toString();
        }

        return result;
    }


    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        // do nothing
    }
}
