/*
 * Local stand-in of the Mellavex hosted payment page service (the request URL of the app's assets/appconfig.json,
 * reached through the setting mellavex.gateway, see app.dialog.PaymentHelper), a small HTTP server (JDK HttpServer +
 * Moshi) for local runs and tests only; not part of the app.
 * POST of a payment request: kept (requests), answered with a payid and the hosted page's URL (targetUrl). The hosted
 * page takes no payment: a POST of its form redirects to the result URL with result NOT CAPTURED. As the one
 * exception, a test may set paid: the result is then Successful and its TranId taken (stubs.gateway.PaidPayments).
 */
package stubs.gateway

import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class MellavexGateway : GatewayServer() {

    /** Set by tests alone: payments made from then on are taken. */
    @Volatile
    var paid = false

    /** The payment requests the app posted, by payid. */
    val requests = ConcurrentHashMap<String, Map<String, Any?>>()
    private val nextId = AtomicInteger(5000)

    override fun handle(ex: HttpExchange) {
        val base = "http://127.0.0.1:${ex.localAddress.port}"
        val body = ex.requestBody.readBytes().decodeToString()
        if (ex.requestMethod == "POST" && ex.requestURI.path == "/pay") {
            val payId = body.substringAfter("trackId=", "").substringBefore('&')
            val tranId = "T" + nextId.incrementAndGet()
            val result = if (paid && requests.containsKey(payId)) "Successful".also { PaidPayments.add(tranId) } else "NOT+CAPTURED"
            ex.responseHeaders.add("Location", "$base/result?result=$result&TranId=$tranId")
            return ex.sendResponseHeaders(302, -1)
        }
        @Suppress("UNCHECKED_CAST")
        val request = runCatching { json.fromJson(body) as? Map<String, Any?> }.getOrNull()
        if (ex.requestMethod != "POST" || request == null) return send(ex, 404, mapOf("responseCode" to "404"))
        val payId = "P" + nextId.incrementAndGet()
        requests[payId] = request
        send(ex, 200, mapOf("payid" to payId, "targetUrl" to "$base/pay", "responseCode" to "000"))
    }
}
