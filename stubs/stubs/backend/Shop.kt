/*
 * Local stand-in of the store backend (see StoreBackend.kt).
 * This file: carts (lines with custom fields, stock checks, price and stock issues), shipping rates from the
 * address and the cart, orders (create with coupon and shipping, place, history, last order moving through
 * placed/accepted/shipped/delivered over time, reorder).
 */
package stubs.backend

import java.time.Duration
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.util.UUID
import stubs.gateway.PaidPayments
import kotlin.math.abs
import kotlin.math.max

internal class Shop(private val catalog: Catalog, private val accounts: Accounts, private val stepSeconds: Long) {
    class Line(val key: String, val pk: Int, val fields: List<Obj>, var qty: Int, var lastPrice: Double)
    class Cart(val id: String, val owner: Int?) {
        val lines = LinkedHashMap<String, Line>()
        var regions: List<String> = emptyList()
    }
    class Order(val id: Int, val cartId: String, val owner: Int?) {
        val number = (1000 + id).toString()
        var address: Obj? = null
        var coupon: String? = null
        var discount = 0.0
        var shipping: Obj? = null
        var payment: String? = null
        var purchases: List<Obj> = emptyList()
        var cartSig = ""
        var placed: LocalDateTime? = null
        var method: String? = null
        var note: String? = null
        var fields: List<Obj> = emptyList()
        var target: String? = null
        var distance: String? = null
        var paid = false
    }
    private class Charge(val field: String, val name: Any?, val amount: Double, val flat: Boolean)

    private val carts = HashMap<String, Cart>()
    private val orders = LinkedHashMap<Int, Order>()
    /** What the app sent to the online payment calls, oldest first: the call's name and its body. */
    val paymentCalls: MutableList<Obj> = java.util.Collections.synchronizedList(mutableListOf())
    fun paid(orderId: Int) = orders[orderId]?.paid == true
    private val data = catalog.data

    // ---- carts ----

    fun cart(id: String?) = id?.let { carts[it] } ?: notFound("No such cart.")
    private fun newCart(owner: Int?) = Cart(UUID.randomUUID().toString(), owner).also { carts[it.id] = it }

    fun initializeCart(user: Accounts.User?) = cartJson(user?.let { u -> carts.values.find { it.owner == u.id } } ?: newCart(user?.id))

    private fun charges(l: Line): List<Charge> {
        val defs = catalog.products[l.pk]!!["custom_fields"].objs()
        return l.fields.flatMap { f ->
            val id = f.str("id")!!
            val def = defs.find { it.str("id") == id } ?: return@flatMap emptyList<Charge>()
            val opts = def["options"].objs()
            if (opts.isNotEmpty()) f["value"].list().mapNotNull { v -> opts.find { it.str("id") == v }?.let { Charge(id, it["name"], it.num("price") ?: 0.0, false) } }
            else listOfNotNull(
                (def.num("price") ?: 0.0).takeIf { it > 0 }?.let { Charge(id, def["title"], it, false) },
                (def.num("flat_price") ?: 0.0).takeIf { it > 0 }?.let { Charge(id, def["title"], it, true) })
        }
    }
    private fun unit(l: Line) = catalog.unitPrice(l.pk) + charges(l).filter { !it.flat }.sumOf { it.amount }
    private fun lineTotal(l: Line) = round2(unit(l) * l.qty + charges(l).filter { it.flat }.sumOf { it.amount })

    /** Checks the chosen custom fields against the product's and keeps the filled ones as [{id, value[]}]. */
    private fun checkFields(pk: Int, given: List<Obj>): List<Obj> {
        val values = given.associate { it.str("id") to it["value"].list().mapNotNull { v -> v?.toString()?.trim()?.ifEmpty { null } } }
        return catalog.products[pk]!!["custom_fields"].objs().mapNotNull { def ->
            val id = def.str("id")!!
            val v = values[id].orEmpty()
            val title = text(def["title"])
            val opts = def["options"].objs()
            if (v.isEmpty()) {
                if (def["required"] == true && (opts.isEmpty() || opts.any { it["enabled"] != false })) invalid("custom_fields", "$title is required.")
                return@mapNotNull null
            }
            if (opts.isNotEmpty()) {
                if (v.any { x -> opts.none { it.str("id") == x } }) invalid("custom_fields", "Choose one of the options of $title.")
                def.int("max_selection_num")?.let { if (it > 0 && v.size > it) invalid("custom_fields", "Choose at most $it options of $title.") }
                def.int("min_selection_num")?.let { if (v.size < it) invalid("custom_fields", "Choose at least $it options of $title.") }
            } else def.int("max_characters")?.let { if (v.joinToString("").length > it) invalid("custom_fields", "$title is too long.") }
            mapOf("id" to id, "value" to v)
        }
    }

