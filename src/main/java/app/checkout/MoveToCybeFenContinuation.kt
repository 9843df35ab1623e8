/*
 * Builds the CybeFen payment model from the created order's total, the store's currency and
 * country, and the user profile, then posts it to moveToCybeFen. It returns without posting if the
 * total, store info or currency is missing, and posts nothing when the API token is null.
 */
package app.checkout

import com.elnevik.storefrontapp.data.checkout.models.CybeFen
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import app.payment.selection.CybeFenPaymentModel
import com.cybefen.sdk.utils.MFCountry

internal suspend fun BaseCheckoutViewModel.runMoveToCybeFen(cybeFen: CybeFen) {
    val totalAmount = (responseCreateOrder as RepoSuccessResponse).body.data.totalAmount
        ?: return
    val repoSuccessResponse = storeDataSource.getStoreInfo(false) as? RepoSuccessResponse
    val storeData = repoSuccessResponse?.body?.data ?: return
    if (cybeFen.apiToken != null) {
        // Country codes other than the seven listed fall back to JORDAN, and missing profile name,
        // phone or email become empty strings.
        moveToCybeFen.value = CybeFenPaymentModel(
            cybeFen.apiToken,
            totalAmount.toFloat().toDouble(),
            storeData.currency ?: return,
            when (storeData.country) {
                "KW" -> MFCountry.KUWAIT
                "SA" -> MFCountry.SAUDI_ARABIA
                "AE" -> MFCountry.UNITED_ARAB_EMIRATES_UAE
                "BH" -> MFCountry.BAHRAIN
                "EG" -> MFCountry.EGYPT
                "QA" -> MFCountry.QATAR
                "OM" -> MFCountry.OMAN
                else -> MFCountry.JORDAN
            },
            userProfile?.getFullName() ?: "",
            userProfile?.phone ?: "",
            userProfile?.email ?: ""
        )
    }
}
