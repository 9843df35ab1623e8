/*
 * Ties a PaymentApiService to BaseRepository and adds nothing else, so all request handling is
 * inherited from the parent class.
 */
package com.payment.paymentsdk.repository;

import com.payment.paymentsdk.crypto.PaymentApiService;
import com.payment.paymentsdk.core.repository.BaseRepository;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PaymentRepository extends BaseRepository {

    public PaymentRepository(@NotNull PaymentApiService encryptor) {
        super(encryptor);
        Intrinsics.checkNotNullParameter(encryptor, "encryptor");
    }
}
