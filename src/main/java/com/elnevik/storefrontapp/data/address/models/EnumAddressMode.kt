/*
 * Two-value mode flag that separates adding an address from editing one.
 */
package com.elnevik.storefrontapp.data.address.models

enum class EnumAddressMode {
    AddAddress,
    EditAddress
}
