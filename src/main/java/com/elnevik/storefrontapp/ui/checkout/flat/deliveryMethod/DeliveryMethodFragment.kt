/*
 * Runs the checkout step where the customer picks a delivery method. It loads the methods through
 * the view model, lists them in an adapter and, when one is picked, shows a matching child screen
 * (address entry or date picker) in a container. Data passes both ways through the current
 * back-stack entry's SavedStateHandle: this screen writes the picked method, an unavailable flag
 * and an in-store marker there, and reads "RESULT" and ADDRESS_DATA from it. The done and
 * required-text binding flags are set from several sources, so whichever fires last decides what
 * is shown. The fragment and dateType fields remember the hosted child so that picking the same
 * kind again can reuse it.
 */
package com.elnevik.storefrontapp.ui.checkout.flat.deliveryMethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.NavHostFragment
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
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import app.databinding.DeliveryMethodBinding
import app.checkout.delivery.DeliveryAddressFragment
import app.checkout.delivery.DeliveryMethodAdapter
import app.checkout.delivery.DeliveryMethodFlatToggle
import app.checkout.delivery.DeliveryMethodFlatToggleAlt
import app.checkout.delivery.DeliveryMethodViewModel
import app.checkout.delivery.SelectDateFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeliveryMethodFragment : StateFragment() {

    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view exists. It is internal and exposed through getViewBinding so that code outside this
     * class can reach it.
     */
    internal lateinit var viewBinding: DeliveryMethodBinding
    private val viewModel: DeliveryMethodViewModel by viewModel()
    private val adapter: DeliveryMethodAdapter by inject()
    /**
     * Child currently shown in fragmentSelectedContainer, or null before any pick and after
     * InStore. Its tag decides whether a pick rebuilds it or reuses it.
     */
    private var fragment: Fragment? = null
    /**
     * Schedule kind the current SelectDateFragment was built for. StoreVisit and StorePickup share
     * the same tag, so the tag alone cannot tell them apart.
     */
    private var dateType: String? = null

    companion object {

        fun getViewBinding(fragment: DeliveryMethodFragment) = fragment.viewBinding

        /**
         * Keys for values shared with other screens through the back-stack SavedStateHandle.
         */
        const val DELIVERY_METHOD_UNAVAILABLE = "DELIVERY_METHOD_UNAVAILABLE"
        const val DELIVERY_METHOD_DATA = "DELIVERY_METHOD_DATA"
        const val ADDRESS_DATA = "ADDRESS_DATA"
        const val IN_STORE_ORDER = "IN_STORE_ORDER"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DeliveryMethodBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.setColorScheme(appContextWrapper.colorScheme)
        viewBinding.recyclerOptions.adapter = adapter
        // Loading starts before the observers below are attached; LiveData hands its latest value
        // to a newly active observer, so a result set in between still arrives.
        viewModel.loadDeliveryMethods()

        // results from previous and this fragment
        val backStackEntry = NavHostFragment.findNavController(this).currentBackStackEntry
        val savedStateHandle: SavedStateHandle? = backStackEntry?.savedStateHandle

        // Nullable Boolean result: null clears done and hides the required text, true marks done,
        // and false shows the required text.
        savedStateHandle?.getLiveData<Boolean>("RESULT")
            ?.observe(viewLifecycleOwner, Observer {
                applyLoadingState(it)
            })
        // Only the address half of the pair is used; see onAddressSelected.
        savedStateHandle?.getLiveData<Pair<AppAddress?, Any?>>(ADDRESS_DATA)
            ?.observe(viewLifecycleOwner, Observer {
                onAddressSelected(it)
            })

        viewModel.areCustomFieldsValid.observe(viewLifecycleOwner, Observer {
            onCustomFieldsValidate(it)
        })

        adapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener<DeliveryMethodInterface> {
            override fun onItemClick(view: View, obj: DeliveryMethodInterface?, pos: Int) {
                val data = obj as DeliveryMethodInterface
                viewModel.selectDeliveryMethod(data)
            }
        })
        viewBinding.layoutTitle.setOnClickListener {
            toggleExpanded(it)
        }

        viewModel.onStoreMode.observe(viewLifecycleOwner, Observer {
            onStoreModeChanged(it)
        })

        viewModel.deliveryMethods.observe(viewLifecycleOwner, Observer {
            onDeliveryMethodsLoaded(savedStateHandle, it)
        })

        viewModel.onDeliveryMethodsSelected.observe(viewLifecycleOwner, Observer {
            onDeliveryMethodSelected(it)
        })
    }

    /**
     * Store mode changed like expanding the list
     *
     * @param mode as the flat type
     */
    private fun onStoreModeChanged(mode: EnumStoreMode) {
        // FLAT expands the list and any other mode collapses it; the adapter also gets the mode.
        viewBinding.setIsExpanded(mode == EnumStoreMode.FLAT)
        adapter.storeType = mode
    }

    /**
     * Delivery methods loaded...
     *
     * @param savedStateHandle as to track if delivery methods exists
     * @param methods as the available methods
     */
    private fun onDeliveryMethodsLoaded(
        savedStateHandle: SavedStateHandle?,
        methods: List<DeliveryMethodInterface>?
    ) {
        // Null and empty both count as unavailable. For example, an empty list sets the
        // unavailable flag in the binding and stores true under DELIVERY_METHOD_UNAVAILABLE for
        // other screens to read. The adapter is then cleared and refilled, with null treated as an
        // empty list.
        viewBinding.setIsUnavailable(methods.isNullOrEmpty())
        savedStateHandle?.set(
            DELIVERY_METHOD_UNAVAILABLE,
            methods.isNullOrEmpty()
        )
        adapter.clearAsync()
        adapter.setItems(methods ?: emptyList())
    }

    /**
     * Tile is clicked
     * to expand or close
     *
     * @param view the title layout
     */
    fun toggleExpanded(view: View) {
        // mIsExpanded is null until first set and counts as collapsed, so the first click expands
        // the list.
        val isExpanded = viewBinding.mIsExpanded ?: false
        viewBinding.setIsExpanded(!isExpanded)
    }

    /**
     * The delivery method selected
     * navigate to the suitable fragment
     *
     * @param data as the model selected in the adapter
     */
    private fun onDeliveryMethodSelected(data: DeliveryMethodInterface) {
        // pass the data to next fragment
        var tag = ""
        // Written before the branch, so the picked method is stored for every type, InStore
        // included.
        NavHostFragment.findNavController(this).currentBackStackEntry?.savedStateHandle?.set(
            DELIVERY_METHOD_DATA,
            data
        )
        viewBinding.titleTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        when (data) {
            is StoreDelivery -> {
                tag = "DeliveryAddressFragment"
                // The tag is the one given at commit below. A child already committed as
                // DeliveryAddressFragment is kept; anything else is replaced by a fresh instance.
                if (fragment?.tag != "DeliveryAddressFragment")
                    fragment = DeliveryAddressFragment.newInstance()
            }
            is StoreVisit -> {
                tag = "SelectDateFragment"
                // Rebuilt when no date picker is shown or it was built for pickup. For example,
                // after StorePickup, picking StoreVisit fails the dateType check and creates a new
                // picker, while picking StoreVisit again only updates its schedule.
                if (fragment?.tag != "SelectDateFragment" || dateType != "TYPE_BOOK_TIME") {
                    dateType = "TYPE_BOOK_TIME"
                    fragment =
                        SelectDateFragment.newInstance(
                            "TYPE_BOOK_TIME",
                            data.schedule,
                            data.earliest
                        ).apply {
                            // The invalid-data listener is DeliveryMethodFlatToggle for visits and
                            // DeliveryMethodFlatToggleAlt for pickups; nothing else differs
                            // between the two branches.
                            setDataInvalidListener(
                                DeliveryMethodFlatToggle(this@DeliveryMethodFragment)
                            )
                        }
                } else
                    (fragment as SelectDateFragment).updateSchedule(
                        "TYPE_BOOK_TIME",
                        data.schedule
                    )
            }
            is StorePickup -> {
                tag = "SelectDateFragment"
                if (fragment?.tag != "SelectDateFragment" || dateType != "TYPE_PICK_UP") {
                    dateType = "TYPE_PICK_UP"
                    fragment = SelectDateFragment.newInstance(
                        "TYPE_PICK_UP",
                        data.schedule,
                        data.earliest
                    ).apply {
                        setDataInvalidListener(
                            DeliveryMethodFlatToggleAlt(this@DeliveryMethodFragment)
                        )
                    }
                } else
                    (fragment as SelectDateFragment).updateSchedule(
                        "TYPE_PICK_UP",
                        data.schedule
                    )
            }
            is InStore -> {
                // InStore needs no child screen, so the current child is removed, the container is
                // emptied and the step is marked done at once. fragment becomes null, which skips
                // the commit below.
                fragment?.let { current -> childFragmentManager.commit { remove(current) } }
                fragment = null
                viewBinding.fragmentSelectedContainer.removeAllViews()
                viewBinding.setIsDone(true)
                viewBinding.setShowRequiredTxt(false)
                // remove the order
                NavHostFragment.findNavController(this).currentBackStackEntry?.savedStateHandle?.set(
                    IN_STORE_ORDER,
                    null
                )
            }
            else -> {
            }
        }
        // Every pick that leaves a child runs a replace, even when the same instance is reused,
        // and adds an entry to the child back stack.
        if (fragment != null) {
            childFragmentManager.commit {
                replace(R.id.fragmentSelectedContainer, fragment!!, tag)
                addToBackStack(null)
            }
        }
    }

    /**
     * The address already selected
     * continue is enabled
     *
     * @param address as the selected address
     */
    private fun onAddressSelected(address: Pair<AppAddress?, Any?>?) {
        // Only a non-null address marks done; a null pair or a null address leaves the flags
        // unchanged.
        address?.first?.also {
            viewBinding.setIsDone(true)
        }
    }

    /**
     * Validity of the custom fields changed
     *
     * @param isValid as validity of the inputs
     */
    private fun onCustomFieldsValidate(isValid: Boolean?) {
        // Three states: null means not yet validated, so neither done nor the warning is shown.
        if (isValid == null) {
            viewBinding.setIsDone(false)
            viewBinding.setShowRequiredTxt(false)
        }
        // valid inputs, enable
        else if (isValid) {
            viewBinding.setIsDone(true)
            viewBinding.setShowRequiredTxt(false)
        }
        // invalid inputs
        else {
            viewBinding.setIsDone(false)
            viewBinding.setShowRequiredTxt(true)
        }
        // Applies the flag changes now rather than at the next frame.
        viewBinding.executePendingBindings()
    }

    /**
     * Loading state changed
     *
     * @param loading as state of the viewModel
     */
    override fun onLoadingChanged(loading: Boolean) {
        // Called with the view model's loading state; shows or hides the progress view.
        viewBinding.setShowProgress(loading)
    }

    override fun getScreenViewModel(): BaseViewModel = viewModel

    /**
     * Maps the "RESULT" value the same way onCustomFieldsValidate maps field validity.
     */
    private fun applyLoadingState(isAvailable: Boolean?) {
        if (isAvailable == null) {
            viewBinding.setIsDone(false)
            viewBinding.setShowRequiredTxt(false)
        } else if (isAvailable) {
            viewBinding.setIsDone(true)
            viewBinding.setShowRequiredTxt(false)
        } else {
            viewBinding.setIsDone(false)
            viewBinding.setShowRequiredTxt(true)
        }
        viewBinding.executePendingBindings()
    }

    /**
     * Validation for the form
     *
     * @param errors as the map passed
     */
    fun handleValidationErrors(errors: HashMap<EnumFormValidation, String>?) {
        // Any of the three keys, or an address message, counts as a delivery error. For example, a
        // map holding only DELIVERY_TIME clears done and shows the required text. Without such an
        // error only the required text is hidden and done keeps its current value.
        val isDeliveryError = errors?.containsKey(EnumFormValidation.DELIVERY_METHOD) == true ||
                errors?.containsKey(EnumFormValidation.ORDER_FIELDS) == true ||
                errors?.containsKey(EnumFormValidation.DELIVERY_TIME) == true ||
                EnumFormValidation.getAddressErrorMsg(errors) != null

        if (isDeliveryError) {
            viewBinding.setIsDone(false)
            viewBinding.setShowRequiredTxt(true)
        } else
            viewBinding.setShowRequiredTxt(false)

        viewBinding.executePendingBindings()

        (childFragmentManager.findFragmentByTag(
            "SelectDateFragment"
        ) as SelectDateFragment?)?.apply {
            showError(errors?.get(EnumFormValidation.DELIVERY_TIME))
        }
    }
}
