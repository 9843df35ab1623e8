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
            (viewDataBinding as BaseCurrencyItemBinding).apply {
                sharedViewModel = appContextWrapper.sharedViewModel
                item?.let {
                    currencyInfo = it
                    txt.text = "${it.flagUnicode} ${it.currencyCode}"
                }
                isLastItem = position == itemCount - 1
                currencyRadioBtn.setOnClickListener {
                    onItemClickListener?.onItemClick(it, item, position)
                }
            }

            viewDataBinding.executePendingBindings()
        }
    }
}
