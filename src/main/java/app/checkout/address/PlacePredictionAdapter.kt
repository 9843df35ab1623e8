package app.checkout.address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.databinding.ItemSummaryBinding
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.store.models.AppPlacesPrediction

class PlacePredictionAdapter : BaseListAdapter() {
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemSummaryBinding> {
        val binding: ItemSummaryBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.place_list_item,
            parent,
            false
        )

        return PlaceViewHolder(binding)
    }

    inner class PlaceViewHolder(viewBinding: ItemSummaryBinding) : BindingViewHolder<ItemSummaryBinding>(viewBinding) {
        override fun bind(position: Int, item: Any?) {
            val prediction = item as AppPlacesPrediction?
            viewDataBinding.apply {
                colorScheme = getAppContextWrapper().colorScheme
                name.text = prediction?.primaryText.toString()
                details.text = prediction?.fullText.toString()
            }.also {
                it.executePendingBindings()
            }
        }
    }
}
