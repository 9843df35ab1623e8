/*
 * Lists prebuilt styled text lines, one SpannableStringBuilder per row, each shown in a data-bound
 * title view.
 */
package app.cart.details

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.databinding.VariantCustomFieldItemBinding

class CustomFieldAdapter : BaseListAdapter<SpannableStringBuilder, BindingViewHolder<SpannableStringBuilder>>() {
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<SpannableStringBuilder> {
        return CustomFieldViewHolder(VariantCustomFieldItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class CustomFieldViewHolder(binding: VariantCustomFieldItemBinding):BindingViewHolder<SpannableStringBuilder>(binding){
        override fun bind(position: Int, item: SpannableStringBuilder?) {
            val binding = getViewDataBinding() as VariantCustomFieldItemBinding
            // SPANNABLE keeps the builder's spans, so its styling shows; a null item leaves the
            // title empty.
            binding.txtTitle.setText(item,TextView.BufferType.SPANNABLE)
            // Applies pending binding changes at once, so a recycled row shows its new text
            // immediately.
            getViewDataBinding().executePendingBindings()
        }
    }
}
