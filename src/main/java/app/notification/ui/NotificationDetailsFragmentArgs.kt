/*
 * Holds the required NotificationItem argument for the details screen and rebuilds it from a
 * navigation Bundle. Equality and hashing depend only on that item, so two instances with equal
 * items compare equal. fromBundle throws rather than return a partial object when the key is
 * missing, the value is null, or the item type cannot be stored in a Bundle.
 */
package app.notification.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.elnevik.storefrontapp.data.pushNotification.models.NotificationItem
import java.io.Serializable

class NotificationDetailsFragmentArgs(
    val notificationItem: NotificationItem
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NotificationDetailsFragmentArgs

        if (notificationItem != other.notificationItem) return false

        return true
    }

    override fun hashCode(): Int {
        return notificationItem.hashCode()
    }

    override fun toString(): String {
        return "NotificationDetailsFragmentArgs(" +
                "notificationItem=$notificationItem" +
                ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationDetailsFragmentArgs {
            // Uses this class's loader for the bundle before reading, so the stored item can be
            // unmarshalled as a NotificationItem.
            bundle.classLoader = NotificationDetailsFragmentArgs::class.java.classLoader
            val __notificationItem : NotificationItem?
            if (bundle.containsKey("notificationItem")) {
                // The type check runs before the cast, so a type that is neither Parcelable nor
                // Serializable fails here with a clear message rather than at the cast.
                if (Parcelable::class.java.isAssignableFrom(NotificationItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(NotificationItem::class.java)) {
                    __notificationItem = bundle.get("notificationItem") as NotificationItem?
                } else {
                    throw UnsupportedOperationException(NotificationItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"notificationItem\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // A key that is present but holds null is rejected separately from a missing key.
            if (__notificationItem == null) {
                throw IllegalArgumentException("Argument \"notificationItem\" is marked as non-null " +
                        "but was passed a null value.")
            }
            return NotificationDetailsFragmentArgs(__notificationItem)
        }
    }
}
