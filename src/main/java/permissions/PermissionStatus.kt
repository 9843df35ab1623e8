package permissions

/**
 * Result status of each permission requested.
 */
enum class PermissionStatus {
  /** User has granted the permission. */
  GRANTED,

  /** User has denied the permission. */
  DENIED,

  /** User has permanently denied the permission. */
  PERMANENTLY_DENIED
}
