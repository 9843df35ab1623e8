package app.checkout

import app.payment.PaymentModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentModelFactory : (Scope, ParametersHolder) -> PaymentModel {

    override fun invoke(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") params: ParametersHolder
    ): PaymentModel {
        return PaymentModel()
    }

}
