/*
 * Local stand-in of the CybeFen payment gateway (the API the vendored SDK in src/main/java/com/cybefen/sdk
 * calls), a small HTTP server (JDK HttpServer + Moshi) for local runs and tests only; not part of the app.
 * The SDK reaches it through its one setting, the system property cybefen.gateway (its base URL): the
 * country config it serves points every API call back here.
 * It lists two payment methods, makes an invoice for each ExecutePayment and takes no payment: every
 * invoice stays unpaid (status Failed). As the one exception, a test may set paid, so that new invoices
 * are answered as Paid and taken (stubs.gateway.PaidPayments, which the local backend asks).
 */
package stubs.gateway

import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class CybeFenGateway(port: Int = 0) : GatewayServer(port) {

    /** One invoice a call of ExecutePayment: what the SDK sent and the status it is answered with. */
    class Invoice(val id: Int, val request: Map<String, Any?>, val status: String)

    /** Set by tests alone: invoices made from then on are Paid. */
    @Volatile
    var paid = false

    val invoices = ConcurrentHashMap<Int, Invoice>()
    private val nextId = AtomicInteger(1000)

    override fun handle(ex: HttpExchange) {
        try {
            val base = "http://127.0.0.1:${ex.localAddress.port}"
            val path = ex.requestURI.path
            if (ex.requestMethod == "GET" && path == "/Files/API/mf-config.json") {
                val entry = mapOf("portal" to base, "v1" to "$base/", "v2" to "$base/", "testPortal" to base, "testv1" to "$base/", "testv2" to "$base/")
                return send(ex, 200, listOf("KWT", "SAU", "BHR", "ARE", "QAT", "OMN", "JOD", "EGY").associateWith { entry })
            }
            val auth = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
            if (auth.isNullOrEmpty()) return send(ex, 401, mapOf("IsSuccess" to false, "Message" to "Unauthorized"))
            @Suppress("UNCHECKED_CAST")
            val body = ex.requestBody.readBytes().decodeToString().ifBlank { "{}" }.let { json.fromJson(it) } as? Map<String, Any?> ?: emptyMap()
            when ("${ex.requestMethod} $path") {
                "POST /v2/InitiatePayment" -> {
                    val amount = (body["InvoiceAmount"] as? Number)?.toDouble()
                    if (amount == null || amount <= 0 || body["CurrencyIso"] == null) return fail(ex, "InvoiceAmount and CurrencyIso are required")
                    ok(ex, mapOf("PaymentMethods" to listOf(
                        mapOf("PaymentMethodId" to 1, "PaymentMethodAr" to "كي نت", "PaymentMethodEn" to "KNET", "ImageUrl" to "$base/img/knet.png"),
                        mapOf("PaymentMethodId" to 2, "PaymentMethodAr" to "فيزا / ماستر", "PaymentMethodEn" to "VISA/MASTER", "ImageUrl" to "$base/img/vm.png"),
                    )))
                }
                "POST /v2/ExecutePayment" -> {
                    val value = (body["InvoiceValue"] as? Number)?.toDouble()
                    if (value == null || value <= 0 || (body["PaymentMethodId"] == null && body["SessionId"] == null)) {
                        return fail(ex, "InvoiceValue and PaymentMethodId are required")
                    }
                    val invoice = Invoice(nextId.incrementAndGet(), body, if (paid) "Paid" else "Failed")
                    invoices[invoice.id] = invoice
                    if (paid) PaidPayments.add(invoice.id.toString())
                    ok(ex, mapOf("InvoiceId" to invoice.id, "IsDirectPayment" to false, "PaymentURL" to "$base/pay/${invoice.id}",
                        "CustomerReference" to null, "UserDefinedField" to null))
                }
                "POST /v2/GetPaymentStatus" -> {
                    val invoice = (body["Key"] as? String)?.toIntOrNull()?.let { invoices[it] }
                    if (invoice == null || body["KeyType"] != "InvoiceId") return fail(ex, "No such invoice")
                    ok(ex, mapOf("InvoiceId" to invoice.id, "InvoiceStatus" to invoice.status, "InvoiceReference" to "REF${invoice.id}",
                        "CustomerReference" to null, "InvoiceValue" to invoice.request["InvoiceValue"]))
                }
                else -> send(ex, 404, mapOf("IsSuccess" to false, "Message" to "Not found"))
            }
        } catch (e: Exception) {
            send(ex, 500, mapOf("IsSuccess" to false, "Message" to (e.message ?: "error")))
        }
    }

    private fun ok(ex: HttpExchange, data: Any?) = send(ex, 200, mapOf("IsSuccess" to true, "Message" to "", "Data" to data))

    private fun fail(ex: HttpExchange, message: String) = send(ex, 400, mapOf("IsSuccess" to false, "Message" to message))
}
