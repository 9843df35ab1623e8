/*
 * Helpers of the sign-in screens: goToHomeActivity opens the app's main activity as a new task
 * on the home of the store's mode once the shopper is logged in, and closes the current one.
 */
package com.elnevik.storefrontapp.ui.auth

import android.app.Activity
import android.content.Intent
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import com.elnevik.storefrontapp.ui.AppActivity
import com.elnevik.storefrontapp.ui.StartActivity
import com.makane.pizzasqrd.R

object AuthUtils {
    fun goToHomeActivity(activity: Activity, storeMode: EnumStoreMode) {
        val intent = Intent(activity, AppActivity::class.java)
        intent.flags = StartActivity.DEFAULT_FLAGS
        intent.putExtra(AppActivity.ARG_DESTINATION_ID, if (storeMode == EnumStoreMode.STANDARD) R.id.homeCollectionsStandardFragment else R.id.homeFragment)
        activity.startActivity(intent)
        activity.finish()
    }
}
