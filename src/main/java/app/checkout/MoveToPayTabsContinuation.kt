/*
 * Builds a PaytabsModel from the created order's total, store info, the app address and the user
 * profile, and posts it to moveToPayTabsPayment. It returns early if the total, store info or app
 * address is missing, and posts nothing unless the client key, server key and profile ID are all
 * set.
 */
package app.checkout

import com.elnevik.storefrontapp.data.checkout.models.Paytabs
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.ui.checkout.paymentSDKs.models.PaytabsModel
import com.payment.paymentsdk.integrationmodels.PaymentSdkLanguageCode
import app.util.DateFormatter

internal suspend fun BaseCheckoutViewModel.runMoveToPayTabs(paytabs: Paytabs) {
    val totalAmount = (responseCreateOrder as RepoSuccessResponse).body.data.totalAmount
            ?: return
    val repoSuccessResponse = storeDataSource.getStoreInfo(false) as? RepoSuccessResponse
    val storeData = repoSuccessResponse?.body?.data ?: return
    val appAddress = appAddress ?: return
    if (paytabs.clientKey != null && paytabs.serverKey != null && paytabs.profileId != null) {
        // Only "ar" selects Arabic; any other language code uses English.
        moveToPayTabsPayment.value = PaytabsModel(
                paytabs.profileId,
                paytabs.serverKey,
                paytabs.clientKey,
                if (languageCode == "ar") PaymentSdkLanguageCode.AR else PaymentSdkLanguageCode.EN,
                "uid",
                storeData.currency ?: "",
                DateFormatter.roundToDecimals(totalAmount.toFloat(), 2),
                appAddress.apply {
                    // apply changes the same address object the property refers to, so blank
                    // fields keep these defaults afterwards; for example, an empty city becomes
                    // "city".
                    country = if (country.isNullOrEmpty()) storeData.country else country
                    city = if (city.isNullOrEmpty()) "city" else city
                    line1 = if (line1.isNullOrEmpty()) "line1" else line1
                },
                userProfile?.getFullName() ?: "",
                userProfile?.phone ?: "",
                if (userProfile?.email.isNullOrEmpty()) "email@email.com" else userProfile?.email
                        ?: "email@email.com",
                paytabs.region
        )
    }
}
