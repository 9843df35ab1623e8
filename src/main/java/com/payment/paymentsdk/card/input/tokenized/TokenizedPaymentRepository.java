/*
 * Passes the PaymentApiService to BaseRepository and overrides execute only to forward to it.
 * Request sending and result delivery therefore all follow BaseRepository.
 */
package com.payment.paymentsdk.card.input.tokenized;

import com.payment.paymentsdk.crypto.PaymentApiService;
import com.payment.paymentsdk.result.PaymentResult;
import com.payment.paymentsdk.transaction.PaymentRequest;
import com.payment.paymentsdk.core.repository.BaseRepository;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public final class TokenizedPaymentRepository extends BaseRepository {

    public TokenizedPaymentRepository(@NotNull PaymentApiService encryptor) {
        super(encryptor);
        Intrinsics.checkNotNullParameter(encryptor, "encryptor");
    }

    @Override
    public @Nullable Object execute(@NotNull PaymentRequest paymentRequest, @NotNull Continuation<? super PaymentResult> continuation) {
        return super.execute(paymentRequest, continuation);
    }
}
