/*
 * Gives each sign-up input field a fixed numeric id.
 */
package app.auth.coroutines

enum class SignUpField(val id: Int) {
    EMAIL(1),
    FIRST_NAME(2),
    LAST_NAME(3),
    PASSWORD(4),
    PHONE(5)
}
