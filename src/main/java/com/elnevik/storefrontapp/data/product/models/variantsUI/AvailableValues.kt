/*
 * Mutable holder for one option value, enabled and unselected by default.
 */
package com.elnevik.storefrontapp.data.product.models.variantsUI

class AvailableValues(
    var value: String = "",
    var isEnabled: Boolean = true,
    var isSelected: Boolean = false,
)