    private fun checkStock(pk: Int, qty: Int) {
        val left = catalog.stock[pk] ?: 0
        if (catalog.tracked(pk) && left < qty) invalid("quantity", if (left <= 0) "This product is out of stock." else "Only $left left in stock.")
    }

    fun addToCart(b: Obj): Obj {
        val cart = cart(b.str("cart_id"))
        var pk = b.int("product_id")?.takeIf { it in catalog.products } ?: invalid("product_id", "No such product.")
        if (catalog.kids(pk).isNotEmpty()) {
            val wanted = b["attributes"].list().map { it.toString() }
            pk = catalog.kids(pk).find { k -> wanted.isNotEmpty() && catalog.products[k]!!["attributes"].objs().map { text(it["value"]) }.containsAll(wanted) }
                ?: invalid("attributes", "Choose the product options.")
        }
        val qty = b.int("quantity") ?: 1
        if (qty < 1) invalid("quantity", "The quantity must be at least 1.")
        val fields = checkFields(pk, b["custom_fields"].objs())
        val key = "$pk-" + Integer.toHexString(fields.toString().hashCode())
        val replaced = b.str("update_item")
        val merged = cart.lines[key]?.takeIf { it.key != replaced }
        checkStock(pk, qty + (merged?.qty ?: 0))
        replaced?.let { cart.lines.remove(it) }
        if (merged != null) merged.qty += qty else cart.lines[key] = Line(key, pk, fields, qty, catalog.unitPrice(pk))
        return cartJson(cart)
    }

    /** Changes a line's quantity by the given amount; at zero the line goes. */
    fun addQuantity(b: Obj): Obj {
        val cart = cart(b.str("cart_id"))
        val line = b.str("item_key")?.let { cart.lines[it] } ?: invalid("item_key", "This item is not in the cart.")
        val q = line.qty + (b.int("quantity") ?: 0)
        if (q <= 0) cart.lines.remove(line.key) else {
            if (q > line.qty) checkStock(line.pk, q)
            line.qty = q
        }
        return cartJson(cart)
    }

    /** Accepts what changed: lines take today's price and at most the stock left. */
    fun refreshCart(b: Obj): Obj {
        val cart = cart(b.str("id"))
        cart.lines.values.toList().forEach { l ->
            l.lastPrice = catalog.unitPrice(l.pk)
            if (catalog.tracked(l.pk)) l.qty = minOf(l.qty, catalog.stock[l.pk] ?: 0)
            if (l.qty <= 0) cart.lines.remove(l.key)
        }
        return cartJson(cart)
    }

    /** Issues of a line since it was added: 2 price changed, 3 not enough stock. */
    private fun issues(l: Line): List<Pair<Int, String>> {
        val now = catalog.unitPrice(l.pk)
        val left = catalog.stock[l.pk] ?: 0
        return listOfNotNull(
            (2 to "The price changed from ${money(l.lastPrice)} to ${money(now)}.").takeIf { abs(now - l.lastPrice) > 0.004 },
            (3 to if (left <= 0) "This product is out of stock." else "Only $left left in stock.").takeIf { catalog.tracked(l.pk) && left < l.qty })
    }

    fun cartJson(c: Cart): Obj {
        val found = c.lines.values.map { it to issues(it) }
        return mapOf(
            "id" to c.id, "currency" to catalog.currency,
            "items" to c.lines.values.map { l ->
                val cs = charges(l)
                mapOf(
                    "key" to l.key, "product" to catalog.productJson(l.pk, false), "quantity" to l.qty,
                    "last_price" to money(l.lastPrice), "total" to money(lineTotal(l)),
                    "custom_fields" to l.fields.map { f -> f + ("flat_price" to money(cs.filter { it.flat && it.field == f["id"] }.sumOf { it.amount })) },
                    "price" to mapOf("name" to catalog.products[l.pk]!!["name"], "value" to money(unit(l)),
                        "sub_charges" to cs.map { mapOf("name" to it.name, "value" to money(it.amount), "sub_charges" to null) }),
                )
            },
            "total" to round2(c.lines.values.sumOf(::lineTotal)), "total_quantity" to c.lines.values.sumOf { it.qty },
            "issues" to found.flatMap { it.second.map { i -> i.first } }.distinct().sorted(),
            "issues_messages" to found.filter { it.second.isNotEmpty() }.map { mapOf("key" to it.first.key, "issues" to it.second.map { i -> i.second }) },
        )
    }

