package app.home.di

/**
 * Refresh modes, each carrying an integer code from 1 to 3.
 */
enum class RefreshPolicy(val value: Int) {
    DEFAULT(1),

    ALWAYS(2),

    FIRST_TIME(3)
}
