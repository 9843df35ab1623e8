/*
 * Local stand-in of the store backend (see StoreBackend.kt).
 * This file: accounts — phone and email codes (made per request and "sent" through the server's log), access
 * and refresh tokens, sign up with an email code, forgotten and changed passwords, guest phone checks, profile
 * and addresses.
 */
package stubs.backend

import java.security.MessageDigest

internal val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
internal val PHONE = Regex("^\\+?[0-9]{8,15}$")

internal class Accounts(private val catalog: Catalog, private val send: (String, String) -> Unit) {
    class User(val id: Int) {
        var email: String? = null
        var phone: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var password: String? = null
        var verified = false
        val addresses = mutableListOf<Obj>()
        var nextIndex = 1
    }

    var accessTtlMillis = 1_800_000L
    private val users = mutableListOf<User>()
    private val access = HashMap<String, Pair<User, Long>>()
    private val refresh = HashMap<String, Pair<User, Long>>()
    private val codes = HashMap<String, Pair<String, Long>>()
    private val guestPending = HashMap<String, String>()
    private val guestVerified = HashMap<String, MutableSet<String>>()
    private val sessions = HashMap<String, User>()

    private fun now() = System.currentTimeMillis()
    private fun hash(s: String) = MessageDigest.getInstance("SHA-256").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
    private fun newUser() = User(users.size + 1).also { users += it }
    private fun done(detail: String) = mapOf("detail" to detail)

    fun userFor(token: String) = access[token]?.takeIf { it.second > now() }?.first

    private fun issueCode(key: String, to: String, what: String) {
        val code = newCode()
        codes[key] = code to now() + 600_000
        send(to, "Your $what code is $code")
    }

    /** True once for the right code within ten minutes; the code is then used up. */
    private fun takeCode(key: String, code: String?): Boolean {
        if (codes[key]?.takeIf { it.second > now() }?.first != code || code == null) return false
        codes.remove(key)
        return true
    }

    private fun phone(b: Obj) = b.str("phone")?.replace(" ", "")?.takeIf { PHONE.matches(it) } ?: invalid("phone", "Enter a valid phone number.")
    private fun email(b: Obj) = b.str("email")?.lowercase()?.takeIf { EMAIL.matches(it) } ?: invalid("email", "Enter a valid email address.")

    fun profile(u: User): Obj = mapOf("email" to u.email, "first_name" to u.firstName, "last_name" to u.lastName, "phone" to u.phone)

    fun sendLoginCode(b: Obj): Obj {
        val p = phone(b)
        issueCode("phone:$p", p, "login")
        return done("A code was sent to $p.")
    }

    /**
     * apis/token/: source "phone" (phone + SMS code), "email" (email + password) or "otp" (email + the sign-up code).
     * The user is kept for the caller's session cookie: a phone code from the session of a user without a phone
     * verifies that user's phone (the store's verify_mobile_number).
     */
    fun token(req: Req): Obj {
        val b = req.body
        val signedIn = req.cookies["sessionid"]?.let { sessions[it] }?.takeIf { it.phone == null }
        val name = b.str("username")?.replace(" ", "") ?: invalid("username", "This field is required.")
        val secret = b.str("password") ?: invalid("password", "This field is required.")
        val user = when (b.str("source")) {
            "phone" -> if (takeCode("phone:$name", secret)) (users.find { it.phone == name } ?: signedIn ?: newUser()).apply { phone = name; verified = true } else null
            "otp" -> users.find { it.email == name.lowercase() }?.takeIf { takeCode("email:${it.email}", secret) }?.apply { verified = true }
            "email" -> users.find { it.email == name.lowercase() && it.password == hash(secret) }?.also {
                if (!it.verified) {
                    issueCode("email:${it.email}", it.email!!, "email verification")
                    invalid("email", "Verify your email first; a new code was sent.")
                }
            }
            else -> invalid("source", "Unknown login method.")
        } ?: unauthorized("No active account found with the given credentials")
        val a = newToken()
        val r = newToken()
        access[a] = user to now() + accessTtlMillis
        refresh[r] = user to now() + 30L * 86_400_000
        sessions[req.cookies["sessionid"] ?: newToken().also { req.setCookie = it }] = user
        return mapOf("access" to a, "refresh" to r, "user" to profile(user))
    }

    /** A bad refresh token is a 400, not a 401: the app's authenticator would answer a 401 here by refreshing again. */
    fun refresh(b: Obj): Obj {
        val u = b.str("refresh")?.let { refresh[it] }?.takeIf { it.second > now() }?.first ?: invalid("refresh", "Token is invalid or expired")
        val a = newToken()
        access[a] = u to now() + accessTtlMillis
        return mapOf("access" to a)
    }

    fun updateProfile(u: User, b: Obj): Obj {
        b.str("email")?.let {
            val e = email(b)
            if (users.any { o -> o !== u && o.email == e }) invalid("email", "A user with this email already exists.")
            u.email = e
        }
        b.str("phone")?.let { u.phone = phone(b) }
        b.str("first_name")?.let { u.firstName = it }
        b.str("last_name")?.let { u.lastName = it }
        return profile(u)
    }

