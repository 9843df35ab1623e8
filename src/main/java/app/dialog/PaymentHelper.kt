package app.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.checkout.CheckoutPaymentFragment
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * Mellavex hosted payment page request: posts the payment request with its hash to the request URL; the answer's
 * page (targetUrl with the payid) is then opened for the shopper, or the refusal is shown.
 * The one setting mellavex.gateway (system property, a base URL) points the request at another gateway.
 */
class PaymentHelper {
    val dialog = Dialog()
    var amount = ""
    var ipAddress: String? = null
    val checkout: Request? = Request()
    private var answer: JSONObject? = null

    class Dialog {
        fun showDialog(context: Context, title: String, message: String, status: Boolean) {
            AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
        }
    }

    class Request {
        var amount = ""
        var merchantKey = ""
        val hasher = Sha256Hasher()
    }

    fun postRequest(url: String, request: JSONObject, hash: String?, context: Context, target: CheckoutPaymentFragment) {
        request.put("requestHash", hash)
        val gateway = System.getProperty("mellavex.gateway")?.trimEnd('/')
        val connection = URL(gateway?.let { it + URL(url).path } ?: url).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(request.toString().toByteArray()) }
        answer = JSONObject(connection.inputStream.use { it.readBytes().decodeToString() })
    }

    fun onResponse(message: String, target: CheckoutPaymentFragment, context: Context) {
        val answer = answer
        val payId = answer?.optString("payid").orEmpty()
        ResponseMessages.enabled = false
        if (payId.isEmpty() || answer?.optString("targetUrl").isNullOrEmpty()) {
            dialog.showDialog(context, "Error", ResponseMessages().messages[answer?.optString("responseCode")] ?: message, false)
        } else {
            target.viewModel?.moveToMellavexPayment?.value = "${answer!!.getString("targetUrl")}?$payId"
        }
    }
}
