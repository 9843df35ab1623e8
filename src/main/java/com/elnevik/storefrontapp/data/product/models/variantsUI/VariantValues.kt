/*
 * Mutable pairing of a key with its growable list of AvailableValues.
 */
package com.elnevik.storefrontapp.data.product.models.variantsUI

data class VariantValues(
    var key: String = "",
    var availableValues: MutableList<AvailableValues> = mutableListOf(),
)
