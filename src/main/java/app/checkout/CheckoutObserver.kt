/*
 * Handles one kind of checkout event per instance, with the constructor's type choosing what
 * happens to each value emitted to onChanged. The value arrives as Any and each branch casts it to
 * the model it expects, so whatever emits to a given instance must send exactly that type. Most
 * branches pass the value to a payment SDK or a view-model method and use target as the host for
 * activities, dialogs and result handlers, which are built with target so they can report back to
 * it. Branch 9 does more work itself: it fills the shared ConfigValues object, validates input,
 * builds and hashes a JSON request and posts it. It uses the ResponseMessages.enabled flag to
 * refuse a second start while one is under way.
 */
package app.checkout

import android.app.Activity
import android.content.Context
import android.content.res.AssetManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.StrictMode
import android.text.TextUtils
import android.text.format.Formatter
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.basket.models.CartItem
import com.elnevik.storefrontapp.data.basket.models.CartResponse
import com.elnevik.storefrontapp.data.basket.models.IssueMessage
import com.elnevik.storefrontapp.data.checkout.models.CheckoutPay
import com.elnevik.storefrontapp.data.checkout.models.Hyperpay
import com.elnevik.storefrontapp.data.checkout.models.CybeFen
import com.elnevik.storefrontapp.data.checkout.models.Paymennt
import com.elnevik.storefrontapp.data.checkout.models.PaymentMethodsInterface
import com.elnevik.storefrontapp.data.checkout.models.Paytabs
import com.elnevik.storefrontapp.data.checkout.models.Tap
import com.elnevik.storefrontapp.data.checkout.models.Mellavex
import com.elnevik.storefrontapp.ui.checkout.paymentSDKs.models.CheckoutModel
import com.elnevik.storefrontapp.ui.checkout.paymentSDKs.models.PayTapModel
import com.elnevik.storefrontapp.ui.checkout.paymentSDKs.models.PaytabsModel
import com.cybefen.sdk.entity.initiatepayment.MFInitiatePaymentRequest
import com.cybefen.sdk.utils.MFEnvironment
import com.cybefen.sdk.views.MFSDK
import com.oppwa.mobile.connect.checkout.meta.CheckoutSettings
import com.oppwa.mobile.connect.provider.Connect
import com.payment.paymentsdk.PaymentSdkActivity
import com.payment.paymentsdk.PaymentSdkConfigBuilder
import com.payment.paymentsdk.integrationmodels.PaymentSdkBillingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkShippingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkTokenise
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionType
import com.pc.android.sdk.Environment
import com.pc.android.sdk.PointCheckoutClient
import app.dialog.ConfigValues
import app.dialog.PaymentHelper
import app.dialog.ResponseMessages
import app.payment.PaymentSdkManager
import app.payment.selection.CybeFenPaymentModel
import app.payment.mellavex.PaymentRequestModel
import app.ui.GenericDialogFragment
import checkout.payment.AddPaymentInvisibleFragment
import checkout.payment.PaymentCallbackListener
import payment.model.PaymentModel
import prilevia.PrileViaBottomSheet
import org.json.JSONException
import org.json.JSONObject
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.Inet4Address
import java.net.NetworkInterface
import java.nio.charset.Charset
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.launch

/**
 * target is the fragment that every branch acts on or reports back to. Values 0 to 11 of type each
 * have their own branch, and any other value treats the emission as a CartResponse.
 */
