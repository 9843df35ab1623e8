/*
 * Shows a checkout section that lists delivery methods and reacts to the user's choice. Methods
 * loaded by the view model fill the injected adapter. A click goes back through
 * selectDeliveryMethod and returns on onDeliveryMethodsSelected, which stores the choice in the
 * back stack entry's saved state and calls onDeliveryMethodChanged. Visit and pickup methods place
 * a SelectDateFragment child, while delivery and in-store remove it. showValidationErrors lets
 * callers flag the section and pass time errors on to that child.
 */
package com.elnevik.storefrontapp.ui.checkout.standard.deliveryMethod.loggedInUser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.base.BaseListAdapter
import app.base.BaseViewModel
import app.base.StateFragment
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethodInterface
import com.elnevik.storefrontapp.data.checkout.models.InStore
import com.elnevik.storefrontapp.data.checkout.models.StoreDelivery
import com.elnevik.storefrontapp.data.checkout.models.StorePickup
import com.elnevik.storefrontapp.data.checkout.models.StoreVisit
import com.elnevik.storefrontapp.data.remote.ValidationException.EnumFormValidation
import app.databinding.FragmentStandardLoggedInUserDeliveryMethodBinding
import app.checkout.delivery.DeliveryMethodAdapter
import app.checkout.delivery.SelectDateFragment
import app.checkout.delivery.DeliveryMethodViewModel
import deliveryoptions.PickupListener
import deliveryoptions.VisitListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.HashMap

class StandardLoggedInUserDeliveryMethodFragment : StateFragment() {
    private val viewModel: DeliveryMethodViewModel by viewModel()
    private val adapter: DeliveryMethodAdapter by inject()
    override fun getScreenViewModel(): BaseViewModel {
        return viewModel
    }

