/*
 * Starts a GoSell checkout and reports its outcome through callbacks. startPayment stores the
 * completion listener, sets up the SDK and its shared theme from the app color scheme, and then
 * configures and starts a purchase session. The SDK then calls back into this singleton as its
 * delegate. Success calls the stored listener with true; failure to start, payment failure and SDK
 * errors call it with false. Because the listeners live in a singleton, only one checkout's
 * callbacks can be held at a time.
 */
package app.payment

import android.app.Activity

import app.base.AppContextWrapper

import com.makane.pizzasqrd.R

import company.tap.gosellapi.GoSellSDK
import company.tap.gosellapi.internal.api.callbacks.GoSellError
import company.tap.gosellapi.internal.api.models.Authorize
import company.tap.gosellapi.internal.api.models.Charge
import company.tap.gosellapi.internal.api.models.Token
import company.tap.gosellapi.open.controllers.SDKSession
import company.tap.gosellapi.open.controllers.ThemeObject
import company.tap.gosellapi.open.delegate.SessionDelegate
import company.tap.gosellapi.open.enums.AppearanceMode
import company.tap.gosellapi.open.enums.TransactionMode
import company.tap.gosellapi.open.models.CardsList
import company.tap.gosellapi.open.models.Customer
import company.tap.gosellapi.open.models.Receipt
import company.tap.gosellapi.open.models.TapCurrency

import java.math.BigDecimal

object PaymentSdkManager : SessionDelegate {

    /**
     * Kept until the next startPayment replaces it, so it must be set before the session starts
     * calling back.
     */
    private var onPaymentCompleteListener: ((Boolean) -> Unit)? = null
    /**
     * Set separately through setPaymentScreenStartListener and fired only once the session reports
     * it has started.
     */
    private var onPaymentScreenStartListener: (() -> Unit)? = null

    @Suppress("LongParameterList")
    fun startPayment(
        appContextWrapper: AppContextWrapper,
        activity: Activity,
        secretKey: String,
        locale: String,
        currency: String,
        amount: Double,
        firstName: String,
        lastName: String,
        email: String,
        onPaymentCompleteListener: (Boolean) -> Unit
    ) {
        // Stored before the session starts, so even an immediate sessionFailedToStart finds the
        // listener.
        this.onPaymentCompleteListener = onPaymentCompleteListener

        GoSellSDK.init(activity, secretKey, "com.example.app")
        // The same locale string also sets the SDK language in the theme below.
        GoSellSDK.setLocale(locale)

        // ----------------------------------Theme------------------------------------
        ThemeObject.getInstance()
            .setAppearanceMode(AppearanceMode.FULLSCREEN_MODE)
            .setSdkLanguage(locale)
            .setSaveCardSwitchOnThumbTint(appContextWrapper.colorScheme.primaryColor)
            .setSaveCardSwitchOnTrackTint(appContextWrapper.colorScheme.primaryColor)
            .setPayButtonResourceId(R.drawable.gosell_button_background)
            .setPayButtonEnabledTitleColor(appContextWrapper.colorScheme.buttonTextColor)
            .setPayButtonDisabledTitleColor(appContextWrapper.colorScheme.buttonTextColor)
            .setPayButtonEnabledBackgroundColor(appContextWrapper.colorScheme.primaryColor)
            .setPayButtonDisabledBackgroundColor(appContextWrapper.colorScheme.disabledColor)
            .setPayButtonCornerRadius(12)

        // ----------------------------------SDK Session------------------------------------
        val sdkSession = SDKSession()
        // The singleton itself is the delegate, so every callback below comes from the session
        // started here.
        sdkSession.addSessionDelegate(PaymentSdkManager)
        sdkSession.instantiatePaymentDataSource()
        sdkSession.setTransactionCurrency(TapCurrency(currency))
        // A null builder id means the customer is described only by email and name.
        val customer = Customer.CustomerBuilder(null)
            .email(email)
            .firstName(firstName)
            .lastName(lastName)
            .build()
        sdkSession.setCustomer(customer)
        // valueOf uses the double's decimal string form, so 12.5 becomes exactly 12.5 rather than
        // its binary expansion.
        sdkSession.setAmount(BigDecimal.valueOf(amount))
        sdkSession.setPaymentItems(ArrayList())
        sdkSession.setPaymentType("ALL")
        sdkSession.setTaxes(ArrayList())
        sdkSession.setShipping(ArrayList())
        sdkSession.setPaymentMetadata(HashMap())
        sdkSession.setPaymentReference(null)
        // Card saving is turned off, which leaves the card-saving callbacks below unused in this
        // flow.
        sdkSession.isUserAllowedToSaveCard(false)
        // Requires 3D Secure for every card charged in this session.
        sdkSession.isRequires3DSecure(true)
        sdkSession.setReceiptSettings(Receipt(false, false))
        sdkSession.setAuthorizeAction(null)
        sdkSession.setDestination(null)
        sdkSession.setMerchantID(null)
        sdkSession.setTransactionMode(TransactionMode.PURCHASE)

        // Must run last, after every setting above has been applied to the session.
        sdkSession.start(activity)
    }

    fun setPaymentScreenStartListener(onPaymentScreenStartListener: (() -> Unit)?) {
        this.onPaymentScreenStartListener = onPaymentScreenStartListener
    }

    /**
     * Callbacks with empty bodies neither notify a listener nor change state.
     */
    override fun sessionIsStarting() {}
    override fun sessionHasStarted() {
        onPaymentScreenStartListener?.invoke()
    }

    /**
     * A cancelled session does not invoke the completion listener, so a caller waiting on it hears
     * nothing.
     */
    override fun sessionCancelled() {}

    /**
     * Reports false so a session that never opened is handled the same way as a declined payment.
     */
    override fun sessionFailedToStart() {
        onPaymentCompleteListener?.invoke(false)
    }

    override fun invalidCardDetails() {}

    override fun cardSaved(charge: Charge) {}

    override fun cardSavingFailed(charge: Charge) {}

    override fun cardTokenizedSuccessfully(token: Token) {}

    override fun cardTokenizedSuccessfully(token: Token, saveCard: Boolean) {}

    override fun userEnabledSaveCardOption(enabled: Boolean) {}

    override fun savedCardsList(cardsList: CardsList) {}

    /**
     * The charge may be null here and is not used; only the false result is passed on.
     */
    override fun paymentFailed(charge: Charge?) {
        onPaymentCompleteListener?.invoke(false)
    }

    /**
     * A successful charge is the only path that reports true.
     */
    override fun paymentSucceed(charge: Charge) {
        onPaymentCompleteListener?.invoke(true)
    }

    override fun authorizationFailed(authorize: Authorize?) {}
    override fun authorizationSucceed(authorize: Authorize) {}

    /**
     * SDK errors are treated the same as a failed payment.
     */
    override fun sdkError(goSellError: GoSellError?) {
        onPaymentCompleteListener?.invoke(false)
    }

    override fun invalidTransactionMode() {}
    override fun invalidCustomerID() {}
    /**
     * Unknown backend errors are not passed to the completion listener.
     */
    override fun backendUnknownError(message: String?) {}
}
