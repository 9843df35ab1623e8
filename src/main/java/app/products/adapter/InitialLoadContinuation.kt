/*
 * Loads the ads banner of a home page; a failed load leaves the banner unset.
 */
package app.products.adapter

import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse

internal suspend fun initialLoad(viewModel: HomeContentViewModel) {
    val banner = viewModel.adsBannerDataSource.getAdsBanner()
    if (banner is RepoSuccessResponse) {
        viewModel._adsBanner.value = banner.body.data
    }
}
