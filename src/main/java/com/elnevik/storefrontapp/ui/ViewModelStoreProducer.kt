/*
 * Supplies the given activity's ViewModelStore, read from the activity again on every call.
 */
package com.elnevik.storefrontapp.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
