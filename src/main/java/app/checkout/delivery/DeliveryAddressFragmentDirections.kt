/*
 * Builds the navigation directions from the delivery address screen to the location map dialog;
 * the action carries no arguments.
 */
package app.checkout.delivery

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.makane.pizzasqrd.R

class DeliveryAddressFragmentDirections private constructor() {
    companion object {
        fun actionDeliveryAddressFragmentToDeliveryLocationMapDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_deliveryAddressFragment_to_deliveryLocationMapDialog)
    }
}