    // ---- shipping ----

    private fun rates(address: Obj?, cart: Cart): List<Obj> {
        val a = address ?: invalid("address", "An address is required for delivery.")
        val country = a.str("country") ?: invalid("country", "This field is required.", "address")
        val subtotal = cart.lines.values.sumOf(::lineTotal)
        val qty = cart.lines.values.sumOf { it.qty }
        fun has(l: Any?, v: String?) = l.list().any { it.toString().equals(v, true) }
        return data["shipping_rates"].objs().filter { z ->
            has(z["countries"], country) && (z["cities"].list().isEmpty() || has(z["cities"], a.str("city")) || cart.regions.any { has(z["regions"], it) })
        }.map { z ->
            val fee = if (z.num("free_above")?.let { subtotal >= it } == true) 0.0 else (z.num("price") ?: 0.0) + (z.num("per_extra_item") ?: 0.0) * max(0, qty - 1)
            mapOf("id" to z["id"], "name" to z["name"], "description" to z["description"], "kind" to z["kind"], "provider" to z["provider"],
                "price" to mapOf("amount" to round2(fee), "currency" to catalog.currency), "duration" to z["duration"], "restrictions" to emptyList<Any>())
        }.ifEmpty { invalid("geocode_regions", "Sorry, we do not deliver to this address yet.") }
    }

    fun shippingRates(b: Obj): List<Obj> {
        val cart = cart(b.str("cart_id"))
        if (cart.lines.isEmpty()) behavioral(22, "Your cart is empty.")
        cart.regions = b["geocode_regions"].list().map { it.toString() }
        if ((b.str("delivery_method") ?: "store_delivery") != "store_delivery") return emptyList()
        return rates(b.obj("address").takeIf { it.isNotEmpty() }?.let(::checkAddress), cart)
    }

    private fun checkAddress(a: Obj): Obj {
        for (k in listOf("name", "telephone", "country", "line1")) if (a.str(k) == null) invalid(k, "This field is required.", "address")
        val mandatory = catalog.store.obj("shopper_experience").obj("mandatory_fields")
        for (k in listOf("email", "postcode")) if (mandatory[k] == true && a.str(k) == null) invalid(k, "This field is required.", "address")
        a.str("email")?.let { if (!EMAIL.matches(it)) invalid("email", "Enter a valid email address.", "address") }
        if (!PHONE.matches(a.str("telephone")!!.replace(" ", ""))) invalid("telephone", "Enter a valid phone number.", "address")
        val country = catalog.country(a.str("country")) ?: invalid("country", "We do not deliver to this country.", "address")
        a.str("city")?.let { c -> if (country["cities"].objs().none { it.str("code").equals(c, true) || text(it["name"]).equals(c, true) }) invalid("city", "Choose a city of ${text(country["name"])}.", "address") }
        return a.filterKeys { it in setOf("name", "email", "telephone", "country", "city", "line1", "line2", "postcode", "lat", "lng") }
    }

    // ---- orders ----

    private fun sig(c: Cart) = c.lines.values.joinToString { "${it.key}x${it.qty}" }
    private fun subtotal(o: Order) = round2(o.purchases.sumOf { it.num("total")!! })
    private fun fee(o: Order) = o.shipping?.get("price").obj().num("amount") ?: 0.0
    private fun total(o: Order) = round2(max(0.0, subtotal(o) - o.discount) + fee(o))
    private fun adjustments(o: Order) = listOfNotNull(
        o.coupon?.let { mapOf("kind" to "coupon", "kind_display_name" to "Coupon", "name" to it, "total" to money(-o.discount)) },
        o.shipping?.let { mapOf("kind" to "shipping", "kind_display_name" to "Shipping", "name" to it["name"], "total" to money(fee(o))) })

