/*
 * Loads store info and, only on success, publishes checkout settings: the order-note flag always,
 * and store mode plus checkout pages only when the static page list is non-empty.
 */
package app.checkout

import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode

internal suspend fun BaseCheckoutViewModel.fetchStoreInfo() {

    val response = storeDataSource.getStoreInfo(false)

    if (response is RepoSuccessResponse) {

        showOrderNoteData.value =
            response.body.data.orderNoteEnabled
        // flat (static) or aggregator store, plus the static pages shown in checkout
        response.body.data.staticPages.run {
            if (!isNullOrEmpty()) {
                storeModeFlatData.value =
                    response.body.data.storeMode == EnumStoreMode.FLAT
                // Both flags must be exactly true, so a null flag excludes the page.
                val staticPages = filter { it.showInCheckout == true && it.companyLink == true }
                if (staticPages.isNotEmpty()) {
                    staticPagesData.value = staticPages
                } else {
                    // Null rather than an empty list when no page matches.
                    staticPagesData.value = null
                }
            }
        }
    }
}
