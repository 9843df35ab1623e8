/*
 * Immutable index and value pair that is compared by content.
 */
package com.elnevik.storefrontapp.data.product.models.variantsUI

data class SelectedVariant(val index: Int, val value: String)
