/*
 * Contract for selectable, parcelable options that show a title and a price.
 */
package com.elnevik.storefrontapp.data.product.models

import android.os.Parcelable

interface OptionInterface : Parcelable {

    var isSelected: Boolean
    val title: String?
    val optionPrice: String?
}
