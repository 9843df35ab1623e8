/*
 * Shows each currency as a row with a radio button, filled through the row's data binding. Each
 * row shows the flag and currency code, hides its separator on the last position, and passes
 * radio-button taps to the adapter's item-click listener.
 */
package multicurrency

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.databinding.BaseCurrencyItemBinding
import com.elnevik.storefrontapp.data.store.models.CurrencyInfo

class CurrencyAdapter: BaseListAdapter<CurrencyInfo, BindingViewHolder<CurrencyInfo>>() {

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<CurrencyInfo> {
        return CurrencyViewHolder(
            BaseCurrencyItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class CurrencyViewHolder(viewDataBinding: BaseCurrencyItemBinding) :
        BindingViewHolder<CurrencyInfo>(
            viewDataBinding
        ) {

        override fun bind(position: Int, item: CurrencyInfo?) {
            (getViewDataBinding() as BaseCurrencyItemBinding).apply {
                setColorScheme(appContextWrapper.colorScheme)
                item?.let {
                    setCurrencyInfo(it)
                    // The text is set only for a non-null item, so a null item leaves a recycled
                    // row showing its previous text.
                    txt.text = "${it.flagUnicode} ${it.currencyCode}"
                }
                // In a five-row list, only position 4 hides its separator.
                setHideSeparatorView(position == itemCount - 1)
                currencyRadioBtn.setOnClickListener {
                    // The tap sends the clicked view, the item (which may be null) and the bound
                    // position.
                    getOnItemClickListener()?.onItemClick(it, item, position)
                }
            }

            // Applies the binding changes at once, so a recycled row does not show stale values
            // for a frame.
            getViewDataBinding().executePendingBindings()
        }
    }
}
