package orderdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.makane.pizzasqrd.R

/**
 * Opens the basket once a reorder has put the order's lines into the cart.
 */
class OrderDetailsResultObserver(private val fragment: Fragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            fragment.findNavController().navigate(R.id.basketFragment)
        }
    }
}
