/*
 * Shows Places autocomplete predictions in a list, one row per prediction, with its main text and
 * its full text.
 */
package app.checkout.address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.databinding.ItemSummaryBinding
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.store.models.AppPlacesPrediction

class PlacePredictionAdapter : BaseListAdapter<AppPlacesPrediction, BindingViewHolder<AppPlacesPrediction>>() {
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<AppPlacesPrediction> {
        // Inflates place_list_item as an ItemSummaryBinding; attachToParent is false because the
        // RecyclerView attaches the row itself.
        val binding: ItemSummaryBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.place_list_item,
            parent,
            false
        )

        return PlaceViewHolder(binding)
    }

    inner class PlaceViewHolder(viewBinding: ItemSummaryBinding) : BindingViewHolder<AppPlacesPrediction>(viewBinding) {
        override fun bind(position: Int, item: AppPlacesPrediction?) {
            val prediction = item
            (getViewDataBinding() as ItemSummaryBinding).apply {
                setColorScheme(appContextWrapper.colorScheme)
                // With a null item, toString on the null text yields the literal string null in
                // both fields.
                name.text = prediction?.primaryText.toString()
                details.text = prediction?.fullText.toString()
            }.also {
                // executePendingBindings applies the colour scheme and texts now instead of on the
                // next frame, so a recycled row never shows the previous item's values.
                it.executePendingBindings()
            }
        }
    }
}
