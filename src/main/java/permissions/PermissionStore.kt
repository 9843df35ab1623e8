package permissions

/**
 * Defines a simple key-value store.
 */
interface PermissionStore {

  /**
   * Saves the [value] that corresponds to the specified [key].
   */
  fun put(key: String, value: Any)

  /**
   * Returns the value that corresponds to the specified [key], or null.
   */
  @Suppress("UNCHECKED_CAST")
  fun <T> get(key: String): T?
}
