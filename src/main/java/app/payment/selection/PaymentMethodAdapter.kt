/*
 * Binds CybeFen payment methods to rows that show a localized name and a logo, and sends taps
 * on either view back through the adapter's item click listener.
 */
package app.payment.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.databinding.ImageTitleBinding
import com.bumptech.glide.Glide
import com.makane.pizzasqrd.R
import com.cybefen.sdk.entity.initiatepayment.PaymentMethod
import java.util.Locale

class PaymentMethodAdapter : BaseListAdapter<PaymentMethod, BindingViewHolder<PaymentMethod>>() {

    /**
     * Each row inflates the payment method item layout and is wrapped in a
     * PaymentMethodViewHolder.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<PaymentMethod> {
        val binding: ImageTitleBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.my_fatoorah_payment_method_item,
            parent,
            false
        )

        return PaymentMethodViewHolder(binding)
    }

    /**
     * Declared inner so bind can reach the adapter's onItemClickListener.
     */
    inner class PaymentMethodViewHolder(binding: ImageTitleBinding) :
        BindingViewHolder<PaymentMethod>(binding) {
        override fun bind(position: Int, data: PaymentMethod?) {
            val paymentMethod = data

            val binding = getViewDataBinding() as ImageTitleBinding

            binding.setColorScheme(appContextWrapper.colorScheme)

            // Arabic text is used only when the default locale's language is "ar"; every other
            // language gets the English name, and a null item leaves null text.
            binding.name.text =
                if (Locale.getDefault().language == "ar") paymentMethod?.paymentMethodAr
                else paymentMethod?.paymentMethodEn

            // A null item passes a null URL to Glide.
            Glide.with(binding.image).load(paymentMethod?.imageUrl).into(binding.image)

            // Both the name and the image forward clicks to the adapter's item listener
            binding.name.setOnClickListener { clickListener?.onItemClick(it, paymentMethod, position) }

            binding.image.setOnClickListener { clickListener?.onItemClick(it, paymentMethod, position) }

            // Applies the colour scheme binding now rather than on the next frame, so a recycled
            // row does not briefly show stale values.
            binding.executePendingBindings()
        }
    }
}
