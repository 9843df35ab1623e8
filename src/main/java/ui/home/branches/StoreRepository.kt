/*
 * A list adapter for branches that inflates each row from branch_item_view and binds it through
 * BranchViewHolder to a display name, a checked flag and the colour scheme. The country list is
 * fetched once, in the constructor, for the context's store id. Every bind then searches that list
 * to find the flag for the branch's country code.
 */
package ui.home.branches

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.AppContextWrapper
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.databinding.BranchRadioBinding
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.auth.models.Country
import com.elnevik.storefrontapp.data.store.StoreDataSource
import com.elnevik.storefrontapp.data.store.models.Branch

class StoreRepository(
    context: AppContextWrapper,
    storeInfoRepository: StoreDataSource
) : BaseListAdapter<Branch, BindingViewHolder<Branch>>() {

    /**
     * Read only at construction, so later changes to the store's countries are not picked up by an
     * existing adapter.
     */
    private var countries: ArrayList<Country> =
        storeInfoRepository.getAllCountries(context.getContext())

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<Branch> {
        val binding = DataBindingUtil.inflate<BranchRadioBinding>(
            LayoutInflater.from(parent.context),
            R.layout.branch_item_view,
            parent,
            false
        )
        return BranchViewHolder(binding)
    }

    inner class BranchViewHolder(binding: BranchRadioBinding) :
        BindingViewHolder<Branch>(binding) {
        override fun bind(position: Int, item: Branch?) {
            (getViewDataBinding() as BranchRadioBinding).apply {
                setColorScheme(appContextWrapper.colorScheme)
                // The colour scheme is set before this early return, so a null item still gets
                // themed but keeps whatever name and checked values the row last held.
                val branch = item ?: return

                // Only an explicit false skips the flag. Any other value tries the lookup and
                // falls back to the plain name when the code is missing or matches no iso. For
                // example, countryCode "JO" matching a country with iso "JO" gives the flag, two
                // spaces, then the name.
                setBranchName(if (branch.showFlag == false) {
                    branch.name
                } else {
                    // Prefix the branch name with its country's flag when the country is known
                    (branch.countryCode?.let { countryCode ->
                        countries
                            .find { country -> country.iso == countryCode }?.let { country ->
                                "${country.flagUnicode}  ${branch.name}"
                            } ?: branch.name
                    } ?: branch.name).toString()
                })
                setIsChecked(branch.isChecked)
                // Applies the bound values at once, so a recycled row does not briefly show the
                // previous branch.
                executePendingBindings()
            }
        }
    }
}
