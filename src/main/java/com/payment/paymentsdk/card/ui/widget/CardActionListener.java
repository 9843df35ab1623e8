/*
 * Single-method callback with no arguments, usable as a lambda.
 */
package com.payment.paymentsdk.card.ui.widget;

public interface CardActionListener {
    void onAction();
}
