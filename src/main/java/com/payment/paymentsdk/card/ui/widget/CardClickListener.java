/*
 * Single-method callback receiving the clicked View, usable as a lambda.
 */
package com.payment.paymentsdk.card.ui.widget;

import android.view.View;

public interface CardClickListener {
    void onClick(View view);
}
