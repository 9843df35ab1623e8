/*
 * Local stand-in of the store backend (see StoreBackend.kt).
 * This file: the store read from the data file — store info and status, opening times and schedules, products
 * with variants, stock and promotions, collections, payment methods, countries, and the Google-style reverse
 * geocode, place search and distance answers worked out from the data's places and coordinates.
 */
package stubs.backend

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

internal class Catalog(val data: Obj, private val mode: Int) {
    val store = data.obj("store")
    val branches = data["branches"].objs()
    val currency = store.str("currency") ?: "SAR"
    val zone: ZoneId = ZoneId.of(data.str("timezone") ?: "UTC")
    /** Products by pk; variants carry parent_pk and inherit what they don't set from the parent. */
    val products = LinkedHashMap<Int, Obj>()
    private val children = HashMap<Int, MutableList<Int>>()
    /** Stock left per pk; placed orders take from it. */
    val stock = HashMap<Int, Int>()
    /** The /media/ paths the data names; only these are served. */
    val media = HashSet<String>()

    init {
        data["products"].objs().forEach { add(it, null) }
        fun walk(v: Any?) {
            when (v) { is Map<*, *> -> v.values.forEach(::walk); is List<*> -> v.forEach(::walk); is String -> if (v.startsWith("/media/")) media += v }
        }
        walk(data)
    }

    private fun add(p: Obj, parent: Obj?) {
        val merged = if (parent == null) p else parent - "children" - "quantity" + p + ("parent_pk" to parent["pk"])
        val pk = merged.int("pk")!!
        products[pk] = merged
        stock[pk] = merged.int("quantity") ?: 0
        parent?.let { children.getOrPut(it.int("pk")!!) { mutableListOf() } += pk }
        p["children"].objs().forEach { add(it, merged) }
    }

    fun now(): LocalDateTime = LocalDateTime.now(zone)
    fun fmt(t: LocalDateTime): String = t.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
    fun kids(pk: Int): List<Int> = children[pk].orEmpty()
    fun tracked(pk: Int) = products[pk]?.get("track_quantity") != false
    fun available(pk: Int): Int = if (kids(pk).isEmpty()) stock[pk] ?: 0 else kids(pk).sumOf { stock[it] ?: 0 }

    // ---- store ----

    fun storeInfo(branch: Obj, base: String): Obj {
        fun branchJson(b: Obj) = b + ("host" to if (b["is_main_branch"] == true) null else b["host"] ?: "$base/branch/${b.int("id")}")
        return store + mapOf("branches" to branches.map(::branchJson), "current_branch" to branchJson(branch), "store_mode" to mode)
    }

