package permissions

import com.afollestad.assent.Permission

/**
 * This wraps a dictionary of permissions and their result status.
 *
 * @property results dictionary of permission and status.
 */
class PermissionResults(val results: Map<Permission, PermissionStatus>) {
  override fun equals(other: Any?): Boolean =
    other is PermissionResults && other.results == results

  override fun hashCode(): Int = this.results.hashCode()

  override fun toString(): String {
    return results.entries.joinToString(", ") { "${it.key} -> ${it.value}" }
  }
}
