/*
 * Login methods, each paired with the apiName string it carries.
 */
package app.auth.coroutines

enum class LoginMethod(val apiName: String) {
    LOGIN_BY_EMAIL("email"),
    PHONE("phone"),
    REGISTER_BY_EMAIL("otp");
}
