/*
 * Local stand-in of the store backend: a small HTTP server (JDK HttpServer + Moshi) answering the platform API,
 * the push service, the two Google web calls the app makes and the place search of the Places stand-in, from in-memory state seeded by
 * stubs/backend-data.json. For local runs and tests only; not part of the app.
 * This file: start/stop, routing, auth and sessions, JSON helpers, error bodies, placeholder images.
 */
package stubs.backend

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.Base64
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import kotlin.math.abs

internal typealias Obj = Map<String, Any?>

@Suppress("UNCHECKED_CAST")
internal fun Any?.obj(): Obj = this as? Map<String, Any?> ?: emptyMap()
internal fun Any?.list(): List<Any?> = this as? List<Any?> ?: emptyList()
internal fun Any?.objs(): List<Obj> = list().map { it.obj() }
internal fun Obj.obj(k: String): Obj = this[k].obj()
internal fun Obj.num(k: String): Double? = when (val v = this[k]) { is Number -> v.toDouble(); is String -> v.trim().toDoubleOrNull(); else -> null }
internal fun Obj.int(k: String): Int? = num(k)?.toInt()
internal fun Obj.str(k: String): String? = when (val v = this[k]) {
    is String -> v.trim().ifEmpty { null }
    is Double -> if (v % 1.0 == 0.0) v.toLong().toString() else v.toString()
    null -> null
    else -> v.toString()
}
internal fun money(v: Double) = String.format(Locale.ROOT, "%.2f", v)
internal fun round2(v: Double) = Math.round(v * 100) / 100.0
/** English text of a value that may be a {"en","ar"} map, for messages. */
internal fun text(v: Any?): String = ((v as? Map<*, *>)?.get("en") ?: v ?: "").toString()
private val random = SecureRandom()
internal fun newToken(): String = ByteArray(24).also(random::nextBytes).let { Base64.getUrlEncoder().withoutPadding().encodeToString(it) }
internal fun newCode(): String = (1000 + random.nextInt(9000)).toString()

/** An error answer: status and body in the shapes the app reads (validation_errors, behavioral_error, detail). */
internal class ApiError(val status: Int, val body: Any?) : RuntimeException(null, null, false, false)
internal fun invalid(field: String, message: String, group: String? = null): Nothing {
    val errors = mapOf(field to listOf(message))
    throw ApiError(400, mapOf("validation_errors" to if (group == null) errors else mapOf(group to errors)))
}
internal fun behavioral(code: Int, message: String): Nothing = throw ApiError(400, mapOf("behavioral_error" to mapOf("code" to code, "message" to message)))
internal fun unauthorized(detail: String): Nothing = throw ApiError(401, mapOf("detail" to detail))
internal fun notFound(detail: String = "Not found."): Nothing = throw ApiError(404, mapOf("detail" to detail))

internal class Req(val query: Map<String, String>, val body: Obj, val user: Accounts.User?, val cookies: Map<String, String>, val branch: Obj) {
    var status = 200
    var setCookie: String? = null
    fun q(k: String) = query[k]?.ifBlank { null }
    fun needUser() = user ?: unauthorized("Authentication credentials were not provided.")
}

/**
 * The server. [start] binds 127.0.0.1:[port] (0 = any free port) and returns the bound port; [stop] ends it.
 * [mode] is the store mode (1 FLAT, 2 STANDARD); [publicUrl] is how the app reaches it (images, branch hosts);
 * [minVersion]/[latestVersion] are sent as the update headers when set.
 */
