package app.notification.ui

import androidx.lifecycle.Observer
import com.elnevik.storefrontapp.data.pushNotification.models.NotificationItem
import com.elnevik.storefrontapp.ui.menu.notificationList.NotificationListFragment
import com.elnevik.storefrontapp.ui.menu.notificationList.NotificationListFragment.Companion.resetAndReload
import com.elnevik.storefrontapp.ui.menu.notificationList.NotificationListFragment.Companion.updateEmptyView

/**
 * Routes a change of the notification list screen's LiveData to the [NotificationListFragment]
 * handler selected by [code]: 0 a loaded page, 1 the empty state, 2 a cleared list.
 */
class NotificationObserver(private val fragment: NotificationListFragment, private val code: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (code) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (value as List<NotificationItem>?)?.let { fragment.adapter.setItems(it) }
            }
            1 -> fragment.updateEmptyView(value as Boolean)
            else -> fragment.resetAndReload(value as Boolean)
        }
    }
}