    /** A line frozen into an order. */
    private fun purchase(l: Line): Obj {
        val p = catalog.products[l.pk]!!
        val defs = p["custom_fields"].objs()
        val attrs = p["attributes"].objs()
        val cs = charges(l)
        return mapOf(
            "pk" to l.pk, "key" to l.key, "fields" to l.fields, "name" to p["name"], "sku" to p["sku"], "quantity" to l.qty,
            "image_url" to p["images"].list().firstOrNull(), "attributes" to attrs,
            "attr_str" to attrs.joinToString(", ") { "${text(it["key"])}: ${text(it["value"])}" },
            "base" to catalog.unitPrice(l.pk), "unit" to unit(l), "total" to lineTotal(l),
            "custom_fields" to l.fields.map { f ->
                val def = defs.find { it["id"] == f["id"] }.orEmpty()
                val mine = cs.filter { it.field == f["id"] }
                mapOf("id" to f["id"], "title" to def["title"], "type" to def["type"], "ui_elem" to def["ui_elem"], "value" to f["value"],
                    "valueText" to def["options"].objs().filter { it["id"] in f["value"].list() }.map { text(it["name"]) }.ifEmpty { f["value"].list() }.joinToString(", "),
                    "charge" to mine.filter { !it.flat }.sumOf { it.amount }, "flat_price" to mine.filter { it.flat }.sumOf { it.amount })
            },
        )
    }

    private fun discountFor(code: String, subtotal: Double): Double {
        val c = data["coupons"].objs().find { it.str("code").equals(code, true) } ?: behavioral(15, "This coupon code is not valid.")
        if (c.str("expires")?.let { it < catalog.fmt(catalog.now()) } == true) behavioral(15, "This coupon has expired.")
        c.num("minimum")?.let { if (subtotal < it) behavioral(15, "This coupon needs a subtotal of at least ${money(it)} ${catalog.currency}.") }
        return round2(minOf(subtotal, c.num("percentage")?.let { subtotal * it / 100 } ?: (c.num("amount") ?: 0.0)))
    }

    fun createOrder(b: Obj, user: Accounts.User?, session: String?): Obj {
        val cart = cart(b.str("cart_id"))
        if (cart.lines.isEmpty()) behavioral(22, "Your cart is empty.")
        if (cart.lines.values.any { issues(it).isNotEmpty() }) behavioral(22, "Some items in your cart changed. Please review your cart.")
        val sections = catalog.store.obj("shopper_experience").obj("enabled_sections")
        if (user == null && sections["guest_checkout"] == false) unauthorized("Sign in to check out.")
        val address = b.obj("address").takeIf { it.isNotEmpty() }?.let(::checkAddress)
        if (user == null && address != null && sections["verify_mobile_number"] == true && !accounts.guestVerified(session, address.str("telephone")))
            invalid("telephone", "Verify this phone number first.", "address")
        val payment = b.str("payment_method")?.also { if (it !in catalog.enabledPayments()) invalid("payment_method", "This payment method is not available.") }
        val purchases = cart.lines.values.map(::purchase)
        val code = b.str("coupon_code")
        val discount = code?.let { discountFor(it, round2(purchases.sumOf { p -> p.num("total")!! })) } ?: 0.0
        val shipping = b.obj("shipping_rate").str("id")?.let { id -> rates(address, cart).find { it["id"] == id } ?: invalid("shipping_rate", "This shipping option is not available for the address.") }
        val o = b.int("last_order_id")?.let { orders[it] }?.takeIf { it.placed == null && it.owner == user?.id && it.cartId == cart.id }
            ?: Order(orders.size + 1, cart.id, user?.id).also { orders[it.id] = it }
        o.address = address; o.coupon = code; o.discount = discount; o.shipping = shipping; o.payment = payment
        o.purchases = purchases; o.cartSig = sig(cart); o.distance = b.str("distance")
        return mapOf(
            "order_id" to o.id, "number" to o.number,
            "products" to purchases.map {
                mapOf("name" to it["name"], "sku" to it["sku"], "quantity" to it["quantity"], "attr_str" to it["attr_str"], "base_price" to money(it.num("base")!!),
                    "total" to money(it.num("total")!!), "custom_fields" to it["custom_fields"].objs().map { f -> mapOf("flat_price" to money(f.num("flat_price") ?: 0.0)) })
            },
            "adjustments" to adjustments(o), "subtotal" to money(subtotal(o)), "total" to money(total(o)), "total_amount" to total(o),
            "coupon_code" to code, "valid_coupon_code" to (code != null), "delivery_fees_hint_message" to (shipping == null),
            "payment_methods" to catalog.paymentMethods(true).map { (id, m) -> mapOf("id" to id, "countries" to m.obj()["limit_countries"].list()) },
        )
    }