    fun signOut(u: User): Obj {
        access.values.removeIf { it.first === u }
        refresh.values.removeIf { it.first === u }
        sessions.values.removeIf { it === u }
        return done("Signed out.")
    }

    fun forgotPassword(b: Obj): Obj {
        val e = email(b)
        val u = users.find { it.email == e } ?: invalid("email", "No account uses this email.")
        val pw = newToken().take(10)
        u.password = hash(pw)
        send(e, "Your new password is $pw; change it after you sign in.")
        return done("A new password was sent to $e.")
    }

    fun changePassword(u: User, b: Obj): Obj {
        if (u.password == null || u.password != b.str("current_password")?.let(::hash)) invalid("current_password", "The current password is wrong.")
        u.password = hash(b.str("new_password")?.takeIf { it.length >= 6 } ?: invalid("new_password", "Use at least 6 characters."))
        return done("Password changed.")
    }

    fun signUp(b: Obj): Obj {
        val first = b.str("first_name") ?: invalid("first_name", "This field is required.")
        val last = b.str("last_name") ?: invalid("last_name", "This field is required.")
        val e = email(b)
        val pw = b.str("password")?.takeIf { it.length >= 6 } ?: invalid("password", "Use at least 6 characters.")
        val u = users.find { it.email == e }?.also { if (it.verified) invalid("email", "A user with this email already exists.") } ?: newUser()
        u.email = e; u.firstName = first; u.lastName = last; u.password = hash(pw)
        issueCode("email:$e", e, "email verification")
        return mapOf("first_name" to first, "last_name" to last, "email" to e, "password" to null)
    }

    fun resendVerifyEmail(b: Obj): Obj {
        val e = email(b)
        users.find { it.email == e && !it.verified } ?: invalid("email", "No account with this email waits for verification.")
        issueCode("email:$e", e, "email verification")
        return done("A code was sent to $e.")
    }

    /** Guest phone check: the code and the phone it checks are kept for the caller's session cookie. */
    fun guestPhone(r: Req): Obj {
        val p = phone(r.body)
        val sid = r.cookies["sessionid"] ?: newToken().also { r.setCookie = it }
        guestPending[sid] = p
        issueCode("guest:$sid", p, "verification")
        return done("A code was sent to $p.")
    }

    fun guestCode(r: Req): Obj {
        val sid = r.cookies["sessionid"]
        val p = sid?.let { guestPending[it] }
        if (p == null || !takeCode("guest:$sid", r.body.str("otp"))) unauthorized("The code is wrong or has expired.")
        guestVerified.getOrPut(sid!!) { mutableSetOf() } += p
        return mapOf("phone" to p, "verified" to true)
    }

    fun guestVerified(session: String?, phone: String?) = guestVerified[session ?: ""]?.contains(phone?.replace(" ", "")) == true

    // ---- addresses: {index, first_name, last_name, email, telephone, country, city, line1, line2, postcode} ----

    fun addresses(u: User, page: Int, size: Int): List<Obj> = u.addresses.drop((page - 1).coerceAtLeast(0) * size.coerceAtLeast(1)).take(size.coerceAtLeast(1))

    fun saveAddress(u: User, b: Obj, index: Int?): Obj {
        val at = index?.let { ix -> u.addresses.indexOfFirst { it.int("index") == ix }.takeIf { it >= 0 } ?: notFound("No such address.") }
        for (k in listOf("first_name", "telephone", "country", "city", "line1")) if (b.str(k) == null) invalid(if (k == "first_name") "name" else k, "This field is required.")
        val mandatory = catalog.store.obj("shopper_experience").obj("mandatory_fields")
        for (k in listOf("email", "postcode")) if (mandatory[k] == true && b.str(k) == null) invalid(k, "This field is required.")
        b.str("email")?.let { if (!EMAIL.matches(it)) invalid("email", "Enter a valid email address.") }
        if (!PHONE.matches(b.str("telephone")!!.replace(" ", ""))) invalid("telephone", "Enter a valid phone number.")
        val country = catalog.country(b.str("country")) ?: invalid("country", "This country is not supported.")
        if (country["cities"].objs().none { it.str("code").equals(b.str("city"), true) }) invalid("city", "Choose a city of ${text(country["name"])}.")
        val a = listOf("first_name", "last_name", "email", "telephone", "country", "city", "line1", "line2", "postcode").associateWith { b.str(it) } +
            ("index" to (index ?: u.nextIndex++))
        if (at == null) u.addresses += a else u.addresses[at] = a
        return a
    }

    fun deleteAddress(u: User, b: Obj): List<Obj> {
        val ix = b.int("index") ?: invalid("index", "This field is required.")
        if (!u.addresses.removeIf { it.int("index") == ix }) notFound("No such address.")
        return u.addresses
    }
}
