/*
 * Runs when the user picks a payment method in the selection sheet. It builds an MFSDK
 * execute-payment request from the CybeFen payment model and hands it to the SDK. The outcome
 * arrives later in PaymentResultHandler2, which turns loading off. If starting the payment throws,
 * this class turns loading off itself and shows the failure message. Either way, the sheet is
 * dismissed afterwards.
 */
package app.checkout

import app.payment.selection.CybeFenPaymentModel
import app.payment.selection.SelectPaymentMethodFragment
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.initiatepayment.PaymentMethod
import com.cybefen.sdk.views.MFSDK
import com.makane.pizzasqrd.R
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

internal class PaymentMethodSelectedHandler(
    private val fragment: CheckoutPaymentFragment,
    private val cybeFenModel: CybeFenPaymentModel,
    private val menu: SelectPaymentMethodFragment
) : (PaymentMethod) -> Unit {
    override fun invoke(data: PaymentMethod) {
        try {
            fragment.onLoadingChanged(true)
            // The phone number is parsed with a null default region, so it must carry a leading +
            // and country code. For example, +96550000000 gives country code 965 and national
            // number 50000000. Without the + the parse throws and the catch below reports failure.
            val customerEntity =
                PhoneNumberUtil.createInstance(fragment.requireContext()).parse(cybeFenModel.customerPhone, null)

            val request = MFExecutePaymentRequest(
                data.paymentMethodId,
                cybeFenModel.amount
            )
            request.customerName = cybeFenModel.customerName
            request.customerMobile = customerEntity.nationalNumber.toString()
            request.mobileCountryCode = customerEntity.countryCode.toString()
            // The email is set only when it is non-empty; otherwise the request keeps its own
            // default.
            if (cybeFenModel.customerEmail.isNotEmpty())
                request.customerEmail = cybeFenModel.customerEmail

            // Any language other than "ar" falls back to "en".
            val language = if (fragment.getCurrentLanguage() != "ar") "en" else "ar"

            /** EXECUTE PAYMENT */
            MFSDK.executePayment(
                fragment.requireActivity(),
                request,
                language,
                PaymentResultHandler2(fragment)
            )
        } catch (e: Throwable) {
            // failures while starting the payment are reported to the user
            fragment.onLoadingChanged(false)
            fragment.showMessageRes(R.string.payment_failed, false)
        }
        menu.dismiss()
    }
}