    private fun unitSeconds(unit: String?) = when (unit) { "minutes" -> 60L; "hours" -> 3600L; "days" -> 86400L; else -> 0L }
    private fun after(d: Obj) = catalog.now().plusSeconds(((d.num("value") ?: 0.0) * unitSeconds(d.str("unit"))).toLong())
    private fun parseTime(s: String): LocalDateTime? = runCatching { OffsetDateTime.parse(s).atZoneSameInstant(catalog.zone).toLocalDateTime() }.getOrNull()
        ?: runCatching { LocalDateTime.parse(s) }.getOrNull()

    fun placeOrder(b: Obj, user: Accounts.User?): Obj {
        val o = orders[b.int("order_id") ?: -1]?.takeIf { it.owner == null || it.owner == user?.id } ?: notFound("No such order.")
        if (o.placed != null) invalid("order_id", "This order was already placed.")
        val cart = cart(b.str("cart_id") ?: o.cartId)
        if (cart.id != o.cartId || sig(cart) != o.cartSig) behavioral(22, "Your cart changed after the order was created. Please review it.")
        if (o.purchases.any { p -> catalog.tracked(p.int("pk")!!) && (catalog.stock[p.int("pk")!!] ?: 0) < p.int("quantity")!! })
            behavioral(22, "Some items are no longer available in the quantity you chose.")
        val method = b.str("delivery_method") ?: invalid("delivery_method", "Choose a delivery method.")
        val dm = data.obj("delivery_methods").obj(method).takeIf { it["enabled"] == true } ?: invalid("delivery_method", "This delivery method is not available.")
        val rules = dm.obj("delivery_rules")
        rules.num("minimum_purchase_amount")?.let { if (subtotal(o) < it) invalid("delivery_method", "The minimum order for this delivery method is ${money(it)} ${catalog.currency}.") }
        var target: LocalDateTime? = null
        var shipping: Obj? = null
        if (method == "store_delivery") {
            val address = o.address ?: invalid("address", "An address is required for delivery.")
            shipping = o.shipping ?: b.obj("shipping_rate").str("id")?.let { id -> rates(address, cart).find { it["id"] == id } } ?: invalid("shipping_rate", "Choose a shipping option.")
            target = after(shipping.obj("duration"))
        }
        if (dm["schedule"] != null) {
            val t = b.str("delivery_time")?.let(::parseTime) ?: behavioral(17, "Choose a valid time.")
            val earliest = after(dm.obj("earliest"))
            if (t.isBefore(earliest)) behavioral(17, "The earliest possible time is ${catalog.fmt(earliest)}.")
            if (!catalog.inSchedule(dm["schedule"].objs(), t)) behavioral(17, "The chosen time is outside the working hours.")
            target = t
        }
        val payment = b.str("payment_method") ?: o.payment ?: invalid("payment_method", "Choose a payment method.")
        if (payment !in catalog.enabledPayments()) invalid("payment_method", "This payment method is not available.")
        if (rules.obj("payment_options")[if (catalog.isManualPayment(payment)) "manual" else "online"] != true)
            invalid("payment_method", "This payment method can't be used with this delivery method.")
        val fields = b["order_fields"].objs()
        data["order_custom_fields"].objs().filter { it["enabled"] != false }.forEach { def ->
            val v = fields.find { it.str("id") == def.str("id") }?.get("value").list().map { it.toString() }.filter { it.isNotBlank() }
            if (def["required"] == true && v.isEmpty()) invalid("order_fields", "${text(def["title"])} is required.")
            val opts = def["options"].objs()
            if (opts.isNotEmpty() && v.any { x -> opts.none { it.str("id") == x } }) invalid("order_fields", "Choose one of the options of ${text(def["title"])}.")
        }
        val note = b.str("order_note")?.takeIf { catalog.store["order_note_enabled"] == true }
        if ((note?.length ?: 0) > 500) invalid("note_too_long", "The note can have at most 500 characters.")
        o.purchases.forEach { p -> val pk = p.int("pk")!!; if (catalog.tracked(pk)) catalog.stock[pk] = (catalog.stock[pk] ?: 0) - p.int("quantity")!! }
        cart.lines.clear()
        o.shipping = shipping; o.method = method; o.payment = payment; o.note = note; o.fields = fields
        o.placed = catalog.now(); o.target = target?.let(catalog::fmt)
        return mapOf("order_id" to o.id, "number" to o.number, "state" to state(o), "total" to money(total(o)))
    }

    private fun state(o: Order) = listOf("placed", "accepted", "shipped", "delivered")[minOf(3L, Duration.between(o.placed, catalog.now()).seconds / stepSeconds).toInt()]

