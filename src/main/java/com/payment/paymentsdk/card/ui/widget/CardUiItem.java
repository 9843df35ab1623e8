/*
 * Empty marker type that requires implementers to provide no methods.
 */
package com.payment.paymentsdk.card.ui.widget;

public interface CardUiItem {
}
