/*
 * Bottom sheet that inflates its data-binding layout, tints it with the app's colour scheme, sets
 * the basket title and hosts a CartFragment in its child container.
 */
package cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseBottomSheetFragment
import app.databinding.FragmentStandardCartDetailsBinding
import com.elnevik.storefrontapp.ui.basket.cart.CartFragment
import com.makane.pizzasqrd.R

/**
 * Bottom sheet with all the lines of the cart (the basket's cart list) opened from the checkout's cart strip.
 */
class StandardCartDetailsFragment : BaseBottomSheetFragment() {

    private lateinit var viewBinding: FragmentStandardCartDetailsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment system adds the returned root to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_standard_cart_details, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.setColorScheme(appContextWrapper.colorScheme)
        viewBinding.textContainer.setText(R.string.fragment_basket)
        // Only on first creation: after recreation the child FragmentManager restores the
        // CartFragment, and replacing it again would rebuild it.
        if (savedInstanceState == null)
            childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, CartFragment()).commit()
    }
}