    internal lateinit var myBinding: FragmentStandardLoggedInUserDeliveryMethodBinding
    /**
     * The child currently placed in fragmentSelectedContainer, or null when the method needs no
     * date picker.
     */
    private var fragment: Fragment? = null
    /**
     * The previous selection; together with the child's tag, it decides whether the date picker is
     * reused or rebuilt.
     */
    private var lastDeliveryMethod: DeliveryMethodInterface? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        myBinding = FragmentStandardLoggedInUserDeliveryMethodBinding.inflate(inflater, container, false)
        return myBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        myBinding.setColorScheme(appContextWrapper.colorScheme)
        myBinding.recyclerOptions.adapter = adapter
        viewModel.loadDeliveryMethods()
        // The current back stack entry's saved state is the channel to other screens:
        // "ADDRESS_DATA" is read, and both companion keys are written.
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        // A chosen address marks the section as valid
        savedStateHandle?.getLiveData<Pair<AppAddress?, Any?>>("ADDRESS_DATA")?.observe(
            viewLifecycleOwner, Observer { addressData ->
                if (addressData?.first != null)
                    myBinding.setIsDone(true)
            }
        )
        adapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener<DeliveryMethodInterface> {
            override fun onItemClick(view: View, item: DeliveryMethodInterface?, position: Int) {
                val deliveryMethodData = item as DeliveryMethodInterface
                viewModel.selectDeliveryMethod(deliveryMethodData)
            }
        })
        myBinding.layoutTitle.setOnClickListener {
            // A null binding value counts as collapsed, so the first tap expands the section.
            val mIsExpanded = myBinding.mIsExpanded ?: false
            myBinding.setIsExpanded(mIsExpanded.not())
        }
        viewModel.apply {
            deliveryMethods.observe(
                viewLifecycleOwner,
                Observer { deliveryMethods ->
                    myBinding.setIsUnavailable(deliveryMethods.isNullOrEmpty())
                    // A null or empty list stores true, so other screens can tell that there is
                    // nothing to choose.
                    savedStateHandle?.set(DELIVERY_METHOD_UNAVAILABLE, deliveryMethods.isNullOrEmpty())
                    // The old rows are cleared before the new list is set, so a reload does not
                    // keep stale methods.
                    adapter.clearAsync()
                    adapter.setItems(deliveryMethods ?: emptyList())
                }
            )
            onDeliveryMethodsSelected.observe(
                viewLifecycleOwner,
                Observer { deliveryMethod ->
                    findNavController().currentBackStackEntry?.savedStateHandle?.set(
                        DELIVERY_METHOD_DATA,
                        deliveryMethod
                    )
                    // The selection is saved before the child swap, so observers of the saved
                    // state see it even if the swap fails.
                    onDeliveryMethodChanged(deliveryMethod)
                }
            )
        }
    }

    private fun onDeliveryMethodChanged(deliveryMethod: DeliveryMethodInterface) {
        // Removes every compound drawable from the title on each change.
        myBinding.titleTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        var tag = ""
        when (deliveryMethod) {
            is StoreDelivery -> {
                // The child is removed and the field nulled, so the shared replace step below does
                // nothing for delivery.
                fragment?.let { childFragmentManager.beginTransaction().remove(it).commit() }
                fragment = null
                myBinding.setIsDone(true)
                myBinding.setShowRequiredTxt(false)
                myBinding.fragmentSelectedContainer.removeAllViews()
            }
            is StoreVisit -> {
                // A new picker is built unless the current child is already the picker and the
                // previous method was also a visit. For example, pickup then visit builds a new
                // picker with a VisitListener, while visit then visit only updates the schedule.
                if (fragment?.tag != "SelectDateFragment" || lastDeliveryMethod !is StoreVisit) {
                    fragment = SelectDateFragment.newInstance(
                        "TYPE_BOOK_TIME",
                        deliveryMethod.schedule,
                        deliveryMethod.earliest
                    ).apply {
                        setDataInvalidListener(VisitListener(this@StandardLoggedInUserDeliveryMethodFragment))
                    }
                } else {
                    (fragment as SelectDateFragment).updateSchedule(
                        "TYPE_BOOK_TIME",
                        deliveryMethod.schedule
                    )
                }
                // This tag lets showValidationErrors find the picker again through
                // childFragmentManager.
                tag = "SelectDateFragment"
            }
            is StorePickup -> {
                // The same reuse rule as visit, with StorePickup in its place, so switching
                // between visit and pickup always rebuilds the picker with the matching listener.
                if (fragment?.tag != "SelectDateFragment" || lastDeliveryMethod !is StorePickup) {
                    fragment = SelectDateFragment.newInstance(
                        "TYPE_PICK_UP",
                        deliveryMethod.schedule,
                        deliveryMethod.earliest
                    ).apply {
                        setDataInvalidListener(PickupListener(this@StandardLoggedInUserDeliveryMethodFragment))
                    }
                } else {
                    (fragment as SelectDateFragment).updateSchedule(
                        "TYPE_PICK_UP",
                        deliveryMethod.schedule
                    )
                }
                tag = "SelectDateFragment"
            }
            is InStore -> {
                // In-store clears the child the same way as delivery and marks the section done.
                fragment?.let { childFragmentManager.beginTransaction().remove(it).commit() }
                fragment = null
                myBinding.fragmentSelectedContainer.removeAllViews()
                myBinding.setIsDone(true)
                myBinding.setShowRequiredTxt(false)
            }
        }
        // Only visit and pickup leave fragment non-null. A reused picker is replaced again, and
        // each commit adds a back stack entry.
        fragment?.let { childFragment ->
            childFragmentManager.beginTransaction().apply {
                replace(R.id.fragmentSelectedContainer, childFragment, tag)
                addToBackStack(null)
            }.commit()
        }
        // Recorded after the swap, so the next call compares against this choice.
        lastDeliveryMethod = deliveryMethod
    }

    /**
     * Errors on delivery method, delivery time or address mark the section as not done and show
     * the required text. Other errors only hide that text. A null map fails all three checks.
     */
    fun showValidationErrors(errors: HashMap<EnumFormValidation, String>?) {
        if ((errors?.containsKey(EnumFormValidation.DELIVERY_METHOD) == true) ||
            (errors?.containsKey(EnumFormValidation.DELIVERY_TIME) == true) ||
            EnumFormValidation.getAddressErrorMsg(errors) != null
        ) {
            myBinding.setIsDone(false)
            myBinding.setShowRequiredTxt(true)
        } else {
            myBinding.setShowRequiredTxt(false)
        }
        // Applies the binding changes at once instead of on the next frame.
        myBinding.executePendingBindings()
        // Passes the delivery time message, which may be null, to the picker if one is attached.
        childFragmentManager.findFragmentByTag("SelectDateFragment")
            ?.let { fragment ->
                (fragment as SelectDateFragment)
                    .showError(errors?.get(EnumFormValidation.DELIVERY_TIME))
            }
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        // The progress indicator follows the loading state reported by the view model.
        myBinding.setShowProgress(isLoading)
    }

    companion object {
        /**
         * Saved state keys that the fragment writes for whichever screen reads the back stack
         * entry.
         */
        const val DELIVERY_METHOD_DATA: String = "DELIVERY_METHOD_DATA"
        const val DELIVERY_METHOD_UNAVAILABLE = "DELIVERY_METHOD_UNAVAILABLE"
    }
}
