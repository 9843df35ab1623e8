package app.checkout.callbacks

/**
 * Callback that also accepts a boolean flag.
 * */
interface FlaggedCallback<T> : Callback<T> {
    fun acceptFlag(flag: Boolean)
}