    private fun orderJson(o: Order): Obj {
        val st = state(o)
        fun amount(v: Double) = mapOf("amount" to round2(v), "currency" to catalog.currency)
        return mapOf(
            "id" to o.id, "number" to o.number, "created" to catalog.fmt(o.placed!!), "state" to st, "status" to st, "cancelled" to false,
            "delivery_method" to o.method, "payment_method" to o.payment, "order_note" to o.note, "target_delivery_date" to o.target,
            "address" to o.address?.plus(mapOf("id" to o.id.toString(), "tenant_id" to null)),
            "purchases" to o.purchases.map { p ->
                p.filterKeys { it in setOf("name", "sku", "quantity", "image_url", "attr_str", "attributes", "custom_fields") } + mapOf(
                    "unit_price" to amount(p.num("unit")!!), "item_total" to amount(p.num("total")!!), "total" to amount(p.num("total")!!),
                    "custom_fields_charges" to amount(p.num("total")!! - p.num("base")!! * p.int("quantity")!!))
            },
            "adjustments" to adjustments(o), "subtotal" to money(subtotal(o)), "total" to money(total(o)),
            "shipments" to (o.shipping?.takeIf { st == "shipped" || st == "delivered" }?.let { listOf(mapOf("provider" to it["provider"], "tracking_url" to null)) } ?: emptyList()),
        )
    }

    private fun placedBy(u: Accounts.User) = orders.values.filter { it.owner == u.id && it.placed != null }.sortedByDescending { it.id }

    fun placedOrders() = orders.values.filter { it.placed != null }.map(::orderJson)

    fun lastOrder(u: Accounts.User) = placedBy(u).firstOrNull()?.let(::orderJson) ?: notFound("You have no orders yet.")

    fun listOrders(u: Accounts.User, pageSize: String?, marker: String?): Obj {
        val all = placedBy(u)
        val size = (pageSize?.toIntOrNull() ?: 10).coerceIn(1, 100)
        val from = marker?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        return mapOf("data" to all.drop(from).take(size).map(::orderJson), "marker" to (from + size).takeIf { it < all.size })
    }

    fun reorder(b: Obj, u: Accounts.User): Obj {
        val o = orders[b.int("order_id") ?: -1]?.takeIf { it.owner == u.id && it.placed != null } ?: notFound("No such order.")
        val cart = b.str("cart_id")?.let { carts[it] } ?: newCart(u.id)
        if (b["clear_existing_items"] == true) cart.lines.clear()
        o.purchases.forEach { p ->
            val pk = p.int("pk")!!
            val key = p.str("key")!!
            cart.lines[key]?.let { it.qty += p.int("quantity")!! } ?: run { cart.lines[key] = Line(key, pk, p["fields"].objs(), p.int("quantity")!!, catalog.unitPrice(pk)) }
        }
        return mapOf("cart" to cartJson(cart))
    }

    /**
     * verify_3ds_payment, add_payment and get_payment_data of an order: what the app sent is kept (paymentCalls).
     * get_payment_data makes the order's checkout id and key. A payment is confirmed (result 1) only when its
     * gateway took it (stubs.gateway.PaidPayments), else it failed (3) and the order stays unpaid. A Checkout.com
     * card token asks for 3-D Secure first (2, pending, with the challenge's URL ending in the session id);
     * verify_3ds_payment then confirms the session if the gateway took it.
     */
    fun onlinePayment(call: String, b: Obj, user: Accounts.User?, base: String): Obj {
        val o = orders[b.int("order_id") ?: -1]?.takeIf { it.owner == null || it.owner == user?.id } ?: notFound("No such order.")
        paymentCalls += mapOf("call" to call, "body" to b)
        if (call == "get_payment_data") return mapOf("checkout_id" to "chk_" + newToken(), "checkout_key" to "key_" + newToken())
        val info = b.obj("payment_info")
        val token = info.str("token")
        if (call == "add_payment" && o.payment == "checkout" && token != null) {
            return mapOf("result" to 2, "pending_redirect_url" to "$base/3ds/sid_$token")
        }
        val refs = if (call == "verify_3ds_payment") listOf(b.str("cko_session_id"))
        else listOf(token, info.str("trans_ref"), info.str("checkout_id"), info.str("trans_id"))
        o.paid = o.paid || refs.any(PaidPayments::contains)
        return mapOf("result" to if (o.paid) 1 else 3, "pending_redirect_url" to null)
    }
}
