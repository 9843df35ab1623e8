/*
 * Builds one list row per Country: createItemViewHolder inflates a CountryItemBinding, and bind
 * fills it with the flag, the country name in Arabic or English chosen from the device's first
 * locale, and the country code.
 */
package app.auth.coroutines

import android.os.Build
import android.os.LocaleList
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.databinding.CountryItemBinding
import com.elnevik.storefrontapp.data.auth.models.Country
import java.util.Locale

class CountryAdapter : BaseListAdapter<Country, BindingViewHolder<Country>>() {

    override fun createItemViewHolder(
        parent: ViewGroup,
        itemViewType: Int
    ): BindingViewHolder<Country> =
        CountryViewHolder(
            CountryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )

    inner class CountryViewHolder(binding: CountryItemBinding) :
        BindingViewHolder<Country>(binding) {
        override fun bind(position: Int, item: Country?) {
            val country = item
            (getViewDataBinding() as CountryItemBinding).apply {
                setColorScheme(appContextWrapper.colorScheme)
                countryName.text =
                    StringBuilder()
                        .append(country?.flagUnicode).append("   ")
                        .append(
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // LocaleList needs API 24 (N), so older versions use
                                // Locale.getDefault(). Only the language "ar" selects nameAr. Any
                                // other, such as "en" or "fr", selects nameEn.
                                LocaleList.getDefault()[0].language
                            } else {
                                Locale.getDefault().language
                            }.run { if ("ar" == this) country?.nameAr else country?.nameEn }
                        )
                        .append(" (")
                        .append(country?.countryCode)
                        .append(')')
                        .toString()
                // Applies the colorScheme change at once, so a reused row is not drawn with stale
                // bindings.
                executePendingBindings()
            }
        }
    }
}
