package app.checkout

import app.payment.CybeFenPaymentModel
import app.payment.PaymentMethodsDialog
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.initiatepayment.PaymentMethod
import com.cybefen.sdk.views.MFSDK
import k7.e_2

internal class PaymentMethodSelectedHandler(
    private val fragment: CheckoutPaymentFragment,
    private val cybeFenModel: CybeFenPaymentModel,
    private val menu: PaymentMethodsDialog
) : (PaymentMethod) -> Unit {
    override fun invoke(data: PaymentMethod) {
        try {
            fragment.onLoadingChanged(true)
            val customerEntity =
                e_2.d(fragment.requireContext()).q(cybeFenModel.customerId, null)

            val request = MFExecutePaymentRequest(
                data.paymentMethodId,
                cybeFenModel.amount
            )
            request.customerName = cybeFenModel.customerName
            request.customerMobile = customerEntity.b.toString()
            request.mobileCountryCode = customerEntity.a_5.toString()
            if (cybeFenModel.customerEmail.isNotEmpty())
                request.customerEmail = cybeFenModel.customerEmail

            val language = if (fragment.currentLanguage != "ar") "en" else "ar"

            /** EXECUTE PAYMENT */
            MFSDK.executePayment(
                fragment.requireActivity(),
                request,
                language,
                PaymentResultHandler2(fragment)
            )
        } catch (e: Throwable) {
            // failures while starting the payment are ignored
        }
        menu.dismiss()
    }
}
