package app.notification.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.databinding.NotificationItemBinding
import com.elnevik.storefrontapp.data.pushNotification.models.NotificationItem
import app.listener.CollectionItemClickListener

class NotificationListAdapter : BaseListAdapter<NotificationItem>() {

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
            with(viewDataBinding as NotificationItemBinding) {
                languageCode = appContextWrapper.getLanguageCode()
                title = item?.notificationTitle
                body = item?.notificationBody
                date = item?.createdAt
                isCompleted = item?.status == 3
                showDivider = isLastPosition(position)
                hasBranches = item?.branchesList?.size!! > 0
                rootLayout.setOnClickListener(
                    CollectionItemClickListener(
                        this@NotificationListAdapter,
                        item,
                        position,
                        3
                    )
                )
                executePendingBindings()
            }
        }
    }
}
