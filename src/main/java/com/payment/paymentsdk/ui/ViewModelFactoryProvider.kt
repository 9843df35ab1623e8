/*
 * Supplies the view-model factory for PaymentFragment: each invoke builds a new PaymentApiService
 * from the SDK's shared client, wraps it in a PaymentRepository and returns a
 * PaymentViewModelFactory over it.
 */
package com.payment.paymentsdk.ui

import androidx.lifecycle.ViewModelProvider
import com.payment.paymentsdk.core.network.PaymentApiService
import com.payment.paymentsdk.helper.SdkInstances
import com.payment.paymentsdk.sampay.request.repository.PaymentRepository
import com.payment.paymentsdk.sampay.viewmodel.factory.PaymentViewModelFactory

internal object ViewModelFactoryProvider: () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val paymentApiService = PaymentApiService(SdkInstances.clientHolder.client())
        val paymentRepository = PaymentRepository(paymentApiService)
        return PaymentViewModelFactory(paymentRepository)
    }
}
