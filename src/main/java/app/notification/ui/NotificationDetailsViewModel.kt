package app.notification.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.AppContextWrapper
import app.base.BaseViewModel
import com.elnevik.storefrontapp.data.pushNotification.PushNotificationDataSource
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.Branch
import app.util.SingleLiveEvent

class NotificationDetailsViewModel(
    internal val storeDataSource: StoreDataSource,
    private val pushNotificationDataSource: PushNotificationDataSource,
    ctx: AppContextWrapper
) : BaseViewModel(ctx) {

    internal val mutableBranchesList = MutableLiveData<List<Branch>>()
    var branchesList: MutableLiveData<List<Branch>> = mutableBranchesList

    internal val mutableOnSelectBranch = SingleLiveEvent<Boolean>()
    val onSelectBranch: LiveData<Boolean> = mutableOnSelectBranch
}
