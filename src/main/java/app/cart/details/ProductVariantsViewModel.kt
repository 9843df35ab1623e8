/*
 * Builds the lines shown in the cart item details sheet. It publishes the product's attributes as
 * they are, and turns each product custom field into a styled line. Before building those lines,
 * `loadItem` copies the cart's chosen values onto the product's fields, changing those objects in
 * place. Titles, option names and prices are bidi-wrapped for the default locale, and prices are
 * coloured by `appendPrice`.
 */
package app.cart.details

import android.text.BidiFormatter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.AppContextWrapper
import app.base.BaseViewModel
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.basket.models.CartItem
import com.elnevik.storefrontapp.data.product.ProductDataSource
import com.elnevik.storefrontapp.data.product.models.Attribute
import java.util.Locale

class ProductVariantsViewModel(
  ctx: AppContextWrapper,
  private val productDataSource: ProductDataSource,
) : BaseViewModel(ctx) {

  private val _onVariants = MutableLiveData<List<Attribute>>()
  val onVariants: LiveData<List<Attribute>> = _onVariants

  private val _onCustomFields = MutableLiveData<List<SpannableStringBuilder>>()
  val onCustomFields: LiveData<List<SpannableStringBuilder>> = _onCustomFields

  fun wrapBidi(s: String?): String =
    BidiFormatter.getInstance(Locale.getDefault()).unicodeWrap(s)

  /**
   * If the product or its attributes are null, `onVariants` is never set and its observer is not
   * called.
   */
  fun loadItem(item: CartItem) {
    item.product?.attributes?.let { attrs ->
      _onVariants.value = attrs
    }

    // Copy the values chosen in the cart onto the product's custom fields
    item.product?.customFields?.forEach { prodCField ->
      val srcCField = item.customFields?.firstOrNull { it.id == prodCField.id } ?: return@forEach

      prodCField.value = srcCField.value
    }

    val finalCurrency = item.product?.price?.finalCurrency

    // A field with options can list several selected options, while a field without options shows
    // only its first value. Fields with no value, or whose only value is blank, yield no line. A
    // null product or field list gives an empty list.
    _onCustomFields.value = item.product?.customFields?.mapNotNull { cField ->
      val options = cField.options
      when {
        options?.isNotEmpty() == true -> {
          val targetString = SpannableStringBuilder()

          targetString.append(wrapBidi(cField.title ?: ""))
          targetString.append(": ")

          // Blank ids and ids that match no option are skipped, so each line has only options that
          // were found. If none are found, the trailing delete removes the ": " instead of a
          // comma.
          cField.value?.forEach { optionId ->
            if (optionId.isNullOrBlank())
              return@forEach

            val option = options.firstOrNull { it.id == optionId }
              ?: return@forEach

            targetString.append(wrapBidi(option.name ?: ""))
            // Example: value ["l"] with an option of id "l", name "Large", price "2" and currency
            // "$" reads as "Size: Large 2$". Only "2$" is coloured.
            if (!option.isFree) {
              targetString.append(" ")
              appendPrice(targetString, option.price, finalCurrency)
            }

            targetString.append(", ")
          }

          if (
            cField.value.isNullOrEmpty() ||
            (cField.value?.size == 1 && cField.value?.get(0).isNullOrBlank())
          )
            return@mapNotNull null

          // Drop the trailing separator
          targetString.delete(targetString.length - 2, targetString.length)

          targetString
        }

        cField.value.isNullOrEmpty() -> {
          return@mapNotNull null
        }

        cField.value?.size == 1 && cField.value?.get(0).isNullOrBlank() -> {
          return@mapNotNull null
        }

        else -> {
          SpannableStringBuilder().apply {
            append(wrapBidi(cField.title ?: ""))
            append(": ")
            append(wrapBidi(cField.value?.firstOrNull() ?: ""))
            if (!cField.isFree()) {
              append(" ")
              appendPrice(this, cField.getPrice(), finalCurrency)
            }
          }
        }
      }
    } ?: emptyList()
  }

  /**
   * The span starts at the length before the append, so only the new price text is coloured. With
   * the exclusive flags, text appended later does not pick up the colour.
   */
  fun appendPrice(
    targetSpan: SpannableStringBuilder,
    price: String?,
    currencySymbol: String?,
  ) {
    val textLength = targetSpan.length
    // The currency is placed after the price, and a null price or currency adds nothing.
    targetSpan.append(wrapBidi((price ?: "") + (currencySymbol ?: "")))

    val color = ContextCompat.getColor(context, R.color.colorPrimary)
    targetSpan.setSpan(
      ForegroundColorSpan(color),
      textLength,
      targetSpan.length,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
  }
}
