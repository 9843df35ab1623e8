/*
 * Helpers of the sign-in screens: goToHomeActivity opens the app's main activity as a new task
 * once the shopper is logged in, and closes the current one.
 */
package com.elnevik.storefrontapp.ui.auth

import android.app.Activity
import android.content.Intent
import com.elnevik.storefrontapp.ui.AppActivity
import com.elnevik.storefrontapp.ui.StartActivity

object AuthUtils {
    fun goToHomeActivity(activity: Activity) {
        val intent = Intent(activity, AppActivity::class.java)
        intent.flags = StartActivity.DEFAULT_FLAGS
        activity.startActivity(intent)
        activity.finish()
    }
}
