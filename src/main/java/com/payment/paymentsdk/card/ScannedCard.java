/*
 * Immutable value holding what a card scan produced: only the card number must be present, while
 * the holder name and expiry may be null. Equality and hashing both cover all three fields, so two
 * scans with the same text compare equal and hash alike.
 */
package com.payment.paymentsdk.card;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScannedCard {
    @Nullable
    private final String holderName;
    @NotNull
    private final String cardNumber;
    @Nullable
    private final String expiry;

    public ScannedCard(@Nullable String holderName, @NotNull String cardNumber, @Nullable String expiry) {
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        this.holderName = holderName;
        this.cardNumber = cardNumber;
        this.expiry = expiry;
    }

    @NotNull
    public final String getCardNumber() {
        return cardNumber;
    }

    @Nullable
    public final String getExpiry() {
        return expiry;
    }

    @Nullable
    public final String getHolderName() {
        return holderName;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ScannedCard)) return false;
        ScannedCard that = (ScannedCard) other;
        return Intrinsics.areEqual(holderName, that.holderName) &&
                Intrinsics.areEqual(cardNumber, that.cardNumber) &&
                Intrinsics.areEqual(expiry, that.expiry);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash, where a null field adds 0; for example, a null holder
        // and a null expiry reduce the result to 31 * cardNumber.hashCode().
        int result = holderName != null ? holderName.hashCode() : 0;
        result = 31 * result + (cardNumber != null ? cardNumber.hashCode() : 0);
        result = 31 * result + (expiry != null ? expiry.hashCode() : 0);
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        // Null fields print as "null" through string concatenation.
        return holderName + "  his card number is " + cardNumber + " and expires in " + expiry;
    }
}
