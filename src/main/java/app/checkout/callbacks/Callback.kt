package app.checkout.callbacks

/**
 * Basic functional interface callback.
 *
 * @property accept Takes a value of type T with null as valued possibility.
 * */
fun interface Callback<T> {
    fun accept(value: T?)
}
