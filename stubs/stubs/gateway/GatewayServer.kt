/*
 * What the local payment gateway stand-ins (CybeFenGateway, MellavexGateway) share, for local runs and tests only;
 * not part of the app: a small JDK HttpServer on this machine's loopback address that answers JSON (Moshi).
 */
package stubs.gateway

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

abstract class GatewayServer(private val port: Int = 0) {
    protected val json = Moshi.Builder().build().adapter(Any::class.java)
    private var server: HttpServer? = null

    /** Starts the server; returns its port. */
    fun start(): Int {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        return s.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    protected abstract fun handle(ex: HttpExchange)

    protected fun send(ex: HttpExchange, code: Int, body: Any?) {
        val bytes = json.toJson(body).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}
