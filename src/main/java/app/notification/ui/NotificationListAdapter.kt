/*
 * Turns notification items into data-bound rows. Each view holder owns one inflated
 * NotificationItemBinding. On each bind, the holder sets the title, body, date, read state and
 * branch flag on the binding. It then attaches a click listener that reports the item and its
 * position back through the adapter.
 */
package app.notification.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.databinding.NotificationItemBinding
import com.elnevik.storefrontapp.data.pushNotification.models.NotificationItem
import app.listeners.CollectionItemClickListener

class NotificationListAdapter : BaseListAdapter<NotificationItem, BindingViewHolder<NotificationItem>>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int):BindingViewHolder<NotificationItem> {
        return NotificationViewHolder(
            NotificationItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class NotificationViewHolder(binding: NotificationItemBinding) :
        BindingViewHolder<NotificationItem>(binding) {
        override fun bind(position: Int , item: NotificationItem?) {
            with(getViewDataBinding() as NotificationItemBinding) {
                setColorScheme(appContextWrapper.colorScheme)
                setTitle(item?.notificationTitle)
                setBody(item?.notificationBody)
                setDate(item?.createdAt)
                // Status 3 shows the row as read; any other status, or a null item, shows it
                // unread.
                setIsRead(item?.status == 3)
                setIsLastItem(isLastPosition(position))
                // A null item or branch list counts as zero branches.
                setHaseBranches((item?.branchesList?.size ?: 0) > 0)
                rootLayout.setOnClickListener(
                    CollectionItemClickListener(
                        this@NotificationListAdapter,
                        item,
                        position,
                        3
                    )
                )
                // Applies the bindings now, so the row shows the new values during this bind call.
                executePendingBindings()
            }
        }
    }
}
