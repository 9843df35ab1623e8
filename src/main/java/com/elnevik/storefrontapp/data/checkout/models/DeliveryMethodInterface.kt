/*
 * Common shape of a delivery option; DeliveryMethodResponse.asList returns its options as this
 * type.
 */
package com.elnevik.storefrontapp.data.checkout.models

interface DeliveryMethodInterface {
    var isMethodEnabled: Boolean?
    var isSelected: Boolean
    var payload: Any?
    val apiRef: String
    var displayName: String
    var deliveryRules: DeliveryRules
}
