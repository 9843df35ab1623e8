/*
 * Collects card fields entered by the user and combines them with a fixed configuration to produce
 * a PaymentRequest. Each setter stores one value and returns the same builder, so calls chain.
 * build reads every stored value and the configuration at the moment it runs, so the setters must
 * come first. Card text fields start as empty strings, while the token format and the payment
 * method data stay null until set.
 */
package com.payment.paymentsdk.card.input;

import com.payment.paymentsdk.transaction.CardDetails;
import com.payment.paymentsdk.transaction.PaymentRequest;
import com.payment.paymentsdk.transaction.TokenizationDetails;
import com.payment.paymentsdk.integrationmodels.PaymentSdkBillingDetailsKt;
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails;
import com.payment.paymentsdk.integrationmodels.PaymentSdkShippingDetailsKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ve.p_2;

public final class PaymentRequestBuilder {
    /**
     * Supplies the amount, currency, cart, customer, shipping, locale, profile and transaction
     * settings to every built request; the builder only reads it.
     */
    private final PaymentSdkConfigurationDetails config;
    private String cardNumber;
    private String expMonth;
    private String expYear;
    private String holderName;
    private String cvv;
    private TokenizationDetails paymentMethodData;
    private String tokenFormat;

    public PaymentRequestBuilder(@NotNull PaymentSdkConfigurationDetails ptConfigData) {
        Intrinsics.checkNotNullParameter(ptConfigData, "ptConfigData");
        config = ptConfigData;
        // Empty defaults mean build never sees null card text, even when a setter was skipped.
        this.cardNumber = "";
        this.expMonth = "";
        this.expYear = "";
        this.holderName = "";
        this.cvv = "";
    }

    @NotNull
    public final PaymentRequestBuilder setPaymentMethodData(@Nullable TokenizationDetails data) {
        // Null is accepted and reaches build unchanged.
        this.paymentMethodData = data;
        return this;
    }

    @NotNull
    public final PaymentRequestBuilder setCardNumber(@NotNull String cardNumber) {
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        this.cardNumber = cardNumber;
        return this;
    }

    @NotNull
    public final PaymentRequestBuilder setTokenization(boolean enabled) {
        // Passing true copies the configuration's token format; passing false clears it, so a
        // later build passes null in that slot.
        this.tokenFormat = enabled ? config.getTokenFormat() : null;
        return this;
    }

    @NotNull
    public final PaymentRequest build() {
        // The year gets a "20" prefix before conversion, so "27" becomes "2027". Billing and
        // shipping details are converted only when the configuration has them; otherwise null is
        // passed. The holder name reaches the request only through the billing conversion,
        // together with the customer IP, so it is dropped when there are no billing details.
        return new PaymentRequest(
                null,
                new CardDetails(
                        this.cvv,
                        p_2.d(this.expMonth),
                        p_2.d("20" + this.expYear),
                        this.cardNumber
                ),
                null,
                config.getAmount(),
                config.getCurrencyCode(),
                config.getCartDescription(),
                config.getCartId(),
                config.getBillingDetails() != null ?
                        PaymentSdkBillingDetailsKt.customerDetails(config.getBillingDetails(), config.getCustomerIp(), this.holderName) : null,
                String.valueOf(config.getLocale()),
                config.getProfileId(),
                null,
                config.getShippingDetails() != null ? PaymentSdkShippingDetailsKt.toShippingDetails(config.getShippingDetails()) : null,
                config.getTransactionClass(),
                config.getTransactionType(),
                null,
                this.tokenFormat,
                null,
                null,
                this.paymentMethodData,
                197637,
                null
        );
    }

    @NotNull
    public final PaymentRequestBuilder setCvv(@NotNull String cvv) {
        Intrinsics.checkNotNullParameter(cvv, "cvv");
        this.cvv = cvv;
        return this;
    }

    @NotNull
    public final PaymentRequestBuilder setExpMonth(@NotNull String expMonth) {
        Intrinsics.checkNotNullParameter(expMonth, "expMonth");
        this.expMonth = expMonth;
        return this;
    }

    @NotNull
    public final PaymentRequestBuilder setExpYear(@NotNull String expYear) {
        Intrinsics.checkNotNullParameter(expYear, "expYear");
        this.expYear = expYear;
        return this;
    }

    @NotNull
    public final PaymentRequestBuilder setHolderName(@NotNull String holderName) {
        Intrinsics.checkNotNullParameter(holderName, "holderName");
        this.holderName = holderName;
        return this;
    }
}
