/*
 * Shows each product attribute as one "key: value" row. `createItemViewHolder` inflates the same
 * row layout for every view type. `bind` fills that row and applies the colour scheme.
 */
package app.cart.details

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.databinding.VariantCustomFieldItemBinding
import com.elnevik.storefrontapp.data.product.models.Attribute

class VariantsAdapter : BaseListAdapter<Attribute, BindingViewHolder<Attribute>>() {
  override fun createItemViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BindingViewHolder<Attribute> {
    val inflater = LayoutInflater.from(parent.context)
    val binding = VariantCustomFieldItemBinding.inflate(inflater, parent, false)
    return VariantViewHolder(binding)
  }

  inner class VariantViewHolder(
    viewDataBinding: VariantCustomFieldItemBinding
  ) : BindingViewHolder<Attribute>(viewDataBinding) {

    override fun bind(position: Int, item: Attribute?) {
      (getViewDataBinding() as VariantCustomFieldItemBinding).also {
        it.setColorScheme(appContextWrapper.colorScheme)
        // A null item or a null key or value is printed as the text "null" by the string template.
        it.txtTitle.text = "${item?.key}: ${item?.value}"

        // Applies pending binding changes right away, so a recycled row shows the new colours
        // before it is drawn.
        it.executePendingBindings()
      }
    }
  }
}
