/*
 * Serves both basket buttons, picked by the integer type given at construction; any value other
 * than 0 navigates up.
 */
package basket

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.elnevik.storefrontapp.ui.basket.BasketFragment
import kotlinx.coroutines.launch

/**
 * Clicks of the basket screen: 0 starts the checkout, 1 (continue shopping) goes back.
 */
class BasketClickListener(private val fragment: BasketFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // viewModelScope keeps the checkout running past the view until the view model is
            // cleared.
            0 -> fragment.viewModel.viewModelScope.launch { fragment.viewModel.checkoutCoroutine() }
            else -> fragment.findNavController().navigateUp()
        }
    }
}
