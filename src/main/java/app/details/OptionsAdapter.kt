/*
 * List adapter that renders each custom option as a data-bound row showing title, selection, price
 * and currency. The free flag, currency and default price are adapter-wide values set through the
 * setters and read at bind time. Rows already bound keep the old values until they are bound
 * again.
 */
package app.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.product.models.OptionInterface
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.databinding.ViewProductCustomOptionBinding

class OptionsAdapter : BaseListAdapter<OptionInterface, BindingViewHolder<OptionInterface>>() {
    private var optionsFree = false
    private var optionCurrency = ""
    /**
     * Null or empty means no fallback price, so options without their own price display as free.
     */
    private var defaultPrice: String? = ""
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<OptionInterface> {
        val binding = DataBindingUtil.inflate<ViewProductCustomOptionBinding>(
            LayoutInflater.from(parent.context), R.layout.view_product_custom_option, parent, false
        )
        return OptionViewHolder(binding)
    }

    inner class OptionViewHolder(binding: ViewProductCustomOptionBinding) :

        BindingViewHolder<OptionInterface>(binding) {
        override fun bind(position: Int, item: OptionInterface?) {
            (getViewDataBinding() as ViewProductCustomOptionBinding).apply {
                setColorScheme(this@OptionsAdapter.appContextWrapper.colorScheme)
                item?.let {
                    setTitle(it.title)
                    setIsSelected(it.isSelected)
                    // A row is free when there is no default price and the option has no price of
                    // its own. Otherwise the adapter-wide flag decides. For example, a null
                    // default with an empty optionPrice gives true, while a default of "5" uses
                    // optionsFree.
                    setAllOptionsFree(if (defaultPrice.isNullOrEmpty()) {
                        if (it.optionPrice.isNullOrEmpty()) {
                            true
                        } else this@OptionsAdapter.optionsFree
                    } else  this@OptionsAdapter.optionsFree)
                    // The option's own price wins. If it is empty, the default price is used, and
                    // that may itself be null or empty.
                    setPrice(if (it.optionPrice.isNullOrEmpty()) {
                        defaultPrice
                    } else {
                        it.optionPrice
                    })
                    setCurrency(optionCurrency)

                }
                // Applies the bindings now so a recycled row doesn't briefly show the previous
                // item's values.
                executePendingBindings()
            }
        }
    }

    fun setOptionsFree(optionsFree: Boolean) {
        this.optionsFree = optionsFree
    }

    fun setOptionCurrency(optionCurrency: String) {
        this.optionCurrency = optionCurrency
    }


    fun setDefaultPrice(defaultPrice: String?) {
        this.defaultPrice = defaultPrice
    }
}
