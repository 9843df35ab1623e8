/*
 * A bottom sheet that lists delivery methods, lets the user pick one and, for some kinds, hosts a
 * child screen for an address or a date and time before reporting the choice through listener. The
 * view model loads the methods from the ARG_DATA argument and publishes the store mode, the method
 * list and the current selection, which onViewCreated observes. Picking a kind swaps the child in
 * fragmentSelectedContainer. Save either hands control to that child, whose callback reports and
 * dismisses, or reports the view model's selection directly. Cancelling reports null.
 */
package app.address

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.base.BaseBottomSheetFragment
import app.base.BaseListAdapter
import app.base.BaseViewModel
import app.checkout.callbacks.Callback
import app.checkout.delivery.DeliveryMethodAdapter
import app.databinding.FragmentStandardDeliveryMethodBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethodInterface
import com.elnevik.storefrontapp.data.checkout.models.InStore
import com.elnevik.storefrontapp.data.checkout.models.StoreDelivery
import com.elnevik.storefrontapp.data.checkout.models.StorePickup
import com.elnevik.storefrontapp.data.checkout.models.StoreVisit
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class StandardDeliveryMethodFragment : BaseBottomSheetFragment() {

    /**
     * Receives the chosen method with its payload filled in, or null when the sheet is cancelled
     * or the address screen returns no address.
     */
    internal var listener: Callback<in DeliveryMethodInterface>? = null
    /**
     * Child screen now hosted in the container. It is null after InStore is picked, and
     * onSaveClicked branches on its type.
     */
    private var fragment: Fragment? = null
    private lateinit var viewBinding: FragmentStandardDeliveryMethodBinding

    private val viewModel: StandardDeliveryMethodViewModel by viewModel()
    val adapter: DeliveryMethodAdapter by inject()

    companion object {
        const val TAG = "StandardDeliveryMethodFragment"
        private const val ARG_DATA = "ARG_DATA"
    }

    fun onStoreModeChanged(mode: EnumStoreMode?) {
        adapter.storeType = mode
    }

    fun onDeliveryMethodSelected(dmi: DeliveryMethodInterface?) {
        // Used as the tag of the child fragment in the replace transaction below. It stays empty
        // for InStore.
        var type = ""
        if (dmi is StoreDelivery) {
            type = "StandardDeliveryAddressFragment"
            if (fragment?.tag != tag) {

                // A saved address is passed on to prefill the form only when the payload already
                // holds an AppAddress, so a first pick opens an empty form.
                val address = if (dmi.payload is AppAddress) dmi.payload as AppAddress else null

                // Stores the returned address as the method's payload. The method is forwarded
                // only when both the address and listener are non-null, otherwise null is sent.
                // The sheet closes either way.
                val addressListener = Callback<AppAddress> {
                    dmi.payload = it
                    if (it != null && listener != null) {
                        listener?.accept(dmi)
                    } else {
                        listener?.accept(null)
                    }

                    dismissAllowingStateLoss()
                }

                fragment = StandardDeliveryAddressFragment.newInstance(address, addressListener)
            }

        } else if (dmi is StoreVisit) {
            type = "TYPE_BOOK_TIME"
            openDateSelection(dmi, type)

        } else if (dmi is StorePickup) {

            type = "TYPE_PICK_UP"
            openDateSelection(dmi, type)

        } else if (dmi is InStore) {
            // Clearing the child means the commit below does nothing, and Save falls through to
            // reporting the view model's selection.
            fragment = null
            viewBinding.fragmentSelectedContainer.removeAllViews()
            type = ""
        }

        // For StoreVisit and StorePickup, openDateSelection has already assigned fragment by this
        // point.
        fragment?.let {
            childFragmentManager.commit {
                replace(R.id.fragmentSelectedContainer, it, type)
                addToBackStack(null)
            }
        }
    }

    fun onSaveClicked(view: View) {
        // Child screens finish through their own callbacks, which dismiss the sheet, so only the
        // else branch dismisses here. That branch may report null if nothing is selected.
        when (fragment) {
            is StandardDeliveryAddressFragment -> {
                (fragment as StandardDeliveryAddressFragment).viewModel.validateAddress()
            }

            is DateTimeSelectFragment -> {
                (fragment as DateTimeSelectFragment).submitSelection()
            }

            is StandardCustomFieldsFragment -> {
                (fragment as StandardCustomFieldsFragment).viewModel.validate()
            }

            else -> {
                listener?.accept(viewModel.selectedDeliveryMethod)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun getSheetView(): View? {
        return viewBinding.progress.layoutProgress
    }

    override fun getBottomSheetViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Closing the sheet with back or a swipe is reported as no choice.
        listener?.accept(null)
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val dialog = super.onCreateDialog(bundle)
        // Full height is applied when the dialog is shown, so the bottom sheet view can be looked
        // up in the dialog.
        dialog.setOnShowListener {
            setupFullHeight(it as BottomSheetDialog)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        viewBinding = FragmentStandardDeliveryMethodBinding.inflate(inflater, group, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        viewBinding.setColorScheme(appContextWrapper.colorScheme)
        viewBinding.recyclerOptions.adapter = adapter
        // A missing argument, or a parcelable that is not a DeliveryMethodInterface, becomes null.
        viewModel.loadDeliveryMethods(arguments?.getParcelable<Parcelable>(ARG_DATA) as? DeliveryMethodInterface)
        adapter.setOnItemClickListener(BaseListAdapter.OnItemClickListener { v, o, p ->
            o as DeliveryMethodInterface
            viewModel.selectDeliveryMethod(o)
        })
        viewModel.onStoreMode.observe(viewLifecycleOwner) { onStoreModeChanged(it) }
        viewModel.deliveryMethods.observe(viewLifecycleOwner) {
            // The old items are cleared before the new list is set, so the adapter shows only the
            // latest methods.
            adapter.clearAsync()
            adapter.setItems(it)
        }
        viewModel.onDeliveryMethodsSelected.observe(viewLifecycleOwner) { onDeliveryMethodSelected(it) }

        viewBinding.save.setOnClickListener { onSaveClicked(it) }
    }

    private fun openDateSelection(dmi: DeliveryMethodInterface, type: String) {
        if (fragment?.tag == tag) {
            return
        }
        // A previous choice is preset only when the payload is a Long.
        val preSet = dmi.payload as? Long
        // The cast follows type, so TYPE_PICK_UP must come with a StorePickup and any other type
        // with a StoreVisit.
        val schedules =
            if (type == "TYPE_PICK_UP") (dmi as StorePickup).schedule else (dmi as StoreVisit).schedule
        val earliest =
            if (type == "TYPE_PICK_UP") (dmi as StorePickup).earliest else (dmi as StoreVisit).earliest

        // Unlike the address callback, this stores the selection even when it is null and always
        // forwards the method.
        val dateListener = Callback<Long?> {
            dmi.payload = it
            listener?.accept(dmi)
            dismissAllowingStateLoss()
        }

        fragment = DateTimeSelectFragment.newInstance(type, preSet, earliest, schedules, dateListener)
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        // Matching the parent's height and starting expanded make the sheet fill the screen at
        // once.
        bottomSheet?.layoutParams = bottomSheet?.layoutParams?.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

}