class StoreBackend @JvmOverloads constructor(
    private val port: Int = 0,
    mode: Int = 2,
    dataFile: File = File("stubs/backend-data.json"),
    private val publicUrl: String? = null,
    private val minVersion: String? = null,
    private val latestVersion: String? = null,
    orderStepSeconds: Long = 60,
    accessTokenSeconds: Long = 1800,
) {
    private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()
    private val data = json.fromJson(dataFile.readText()).obj()

    /** Every SMS and mail the server "sent" (login, verification and reset codes), newest last; also printed. */
    val outbox: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    private val catalog = Catalog(data, mode)
    private val accounts = Accounts(catalog) { to, msg -> outbox += "$to: $msg"; println("[store-backend] message to $to: $msg") }
    private val shop = Shop(catalog, accounts, orderStepSeconds)
    private val push = Push(data.obj("push"))
    private var server: HttpServer? = null
    private var pool: ExecutorService? = null
    private var base = ""

    init {
        accounts.accessTtlMillis = accessTokenSeconds * 1000
    }

    /** The store's payment methods (payment_methods of the data file), by key; a test switches a gateway on here. */
    @Suppress("UNCHECKED_CAST")
    val paymentMethods: Map<String, MutableMap<String, Any?>> get() = data["payment_methods"] as Map<String, MutableMap<String, Any?>>

    /** What the app sent to add_payment, verify_3ds_payment and get_payment_data: "call" (the name) and "body", oldest first. */
    val paymentCalls: List<Map<String, Any?>> get() = shop.paymentCalls

    /** Whether the order's online payment was confirmed. */
    fun orderPaid(orderId: Int): Boolean = shop.paid(orderId)

    /** Every placed order (guests' too), as the order calls show it, oldest first. */
    val placedOrders: List<Map<String, Any?>> get() = shop.placedOrders()

    /** The store's enabled_sections (guest_checkout, verify_mobile_number) as served; a test switches one here. */
    @Suppress("UNCHECKED_CAST")
    val enabledSections: MutableMap<String, Any?> get() = data.obj("store").obj("shopper_experience").obj("enabled_sections") as MutableMap<String, Any?>

    fun start(): Int {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        pool = Executors.newFixedThreadPool(8).also { s.executor = it }
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        base = (publicUrl ?: "http://127.0.0.1:${s.address.port}").trimEnd('/')
        return s.address.port
    }

    fun stop() {
        server?.stop(0)
        pool?.shutdownNow()
        server = null
    }

    private fun handle(ex: HttpExchange) {
        var status: Int
        var out: Any?
        var req: Req? = null
        var bytes: ByteArray? = null
        var type = "application/json"
        val lang = if (ex.requestHeaders.getFirst("Accept-Language")?.startsWith("ar") == true) "ar" else "en"
        try {
            var path = URLDecoder.decode(ex.requestURI.rawPath, "UTF-8")
            val hostHeader = ex.requestHeaders.getFirst("Host")
            var branch = catalog.branches.find { it["host"] == hostHeader } ?: catalog.branches.first { it["is_main_branch"] == true }
            Regex("^/branch/(\\d+)(/.*)$").find(path)?.let { m ->
                branch = catalog.branches.find { it.int("id") == m.groupValues[1].toInt() } ?: notFound()
                path = m.groupValues[2]
            }
            val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
                .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
            val raw = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = if (raw.isBlank()) emptyMap() else try { json.fromJson(raw).obj() } catch (e: Exception) { throw ApiError(400, mapOf("detail" to "Malformed JSON.")) }
            val cookies = ex.requestHeaders["Cookie"].orEmpty().flatMap { it.split(';') }
                .associate { it.substringBefore('=').trim() to it.substringAfter('=', "").trim() }
            val p = path.trimEnd('/')
            if (ex.requestMethod == "GET" && p.startsWith("/media/")) {
                if (p !in catalog.media) notFound()
                bytes = placeholderPng(p)
                type = "image/png"
                status = 200
                out = null
            } else {
                val bearer = ex.requestHeaders.getFirst("Authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.trim()
                synchronized(this) {
                    val user = if (bearer == null || !p.startsWith("/apis/") || p.startsWith("/apis/token")) null
                    else accounts.userFor(bearer) ?: unauthorized("Given token not valid for any token type")
                    req = Req(query, body, user, cookies, branch)
                    out = route(ex.requestMethod, p, req!!)
                }
                status = req!!.status
            }
        } catch (e: ApiError) {
            status = e.status
            out = e.body
        } catch (e: Exception) {
            e.printStackTrace()
            status = 500
            out = mapOf("detail" to "Server error.")
        }
        println("[store-backend] ${ex.requestMethod} ${ex.requestURI} -> $status")
        val payload = bytes ?: json.toJson(render(out, lang)).toByteArray()
        ex.responseHeaders.add("Content-Type", type)
        minVersion?.let { ex.responseHeaders.add("x-minimum-platform-version", it) }
        latestVersion?.let { ex.responseHeaders.add("x-latest-platform-version", it) }
        req?.setCookie?.let { ex.responseHeaders.add("Set-Cookie", "sessionid=$it; Path=/; HttpOnly") }
        ex.sendResponseHeaders(status, payload.size.toLong())
        ex.responseBody.use { it.write(payload) }
    }

    private fun route(m: String, p: String, r: Req): Any? = when {
        p.startsWith("/apis/") -> mapOf("data" to api("$m ${p.removePrefix("/apis/")}", r))
        p.startsWith("/api/") -> push.route(m, p.removePrefix("/api/"), r, base)
        // Only the named query parameters reach the catalog, so these four Google web calls are
        // answered whatever the key parameter holds, or with none. Google's own geocode, distance
        // matrix and place services refuse a request that has no valid API key.
        p == "/maps/api/geocode/json" -> catalog.geocode(r.q("latlng"))
        p == "/maps/api/distancematrix/json" -> catalog.distanceMatrix(r.q("origins"), r.q("destinations"))
        p == "/maps/api/place/autocomplete/json" -> catalog.placeAutocomplete(r.q("input"))
        p == "/maps/api/place/details/json" -> catalog.placeDetails(r.q("place_id"))
        else -> notFound()
    }

    private fun api(k: String, r: Req): Any? = when (k) {
        "POST token/code" -> accounts.sendLoginCode(r.body)
        "POST token" -> accounts.token(r)
        "POST token/refresh" -> accounts.refresh(r.body)
        "GET user/get_user_info" -> accounts.profile(r.needUser())
        "POST user/update_user_info" -> accounts.updateProfile(r.needUser(), r.body)
        "POST user/signout" -> accounts.signOut(r.needUser())
        "POST users/forget_password" -> accounts.forgotPassword(r.body)
        "POST user/reset_password" -> accounts.changePassword(r.needUser(), r.body)
        "POST users/signup" -> accounts.signUp(r.body)
        "POST users/resend_verify_email" -> accounts.resendVerifyEmail(r.body)
        "POST users/guest_verify_phone" -> accounts.guestPhone(r)
        "POST users/guest_verify_code" -> accounts.guestCode(r)
        "GET user/list_addresses" -> accounts.addresses(r.needUser(), r.q("page_number")?.toIntOrNull() ?: 1, r.q("page_size")?.toIntOrNull() ?: 20)
        "POST user/add_address" -> accounts.saveAddress(r.needUser(), r.body, null)
        "POST user/update_address" -> accounts.saveAddress(r.needUser(), r.body, r.body.int("index") ?: invalid("index", "This field is required."))
        "POST user/delete_address" -> accounts.deleteAddress(r.needUser(), r.body)
        "GET store/get_payment_methods" -> catalog.paymentMethods(r.q("only_enabled") == "true")
        "GET store/get_delivery_methods" -> catalog.data["delivery_methods"]
        "GET store/list_order_custom_fields" -> catalog.data["order_custom_fields"].objs().filter { it["enabled"] != false }.map(catalog::fieldJson)
        "POST v3/orders/get_shipping_rate" -> shop.shippingRates(r.body)
        "POST v2/payments/verify_3ds_payment", "POST v2/payments/add_payment", "POST payments/get_payment_data" ->
            shop.onlinePayment(k.substringAfterLast('/'), r.body, r.user, base)
        "POST v2/orders/create_order" -> shop.createOrder(r.body, r.user, r.cookies["sessionid"])
        "POST v2/orders/place_order" -> shop.placeOrder(r.body, r.user)
        "GET store/currency_conversion_rates" -> mapOf("rates" to catalog.data["rates"])
        "GET store/get_store_status" -> catalog.status()
        "GET store/get_store_info" -> catalog.storeInfo(r.branch, base)
        "GET store/get_supported_countries" -> catalog.data["countries"]
        "GET collections/list_collections" -> catalog.collections(r.q("collection_type") ?: "collection-page")
        "GET collections/list_extended_collections" -> catalog.data["collections"].objs().map(catalog::collectionJson)
        "GET store/list_ads" -> mapOf("data" to catalog.data["ads"], "marker" to null)
        "GET products/get_product" -> catalog.productJson(r.q("product_id")?.toIntOrNull()?.takeIf { it in catalog.products } ?: notFound("No such product."))
        "GET products/list_products" -> catalog.page(catalog.bySlug(r.q("slug"), r.branch), r.q("page_size"), r.q("marker"))
        "GET products/search" -> catalog.page(catalog.search(r.q("query").orEmpty(), r.branch), r.q("page_size"), r.q("marker"))
        "POST v2/carts/initialize_cart" -> shop.initializeCart(r.user)
        "POST v2/carts/add_quantity" -> shop.addQuantity(r.body)
        "GET v2/carts/get_cart" -> shop.cartJson(shop.cart(r.q("id")))
        "POST v2/carts/add_to_cart" -> shop.addToCart(r.body)
        "POST v2/carts/refresh_cart" -> shop.refreshCart(r.body)
        "GET v2/orders/get_last_order" -> shop.lastOrder(r.needUser())
        "GET v2/orders/list_orders" -> shop.listOrders(r.needUser(), r.q("page_size"), r.q("marker"))
        "POST v2/orders/reorder" -> shop.reorder(r.body, r.needUser())
        else -> notFound()
    }

    /** Localizes {"en","ar"} values, makes /media/ and /products/ (product page) paths absolute and writes whole numbers as integers. */
    private fun render(v: Any?, lang: String): Any? = when (v) {
        is Map<*, *> -> if (v.isNotEmpty() && v.keys.all { it == "en" || it == "ar" }) render(v[lang] ?: v["en"], lang)
        else v.entries.associate { it.key.toString() to render(it.value, lang) }
        is List<*> -> v.map { render(it, lang) }
        is String -> if (v.startsWith("/media/") || v.startsWith("/products/")) base + v else v
        is Double -> if (v % 1.0 == 0.0 && abs(v) < 1e15) v.toLong() else v
        else -> v
    }
}

/** A PNG placeholder: one solid shape (circle, square, diamond or triangle) whose shape and colour follow the name. */
internal fun placeholderPng(name: String, size: Int = 240): ByteArray {
    val h = name.hashCode()
    val color = byteArrayOf((40 + (h and 0x9f)).toByte(), (40 + (h shr 8 and 0x9f)).toByte(), (40 + (h shr 16 and 0x9f)).toByte())
    val back = byteArrayOf(-11, -11, -11)
    val r = size * 0.35
    val raw = ByteArrayOutputStream()
    for (y in 0 until size) {
        raw.write(0)
        for (x in 0 until size) {
            val dx = x - size / 2.0 + 0.5
            val dy = y - size / 2.0 + 0.5
            val inside = when ((h ushr 24) % 4) {
                0 -> dx * dx + dy * dy <= r * r
                1 -> abs(dx) <= r && abs(dy) <= r
                2 -> abs(dx) + abs(dy) <= r * 1.3
                else -> dy in -r..r && abs(dx) <= (dy + r) / 2
            }
            raw.write(if (inside) color else back)
        }
    }
    val bos = ByteArrayOutputStream()
    val out = DataOutputStream(bos)
    fun chunk(type: String, d: ByteArray) {
        val t = type.toByteArray()
        out.writeInt(d.size); out.write(t); out.write(d)
        out.writeInt(CRC32().apply { update(t); update(d) }.value.toInt())
    }
    out.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
    chunk("IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(8).put(2).put(0).put(0).put(0).array())
    chunk("IDAT", ByteArrayOutputStream().also { b -> DeflaterOutputStream(b).use { it.write(raw.toByteArray()) } }.toByteArray())
    chunk("IEND", ByteArray(0))
    return bos.toByteArray()
}
