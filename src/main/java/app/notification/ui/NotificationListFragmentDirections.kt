/*
 * Builds the navigation action from the notification list to the details screen. The action
 * carries one NotificationItem, packed into a Bundle under the key notificationItem, which
 * NotificationDetailsFragmentArgs.fromBundle reads back.
 */
package app.notification.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.pushNotification.models.NotificationItem
import java.io.Serializable

/**
 * The private constructor blocks instances; the class only groups the action type.
 */
class NotificationListFragmentDirections private constructor() {
  data class ActionNotificationsFragmentToNotificationDetailsFragment(
    val notificationItem: NotificationItem
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_notificationsFragment_to_notificationDetailsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked first, so a type that implements both interfaces is stored with
      // putParcelable.
      if (Parcelable::class.java.isAssignableFrom(NotificationItem::class.java)) {
        result.putParcelable("notificationItem", this.notificationItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(NotificationItem::class.java)) {
        result.putSerializable("notificationItem", this.notificationItem as Serializable)
      } else {
        throw UnsupportedOperationException(NotificationItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object
}