    private fun minutes(hm: String) = hm.substringBefore(':').toInt() * 60 + hm.substringAfter(':', "0").toInt()
    private fun day(d: LocalDate) = d.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).uppercase()

    /** Whether [t] falls in an enabled slot of a schedule: [{day, enabled, available_times[{from_time, to_time}]}]. */
    fun inSchedule(schedule: List<Obj>, t: LocalDateTime): Boolean = schedule.any { s ->
        s["enabled"] != false && s.str("day").equals(day(t.toLocalDate()), true) &&
            s["available_times"].objs().any { t.hour * 60 + t.minute in minutes(it.str("from_time")!!) until minutes(it.str("to_time")!!) }
    }

    fun status(): Obj {
        val now = now()
        val schedule = store["opening_times"].objs().map { mapOf("day" to it["day"], "available_times" to listOf(mapOf("from_time" to it["open"], "to_time" to it["close"]))) }
        val open = inSchedule(schedule, now)
        val next = if (open) null else generateSequence(now.withSecond(0).withNano(0).plusMinutes(1)) { it.plusMinutes(1) }
            .take(8 * 24 * 60).firstOrNull { inSchedule(schedule, it) }
        return mapOf("accepting_orders" to open, "nearest_opening_time" to next?.let(::fmt))
    }

    fun paymentMethods(onlyEnabled: Boolean) = data.obj("payment_methods").filterValues { !onlyEnabled || it.obj()["enabled"] == true }
    fun enabledPayments() = paymentMethods(true).keys
    fun isManualPayment(id: String) = id == "cash_on_delivery" || id == "bank_transfer"

    fun country(code: String?) = data["countries"].objs().find { it.str("code").equals(code, true) }

    // ---- products ----

    private fun promotion(p: Obj): Obj? = p.obj("promotion").takeIf { pr ->
        val now = fmt(now())
        pr.isNotEmpty() && (pr.str("start_date") ?: "") <= now && now <= (pr.str("end_date") ?: "9999")
    }

    fun basePrice(pk: Int) = products[pk]?.num("price") ?: 0.0

    /** The price a unit sells for now: the base price less any running promotion. */
    fun unitPrice(pk: Int): Double {
        val pr = promotion(products[pk]!!) ?: return basePrice(pk)
        val base = basePrice(pk)
        return round2(max(0.0, pr.num("percentage")?.let { base * (1 - it / 100) } ?: (base - (pr.num("amount") ?: 0.0))))
    }

    fun fieldJson(f: Obj): Obj = f + mapOf(
        "price" to money(f.num("price") ?: 0.0), "flat_price" to money(f.num("flat_price") ?: 0.0), "enabled" to (f["enabled"] != false),
        "options" to f["options"].objs().map { o -> o + mapOf("price" to money(o.num("price") ?: 0.0), "computed_price" to money(o.num("price") ?: 0.0), "enabled" to (o["enabled"] != false)) },
    )

    fun productJson(pk: Int, withChildren: Boolean = true): Obj {
        val p = products[pk]!!
        val promo = promotion(p)
        // the app opens a product's details by its parent_pk: a product without a parent names itself
        return mapOf(
            "pk" to pk, "parent_pk" to (p["parent_pk"] ?: pk), "name" to p["name"], "description" to p["description"], "sku" to p["sku"],
            "images" to p["images"].list(), "url" to "/products/$pk", "custom_label" to p["custom_label"],
            "price" to mapOf("amount" to money(basePrice(pk)), "currency" to currency),
            "last_price" to p.num("last_price")?.let(::money),
            "quantity" to available(pk), "track_quantity" to tracked(pk),
            "attributes" to p["attributes"].list(), "custom_fields" to p["custom_fields"].objs().map(::fieldJson),
            // the app reads the discount amount under the promotion's "currency" key (Promotions.amountDiscount)
            "promotions" to promo?.let {
                mapOf("new_price" to money(unitPrice(pk)), "percentage" to it["percentage"], "total_discount" to money(basePrice(pk) - unitPrice(pk)),
                    "currency" to money(basePrice(pk) - unitPrice(pk)), "actions" to listOf(mapOf(
                        "amount" to (it.num("percentage") ?: it.num("amount")), "unit" to if (it["percentage"] != null) "percentage" else "fixed",
                        "start_date" to it["start_date"], "end_date" to it["end_date"], "max_quantity" to null, "tags" to emptyList<String>())))
            },
            "children" to if (withChildren) kids(pk).map { productJson(it, false) } else emptyList(),
        )
    }

    /** The products listed in the branch: a product that names branches sells only in those. */
    private fun listed(branch: Obj? = null) = products.filterValues { p ->
        p["parent_pk"] == null && (branch == null || p["branches"].list().let { it.isEmpty() || it.any { id -> (id as? Number)?.toInt() == branch.int("id") } })
    }.keys.toList()
    fun bySlug(slug: String?, branch: Obj? = null) = listed(branch).filter { slug == null || slug in products[it]!!["collections"].list() }

    fun search(query: String, branch: Obj? = null): List<Int> {
        val words = query.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
        fun texts(v: Any?): List<String> = if (v is Map<*, *>) v.values.map { it.toString() } else listOfNotNull(v?.toString())
        return listed(branch).filter { pk ->
            val p = products[pk]!!
            val all = texts(p["name"]) + texts(p["description"]) + texts(p["sku"]) + kids(pk).flatMap { texts(products[it]!!["sku"]) }
            words.isNotEmpty() && words.all { w -> all.any { it.contains(w, true) } }
        }
    }

    /** A page of products: {data, marker}; the marker is the offset of the next page, null after the last. */
    fun page(pks: List<Int>, pageSize: String?, marker: String?): Obj {
        val size = (pageSize?.toIntOrNull() ?: 20).coerceIn(1, 100)
        val from = marker?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        return mapOf("data" to pks.drop(from).take(size).map { productJson(it) }, "marker" to (from + size).takeIf { it < pks.size })
    }

    fun collectionJson(c: Obj): Obj = mapOf(
        "title" to c["title"], "slug" to c["slug"], "type" to (c["type"] ?: "collection-page"), "url" to c["url"], "new_tab" to (c["new_tab"] == true),
        "tags" to c["tags"].list(), "images" to c["images"].list(), "children" to c["children"].objs().map(::collectionJson),
    )

    fun collections(type: String): List<Obj> {
        val all = data["collections"].objs()
        fun flat(l: List<Obj>): List<Obj> = l.flatMap { listOf(it) + flat(it["children"].objs()) }
        return if (type == "featured_collections") data["featured_collections"].list().mapNotNull { s -> flat(all).find { it["slug"] == s } }.map(::collectionJson)
        else all.filter { (it["type"] ?: "collection-page") == type }.map(::collectionJson)
    }

    // ---- places ----

    private fun point(s: String) = s.split(',').mapNotNull { it.trim().toDoubleOrNull() }.takeIf { it.size == 2 }?.let { it[0] to it[1] }
    /** The id by which the Google-style answers name a place of the data. */
    private fun placeId(place: Obj) = "local-place-${place.str("id")}"
    private fun meters(a: Pair<Double, Double>, b: Pair<Double, Double>): Double {
        fun rad(d: Double) = Math.toRadians(d)
        val h = sin(rad(b.first - a.first) / 2).pow(2) + cos(rad(a.first)) * cos(rad(b.first)) * sin(rad(b.second - a.second) / 2).pow(2)
        return 2 * 6_371_000 * asin(sqrt(h))
    }

    /** Reverse geocode in Google's shape: the nearest place of the data within 50 km. */
    fun geocode(latlng: String?): Obj {
        val at = latlng?.let(::point) ?: return mapOf("results" to emptyList<Any>(), "status" to "INVALID_REQUEST")
        val place = data["places"].objs().map { it to meters(at, it.num("lat")!! to it.num("lng")!!) }
            .filter { it.second <= 50_000 }.minByOrNull { it.second }?.first ?: return mapOf("results" to emptyList<Any>(), "status" to "ZERO_RESULTS")
        fun part(long: Any?, short: Any?, vararg types: String) = long?.let { mapOf("long_name" to it, "short_name" to short, "types" to types.toList()) }
        val parts = listOfNotNull(
            part(place["route"], place["route"], "route"), part(place["neighborhood"], place["neighborhood"], "neighborhood", "political"),
            part(place["city"], place["city"], "locality", "political"), part(place["state"], place["state"], "administrative_area_level_1", "political"),
            part(place["country_name"], place["country"], "country", "political"),
        )
        // The location is the queried point rather than the found place's own coordinates, and the
        // viewport shrinks to that point with location_type fixed at APPROXIMATE; Google gives the
        // matched address's position and a real bounding box.
        val loc = mapOf("lat" to at.first, "lng" to at.second)
        return mapOf("status" to "OK", "plus_code" to null, "results" to listOf(mapOf(
            "address_components" to parts, "formatted_address" to parts.joinToString(", ") { it["long_name"].toString() },
            "geometry" to mapOf("location" to loc, "location_type" to "APPROXIMATE", "viewport" to mapOf("northeast" to loc, "southwest" to loc)),
            "place_id" to placeId(place), "types" to listOf("street_address"),
        )))
    }

    /** Place autocomplete in Google's shape: the places of the data whose street, district or city holds the input. */
    fun placeAutocomplete(input: String?): Obj {
        val q = input?.trim()?.takeIf { it.isNotEmpty() } ?: return mapOf("predictions" to emptyList<Any>(), "status" to "INVALID_REQUEST")
        val found = data["places"].objs().filter { p -> listOf("route", "neighborhood", "city").any { p.str(it)?.contains(q, ignoreCase = true) == true } }
        // Each prediction carries only place_id, description and structured_formatting, without
        // the matched_substrings, terms and types that Google's autocomplete predictions include.
        return mapOf("status" to if (found.isEmpty()) "ZERO_RESULTS" else "OK", "predictions" to found.map { p ->
            val rest = listOfNotNull(p.str("neighborhood"), p.str("city")).joinToString(", ")
            mapOf("place_id" to placeId(p), "description" to "${p.str("route")}, $rest",
                "structured_formatting" to mapOf("main_text" to p.str("route"), "secondary_text" to rest))
        })
    }

    /** Place details in Google's shape: the location of a place that [placeAutocomplete] named. */
    fun placeDetails(id: String?): Obj {
        val p = data["places"].objs().find { placeId(it) == id } ?: return mapOf("status" to "NOT_FOUND")
        // The result holds only place_id and geometry.location, where Google's place details also
        // give the name, formatted address and address components unless a fields parameter limits
        // them.
        return mapOf("status" to "OK", "result" to mapOf("place_id" to id,
            "geometry" to mapOf("location" to mapOf("lat" to p.num("lat"), "lng" to p.num("lng")))))
    }

    /** Distance matrix in Google's shape: great-circle distance times 1.3 for roads, at 40 km/h. */
    fun distanceMatrix(origins: String?, destinations: String?): Obj {
        val os = origins.orEmpty().split('|').mapNotNull(::point)
        val ds = destinations.orEmpty().split('|').mapNotNull(::point)
        if (os.isEmpty() || ds.isEmpty()) return mapOf("status" to "INVALID_REQUEST", "rows" to emptyList<Any>())
        fun name(p: Pair<Double, Double>) = String.format(Locale.ROOT, "%.5f,%.5f", p.first, p.second)
        // Origin and destination addresses are the coordinates formatted to five decimals, where
        // Google returns the addresses it resolved for those points.
        return mapOf("status" to "OK", "origin_addresses" to os.map(::name), "destination_addresses" to ds.map(::name),
            "rows" to os.map { o ->
                mapOf("elements" to ds.map { d ->
                    val m = meters(o, d) * 1.3
                    val s = (m / (40_000.0 / 3600)).roundToLong()
                    // Every element reports OK, where Google gives an element status such as
                    // ZERO_RESULTS for pairs it cannot route. The duration text is always whole
                    // minutes ending in "mins", so 90 minutes reads "90 mins" and one minute reads
                    // "1 mins", where Google writes "1 hour 30 mins" and "1 min".
                    mapOf("status" to "OK", "distance" to mapOf("text" to String.format(Locale.ROOT, "%.1f km", m / 1000), "value" to m.roundToLong()),
                        "duration" to mapOf("text" to "${max(1, s / 60)} mins", "value" to s))
                })
            })
    }
}
