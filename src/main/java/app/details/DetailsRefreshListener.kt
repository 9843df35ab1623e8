/*
 * Handles a swipe to refresh according to the numeric code it was given; code 3 reloads the
 * notification list from scratch, and any other code does nothing.
 */
package app.details

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.notification.ui.NotificationListViewModel
import com.elnevik.storefrontapp.ui.menu.notificationList.NotificationListFragment

class DetailsRefreshListener(private val t: Any, private val code: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (code) {
            3 -> ((t as NotificationListFragment).getScreenViewModel() as NotificationListViewModel)
                .loadNotifications(clearList = true)
        }
    }
}
