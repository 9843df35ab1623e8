/*
 * Lets the lifecycle library create PaymentViewModel instances that all share one
 * PaymentRepository, because the view model cannot be built without it.
 */
package com.payment.paymentsdk.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.payment.paymentsdk.repository.PaymentRepository;
import com.payment.paymentsdk.payment.viewmodel.PaymentViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PaymentViewModelFactory implements ViewModelProvider.Factory {
    private final PaymentRepository repo;

    public PaymentViewModelFactory(@NotNull PaymentRepository repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repo = repo;
    }

    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Matches PaymentViewModel or any supertype of it, such as ViewModel, and returns a new
        // instance on each call; any other class throws.
        if (modelClass.isAssignableFrom(PaymentViewModel.class)) {
            return (T) new PaymentViewModel(repo);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
