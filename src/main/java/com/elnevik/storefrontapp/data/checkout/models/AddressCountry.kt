/*
 * Holds a country and its cities for address selection, and shows its name as the option title
 * with no price so it can be listed through OptionInterface.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.elnevik.storefrontapp.data.product.models.OptionInterface
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AddressCountry(
  @param:Json(name = "cities") val cities: MutableList<AddressCity>?,
  @param:Json(name = "code") val code: String?,
  @param:Json(name = "name") val name: String?,
  @Transient override var isSelected: Boolean = false
) : OptionInterface {

  override val title: String?
    get() = name

  override val optionPrice: String?
    get() = null

}
