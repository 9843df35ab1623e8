/*
 * Pairs each app theme constant with its lowercase string name.
 */
package app.util

enum class AppTheme(val theme: String) {
    LIGHT("light"),
    DARK("dark"),
}