class CheckoutObserver(
        val target: CheckoutPaymentFragment,
        val type: Int
) : Observer<Any> {
    /**
     * value is nullable, but every branch after 1 casts it with a non-null `as`, so a null
     * emission throws ClassCastException or NullPointerException there; branches 0 and 1 ignore
     * value entirely.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            // The emitted value is not read; the event alone tells the fragment to move on.
            0 -> target.requestNext()

            // activity is null once the fragment is detached, and the safe call then makes this a
            // no-op.
            1 -> target.activity?.onBackPressed()

            2 -> {
                // The when is a statement, so a PaymentMethodsInterface subtype not listed below
                // does nothing, and a null viewModel skips every case.
                when (val method = value as PaymentMethodsInterface) {
                    is CheckoutPay -> target.viewModel?.navigateToCheckoutPayment(method)

                    is CybeFen -> target.viewModel?.run {
                        // The call is launched in viewModelScope, so it is cancelled when the view
                        // model is cleared, not when this observer or fragment goes away.
                        viewModelScope.launch { runMoveToCybeFen(method) }
                    }

                    is Paytabs -> target.viewModel?.run {
                        viewModelScope.launch { runMoveToPayTabs(method) }
                    }

                    is Tap -> target.viewModel?.run {
                        viewModelScope.launch { moveToTapPayment(method) }
                    }

                    is Mellavex -> target.viewModel?.navigateToMellavexPayment(method)

                    is Hyperpay -> target.viewModel?.navigateToHyperPayPayment()

                    is Paymennt -> target.viewModel?.navigateToPaymennt(method)
                }
            }
            // Payment starts only when the model carries a public key; with a null key the
            // emission is dropped and nothing is shown to the user.
            3 -> {
                val model = value as CheckoutModel
                model.checkoutPay.publicKey?.let {
                    target.startPayment(
                        it,
                        model.orderId,
                        model.checkoutPay.successUrl,
                        model.checkoutPay.failureUrl,
                        model.amount,
                        model.currency
                    )
                }
            }

            4 -> {
                val model = value as CybeFenPaymentModel
                // The loading indicator is switched on before the SDK work, and nothing in this
                // branch switches it off again.
                target.onLoadingChanged(true)
                // The SDK is initialised in LIVE mode on every emission, before the action bar
                // setup and the payment request that follow.
                MFSDK.init(model.apiToken, model.country, MFEnvironment.LIVE)
                val request = MFInitiatePaymentRequest(model.amount, model.currency)
                MFSDK.setUpActionBar(
                    target.getString(R.string.my_fatoorah_title),
                    R.color.colorTextCybeFen,
                    R.color.colorSecondaryBackground,
                    true
                )
                // Only "ar" is passed through as the SDK language; any other app language, for
                // example "fr", becomes "en".
                MFSDK.initiatePayment(request, target.getCurrentLanguage().takeIf { it == "ar" }
                        ?: "en", CybeFenResultHandler(target, model))
            }
            5 -> {
                val token = value as String
                // Only these two card brands are offered on the checkout screen.
                val brands = hashSetOf("VISA", "MASTER")
                val checkoutSettings = CheckoutSettings(
                    token,
                    brands,
                    Connect.ProviderMode.LIVE
                )
                val lan = "ar_AR"
                val enLan = "en_EN"
                // The locale follows the app language the same way as in branch 4: "ar" gives
                // ar_AR and anything else gives en_EN.
                checkoutSettings.locale = if (target.getCurrentLanguage() == "ar")
                    lan else enLan
                checkoutSettings.shopperResultUrl = "com.example.shop://result"
                // With no context, because the fragment is detached, no checkout screen is opened.
                // The result comes back to target through startActivityForResult with request code
                // 242, so whatever reads it must match that number.
                target.context?.let {
                    val intent = checkoutSettings.createCheckoutActivityIntent(it)
                    target.startActivityForResult(intent, 242)
                }
            }
            6 -> {
                val model = value as PaytabsModel
                // requireActivity throws IllegalStateException if the fragment is detached, unlike
                // branch 5, which skips quietly.
                val activity = target.requireActivity()
                val profileId = model.profileId
                val clientKey = model.clientKey
                val serverKey = model.serverKey
                val amount = model.amount
                val cartId = model.cartId
                val currency = model.currency
                val locale = model.locale
                val region = model.region
                val address = model.address
                val userFullName = model.userFullName
                val userPhone = model.userPhone
                val email = model.email
                // The SDK reports its outcome through this listener, which forwards it to
                // SelectedPaymentHandler wrapping target.
                val paymentCallbackListener = PaymentCallbackListener(SelectedPaymentHandler(target))
                // The billing and shipping screens are hidden and not forced, so the SDK does not
                // ask for these details; the details set below are used instead.
                val builder = PaymentSdkConfigBuilder(
                    profileId, serverKey,
                    clientKey,
                    amount, currency
                )
                    .setLanguageCode(locale)
                    .setMerchantCountryCode(region)
                    .setCartId(cartId)
                    .setCartDescription("Description")
                    .setTransactionType(PaymentSdkTransactionType.AUTH)
                    .setTokenise(PaymentSdkTokenise.MERCHANT_MANDATORY)
                    .showBillingInfo(false)
                    .showShippingInfo(false)
                    .forceShippingInfo(false)
                    .setScreenTitle(activity.getString(R.string.online_payment))

                // Shipping and billing get the same values: the city fills two slots and the
                // postcode is the literal "zip".
                builder.setShippingData(
                    PaymentSdkShippingDetails(
                        address.city,
                        region,
                        email,
                        userFullName,
                        userPhone,
                        address.city,
                        address.line1,
                        "zip"
                    )
                )

                builder.setBillingData(
                    PaymentSdkBillingDetails(
                        address.city, region, email,
                        userFullName, userPhone, address.city, address.line1, "zip"
                    )
                )

                // build() runs only after both address blocks are set, so the config includes them
                // when the card screen opens.
                val sdkConfig = builder.build()
                PaymentSdkActivity.startCardPayment(activity, sdkConfig, paymentCallbackListener)
            }
            7 -> {
                // isForTest picks the client's TEST environment, and otherwise PRODUCTION is used.
                val model = value as PaymentModel
                val pointCheckoutClient = PointCheckoutClient(
                    if (model.isForTest) Environment.TEST
                    else Environment.PRODUCTION
                )
                // initialize is called before pay on the same client, and both get target.context.
                pointCheckoutClient.initialize(target.context)
                // The result of closing the checkout reaches PointCheckoutDismissListener, which
                // gets the model along with target.
                pointCheckoutClient.pay(
                        target.context,
                        model.checkoutKey,
                        PointCheckoutDismissListener(target, model)
                )
            }

            8 -> {
                val model = value as PayTapModel
                // Loading is shown before the payment starts; HideLoadingAction is meant to clear
                // it once the SDK screen appears.
                target.onLoadingChanged(true)
                PaymentSdkManager.startPayment(
                    appContextWrapper = target.appContextWrapper,
                    activity = target.requireActivity(),
                    secretKey = model.secretKey,
                    locale = model.locale,
                    currency = model.currency,
                    amount = model.amount,
                    firstName = model.firstName,
                    lastName = model.lastName,
                    email = model.email,
                    onPaymentCompleteListener = PaymentResultHandler(target)
                )
                // The screen-start listener is registered after startPayment is called, so it only
                // catches a start that happens after this line.
                PaymentSdkManager.setPaymentScreenStartListener(
                    HideLoadingAction(target)
                )
            }

            9 -> {
                val model = value as PaymentRequestModel

                // These model values act as defaults. The asset read below overwrites all four
                // texts when it succeeds, so the model's texts survive only if the read fails
                // before reaching them. Setting enabled to true here is what the guard at the next
                // stage compares against.
                ConfigValues.apply {
                    quaternaryText = model.quaternaryText
                    secondaryText = model.secondaryText
                    tertiaryText = model.tertiaryText
                    primaryText = model.primaryText
                    enabled = true
                }
                val paymentHelper = PaymentHelper()
                val amount = model.amount
                val context = target.requireContext()
                val currency = model.currency
                val email = model.email
                val country = model.countryCode
                val trackid = model.trackId



                val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
                StrictMode.setThreadPolicy(policy)
                // The cast throws ClassCastException if the fragment's context is not an Activity.
                val activity = context as Activity
                try {
                    val manager: AssetManager = activity.assets
                    // The whole of appconfig.json is read from the app assets and parsed as UTF-8
                    // JSON.
                    val file: InputStream = manager.open("appconfig.json")
                    val formArray =
                        ByteArray(file.available())
                    file.read(formArray)
                    file.close()
                    val configJson = String(formArray, Charset.forName("UTF-8"))
                    val configObj = JSONObject(configJson)
                    // JSONObject get throws when a key is missing, and the assignments run in
                    // order. For example, if terminalId is absent, primaryText comes from the file
                    // while the other three keep the model's values. The exception is then only
                    // printed.
                    ConfigValues.primaryText = "" + configObj["merchantKey"]
                    ConfigValues.secondaryText = "" + configObj["terminalId"]
                    ConfigValues.tertiaryText = "" + configObj["terminalPass"]
                    ConfigValues.quaternaryText = "" + configObj["requestUrl"]
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                // ConfigValues.enabled was just set to true, so this test passes only while
                // ResponseMessages.enabled is false. Setting it true then marks a request as
                // started. In this branch it is reset to false only on a validation failure or
                // when posting throws; otherwise a later emission shows the "already Initiated"
                // toast.
                val initFlag = ResponseMessages.enabled
                val initFlag1: Boolean = ConfigValues.enabled
                if (initFlag != initFlag1) {
                    ResponseMessages.enabled = true
                    //for email
                    val EMAIL_PATTERN =
                        "^[a-zA-Z0-9_!#\$%&'*+/=?`{|}~^.-]+@([a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+)"
                    val pattern = Pattern.compile(EMAIL_PATTERN)
                    val matcher = pattern.matcher(email)
                    println("$email : ${matcher.matches()}" )

                    val email_valid =
                        TextUtils.isEmpty(email) == false && matcher.matches() == true
                    // Every validation dialog below is shown with status false.
                    val status = false
                    // Checks run in this order and stop at the first failure, which shows one
                    // dialog and returns. For example, when both amount and email are empty, only
                    // the amount message appears.
                    if (amount.isEmpty()) {
                        val message = "Amount Should not be Empty"
                        val title = "Error"
                        paymentHelper.dialog.showDialog(context, title, message, status)
                        ResponseMessages.enabled = false
                        return
                    } else if (email.isEmpty()) {
                        //for email id
                        val message = "Email Should not be Empty"
                        val title = "Error"
                        paymentHelper.dialog.showDialog(context, title, message, status)
                        ResponseMessages.enabled = false
                        return
                    } else if (currency.isEmpty()) {
                        //for currency
                        val message = "Currency should not be Empty"
                        val title = "Error"
                        paymentHelper.dialog.showDialog(context, title, message, status)
                        ResponseMessages.enabled = false
                        return
                    } else if (country.isEmpty()) {
                        //for country
                        val message = "Country Code should not be Empty"
                        val title = "Error"
                        paymentHelper.dialog.showDialog(context, title, message, status)
                        ResponseMessages.enabled = false
                        return
                    } else if (trackid.isEmpty()) {
                        //for trackid
                        val message = "Track ID should not be Empty"
                        val title = "Error"
                        paymentHelper.dialog.showDialog(context, title, message, status)
                        ResponseMessages.enabled = false
                        return
                    } else if (currency.length > 3) {
                        //for currency
                        val message = "Currency should be proper "
                        val title = "Error"
                        paymentHelper.dialog.showDialog(context, title, message, status)
                        ResponseMessages.enabled = false
                        return
                    } else if (country.length > 2) {
                        //for country
                        val message = "CountryCode should be proper "
                        val title = "Error"
                        paymentHelper.dialog.showDialog(context, title, message, status)
                        ResponseMessages.enabled = false
                        return
                    } else if (!(email.isEmpty() || email_valid)) {
                        val message = "Email should be proper"
                        val title = "Error"
                        paymentHelper.dialog.showDialog(context, title, message, status)
                        ResponseMessages.enabled = false
                        return
                    }
                    /**
                     * for setting amount
                     */
                    var df = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
                    df.applyPattern("##.##")
                    paymentHelper.amount = df.format(amount.toDouble())
                    // The text is padded to exactly two decimals: "12.5" has one digit after the
                    // point and becomes "12.50", while "7" has no point and becomes "7.00".
                    if (paymentHelper.amount.contains(".") == true) {
                        val drTextStr: String =
                            paymentHelper.amount.substring(paymentHelper.amount.indexOf("."))
                                .substring(1)
                        if (drTextStr.length == 1) {
                            paymentHelper.amount =
                                paymentHelper.amount + "0"
                        }
                    } else {
                        paymentHelper.amount = paymentHelper.amount + ".00"
                    }
                    //Date
                    val format = SimpleDateFormat("dd-MM-yyyy-hh-mm-ss")
                    val FormatedDate = format.format(Date())
                    /**
                     * for getting User IP Address for both Online and Offline Transaction
                     */
                    var isWifiConnected = false
                    var isMobileConnected = false
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // Getting other Network Connectivity ex. wifi
                    val networks = connectivityManager.allNetworkInfo
                    for (network in networks) {
                        if (network.typeName
                                .equals("WIFI", ignoreCase = true)
                        ) {
                            if (network.isConnected) isWifiConnected = true
                        }
                        if (network.typeName
                                .equals("MOBILE", ignoreCase = true)
                        ) {
                            if (network.isConnected) isMobileConnected = true
                        }
                    }
                    if (isWifiConnected) {
                        @Suppress("DEPRECATION") val wm =
                            context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                        @Suppress("DEPRECATION") paymentHelper.ipAddress =
                            Formatter.formatIpAddress(wm.connectionInfo.ipAddress)
                    }
                    if (isMobileConnected) {
                        // The lookup uses the first non-loopback IPv4 address found on any
                        // interface; it gives null when none exists or when enumeration throws.
                        paymentHelper.ipAddress = try {
                            var ip: String? = null
                            val en = NetworkInterface
                                .getNetworkInterfaces()
                            // the first non-loopback IPv4 address of any interface is used
                            search@ while (en.hasMoreElements()) {
                                val networkInterface = en.nextElement()
                                val enumIpAddress = networkInterface
                                    .inetAddresses
                                while (enumIpAddress.hasMoreElements()) {
                                    val inetAddress = enumIpAddress.nextElement()
                                    if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                                        ip =
                                            inetAddress.hostAddress
                                        Log.i("IP Addr", "***** IP=$ip")
                                        break@search
                                    }
                                }
                            }
                            ip
                        } catch (e: Exception) {
                            Log.e("Current IP", e.toString())
                            null
                        }
                    }
                    val currentIP = paymentHelper.ipAddress
                    paymentHelper.ipAddress = currentIP
                    // The !! throws NullPointerException if paymentHelper has no checkout object.
                    val initObj =
                        paymentHelper.checkout!!
                    val terminalId: String =
                        ConfigValues.secondaryText
                    val password: String =
                        ConfigValues.tertiaryText
                    val amountStr: String = paymentHelper.amount
                    val tranportalIdStr: String =
                        ConfigValues.primaryText
                    val merchantIpStr = currentIP
                    val action_Code = "1"
                    /**
                     * For creating final Request in JSON Format
                     */
                    val requestjsonData = JSONObject()
                    try {
                        requestjsonData.put("terminalId", terminalId)
                        requestjsonData.put("password", password)
                        requestjsonData.put("action", action_Code)
                        requestjsonData.put("currency", currency)
                        if ("" != email) requestjsonData.put("customerEmail", email) else requestjsonData.put(
                            "customerEmail",
                            ""
                        )
                        requestjsonData.put("country", country)
                        requestjsonData.put("amount", amountStr)
                        // The checkout object gets the same amount and merchant key that go into
                        // the hash below, so both describe the same request.
                        initObj.amount = amountStr
                        initObj.merchantKey = tranportalIdStr
                        requestjsonData.put("customerIp", merchantIpStr)
                        requestjsonData.put("merchantIp", merchantIpStr)
                        requestjsonData.put("trackid", trackid)
                        requestjsonData.put("udf1", "")
                        requestjsonData.put("udf2", "")
                        requestjsonData.put("udf3", "")
                        requestjsonData.put("udf4", "")
                        requestjsonData.put("udf5", "")
                        requestjsonData.put("address", "")
                        requestjsonData.put("city", "")
                        requestjsonData.put("zipCode", "")
                        requestjsonData.put("state", "")
                        // In org.json, putting a null value removes any mapping for the name, so
                        // cardToken and tokenizationType do not appear in the request.
                        requestjsonData.put("cardToken", null)
                        requestjsonData.put("tokenizationType", null)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    /**
                     * for creating hash Value
                     */
                    var pipeSeperatedString = ""
                    // The hash input is trackid, terminalId, password, the merchant key, amount
                    // and currency joined with "|", for example "42|T|P|K|10.50|USD". If hashing
                    // throws either listed exception, hash becomes null and the request is still
                    // posted.
                    val hash: String? = try {
                        try {
                            pipeSeperatedString =
                                (requestjsonData["trackid"].toString() + "|"
                                        + requestjsonData["terminalId"].toString() + "|" +
                                        requestjsonData["password"].toString() + "|" +
                                        tranportalIdStr
                                        + "|" + requestjsonData["amount"].toString() +
                                        "|" + requestjsonData["currency"].toString())
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        initObj.hasher.sha256Hex(pipeSeperatedString)
                    } catch (e: NoSuchAlgorithmException) {
                        e.printStackTrace()
                        null
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                        null
                    }
                    println(
                        ("amountd = " + amount
                                ) + ", context = " + context
                                + ", initFlag = " + ConfigValues.enabled
                                + ", action_Code = " + action_Code
                                + ", hashValue = " + hash
                    )
                    try {
                        // The request goes to the URL held in quaternaryText, which is requestUrl
                        // from the asset when it was read, along with the hash. onResponse then
                        // runs with an empty string.
                        paymentHelper.postRequest(
                            ConfigValues.quaternaryText,
                            requestjsonData,
                            hash, context, target
                        )
                        paymentHelper.onResponse(
                            "", target,
                            context
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ResponseMessages.enabled = false
                        println("timeout Unable to get response from configured url ")
                        val message = "Service is not responding"
                        val title = "Timeout.."
                        paymentHelper.dialog.showDialog(context, title, message, false)
                    }
                } else {
                    // Reached when ResponseMessages.enabled is already true, meaning an earlier
                    // start has not been cleared.
                    Toast.makeText(context, "Transaction already Initiated", Toast.LENGTH_SHORT)
                        .show()
                }
            }
            10 -> {
                // first may be any Number and is narrowed to Int, so 1234L becomes 1234; second
                // must be a String or the cast throws.
                val pair = value as Pair<*, *>
                val orderId = (pair.first as Number).toInt()
                val transactionId = pair.second as String
                // The order and transaction IDs go into the fragment's arguments, and its events
                // are routed to CheckoutEventListener wrapping target.
                val fragment = AddPaymentInvisibleFragment()
                fragment.setListener(CheckoutEventListener(target))
                val bundle = Bundle().apply {
                    putInt("ARG_ORDER_ID", orderId)
                    putString("ARG_TRANSACTION_ID", transactionId)
                }
                fragment.arguments = bundle
                // It is shown on target's child fragment manager, so it is tied to that fragment's
                // lifecycle.
                fragment.show(target.childFragmentManager, "AddPaymentInvisibleFragment")
            }


            11 -> {

                // The dialog has one OK button and no message; NavigateBackListener gets the
                // dialog itself so it can act on it when the button is pressed.
                val popUpDialog = GenericDialogFragment.newInstance(
                    title = target.getString(R.string.refresh_cart_message),
                    msg = null,
                    btnPositive = R.string.ok,
                    icon = R.drawable.ic_alert
                )
                popUpDialog.setListener(NavigateBackListener(popUpDialog))
                popUpDialog.show(target.childFragmentManager, "GenericDialogFragment")
            }

            else -> {
                // Reached for any type outside 0 to 11. The items and issue lists are cast to
                // ArrayList, which throws if the response holds another List implementation.
                val cartResponse = value as CartResponse
                val dialog = PrileViaBottomSheet.newInstance(
                    cartResponse.items as ArrayList<CartItem>,
                    cartResponse.issuesMessages as ArrayList<IssueMessage>
                )
                // Closing the sheet runs PopBackWithCartRefreshAction with target.
                dialog.setOnCloseClickListener(PopBackWithCartRefreshAction(target))
                dialog.show(target.childFragmentManager, "PrileViaBot")
            }
        }
    }
}
