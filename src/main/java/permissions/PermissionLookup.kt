package permissions

import com.afollestad.assent.Permission

/**
 * A lookup class that returns the [PermissionStatus] for a [Permission].
 *
 * @property results an instance of [PermissionResults].
 */
class PermissionLookup(private val results: PermissionResults) : (Permission) -> PermissionStatus {

  /**
   * Returns the [PermissionStatus] for a [Permission].
   *
   * @param permission a [Permission].
   */
  override fun invoke(permission: Permission): PermissionStatus {
    return results.results[permission] ?: error("Permission $permission not in result map.")
  }
}
