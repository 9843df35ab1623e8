/*
 * Local stand-in of the store backend (see StoreBackend.kt).
 * This file: the push service (answers unwrapped) — device registration, which delivers the data file's
 * notifications to the device; the client configuration; notifications with their read state (3 = read) and
 * the unread count.
 */
package stubs.backend

internal class Push(private val data: Obj) {
    private class Device(val id: Int, val deviceId: String) { var token = "" }
    private class Sent(val id: Int, val n: Obj, val device: Device, var status: Int)

    private val devices = LinkedHashMap<String, Device>()
    private val sent = mutableListOf<Sent>()

    fun route(m: String, p: String, r: Req, base: String): Any? {
        val tenant = p.substringBefore('/').toIntOrNull() ?: notFound()
        val rest = p.substringAfter('/', "")
        return when {
            m == "POST" && rest == "users" -> register(r)
            m == "GET" && rest == "configurations" -> mapOf("results" to listOf(data.obj("configuration")))
            m == "GET" && rest == "sent-notifications/read-notifications" ->
                mapOf("data" to mapOf("unread_count" to mine(r.q("user__device_id"), null).count { it.status != READ }))
            m == "GET" && rest == "sent-notifications" -> list(r, "$base/api/$tenant/sent-notifications/")
            m == "POST" && rest == "sent-notifications/read" ->
                mark(sent.find { it.device.token == r.body.str("token") && it.n.str("id") == r.body.str("notification_id") }, r)
            m == "PATCH" && rest.startsWith("sent-notifications/") -> mark(sent.find { it.id.toString() == rest.substringAfter('/') }, r)
            else -> notFound()
        }
    }

    private fun register(r: Req): Obj {
        val id = r.body.str("device_id") ?: throw ApiError(400, mapOf("device_id" to listOf("This field is required.")))
        val d = devices.getOrPut(id) { Device(devices.size + 1, id) }
        d.token = r.body.str("token") ?: d.token
        data["notifications"].objs().filter { n -> sent.none { it.device === d && it.n["id"] == n["id"] } }
            .forEach { sent += Sent(sent.size + 1, it, d, DELIVERED) }
        r.status = 201
        return r.body + ("id" to d.id)
    }

    private fun mine(deviceId: String?, token: String?) =
        sent.filter { if (deviceId != null) it.device.deviceId == deviceId else token != null && it.device.token == token }

    private fun mark(s: Sent?, r: Req): Obj {
        s ?: notFound()
        s.status = r.body.int("status") ?: READ
        return json(s)
    }

    /** Page of the device's notifications, newest first: {count, next, previous, results}. */
    private fun list(r: Req, url: String): Obj {
        val mode = r.q("notification__mode")?.toIntOrNull()
        val all = mine(r.q("user__device_id"), r.q("user__token")).filter { mode == null || it.n.int("mode") == mode }.sortedByDescending { it.n.str("created_at") }
        val size = (r.q("page_size")?.toIntOrNull() ?: 10).coerceIn(1, 100)
        val page = (r.q("page_number")?.toIntOrNull() ?: 1).coerceAtLeast(1)
        fun link(n: Int) = "$url?page_number=$n&page_size=$size" + (r.q("user__device_id")?.let { "&user__device_id=$it" } ?: "")
        return mapOf("count" to all.size, "next" to link(page + 1).takeIf { page * size < all.size }, "previous" to link(page - 1).takeIf { page > 1 },
            "results" to all.drop((page - 1) * size).take(size).map(::json))
    }

    private fun json(s: Sent) = mapOf(
        "id" to s.id.toString(), "status" to s.status, "notification" to s.n.str("id"), "user" to s.device.id.toString(),
        "notification_title" to s.n["title"], "notification_body" to s.n["body"], "created_at" to s.n["created_at"], "branches_list" to s.n["branches"].list(),
    )

    private companion object {
        const val DELIVERED = 2
        const val READ = 3
    }
}
