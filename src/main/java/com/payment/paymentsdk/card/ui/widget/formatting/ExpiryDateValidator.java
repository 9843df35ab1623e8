/*
 * Checks a month and a two- or four-digit year against a Calendar. Years are reduced to two digits
 * and accepted within a window reaching 20 years ahead, which wraps across a century boundary. The
 * static isValid uses one shared instance whose Calendar is captured when the class initializes,
 * and each check reads that Calendar's stored fields.
 */
package com.payment.paymentsdk.card.ui.widget.formatting;

import android.text.TextUtils;

import java.util.Calendar;

/**
 * A Validator class for credit card expiry dates.
 */
public class ExpiryDateValidator {

    private final static ExpiryDateValidator DEFAULT_VALIDATOR = new ExpiryDateValidator(Calendar.getInstance());

    private final Calendar calendar;

    public ExpiryDateValidator(Calendar calendar) {
        this.calendar = calendar;
    }

    public static boolean isValid(String month, String year) {
        return DEFAULT_VALIDATOR.isValidDate(month, year);
    }

    public boolean isValidDate(String month, String year) {
        if (TextUtils.isEmpty(month)) {
            return false;
        }

        if (TextUtils.isEmpty(year)) {
            return false;
        }

        if (!TextUtils.isDigitsOnly(month) || !TextUtils.isDigitsOnly(year)) {
            return false;
        }

        int monthAsInt = Integer.parseInt(month);

        if ((monthAsInt < 1) || (monthAsInt > 12)) {
            return false;
        }

        int yearAsInt;
        int currentYear = getCurrentYearShort();

        switch (year.length()) {
            case 2:
                yearAsInt = Integer.parseInt(year);
                break;
            case 4:
                // Only the last two digits are kept, so "2031" and "1931" both become 31.
                year = year.substring(2);
                yearAsInt = Integer.parseInt(year);
                break;
            default:
                return false;
        }

        if ((yearAsInt == currentYear) && (monthAsInt < getCurrentMonth())) {
            return false;
        }

        // A year below the current one passes only as a next-century year inside the window. With
        // current year 95, "05" gives 5 + 100 - 95 = 10 and passes; with current year 25, "24"
        // gives 99 and fails.
        if ((yearAsInt < currentYear) &&
                ((yearAsInt + 100 - currentYear) > 20)) {
            return false;
        }

        // With current year 25, year 45 passes and 46 fails.
        return yearAsInt <= (currentYear + 20);
    }

    private int getCurrentMonth() {
        return calendar.get(Calendar.MONTH) + 1;
    }

    private int getCurrentYearShort() {
        return calendar.get(Calendar.YEAR) % 100;
    }

}
