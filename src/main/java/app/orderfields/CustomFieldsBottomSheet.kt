/*
 * Bottom sheet that hosts a StandardCustomFieldsFragment for entering custom field values.
 * newInstance stores the listener and puts the field list and any preset answers into the
 * arguments. onViewCreated filters the fields, then either adds the child fragment or reuses one
 * restored by the child fragment manager, and wires Save to the child's view model validation.
 * When the child reports results through routeAfterFinished, the sheet passes them to listener and
 * dismisses itself.
 */
package app.orderfields

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.address.StandardCustomFieldsFragment
import app.base.BaseBottomSheetFragment
import app.checkout.callbacks.Callback
import app.databinding.FragmentSaveBinding
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.data.product.models.CustomField

class CustomFieldsBottomSheet() : BaseBottomSheetFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Variant 0 skips the height cap, so the sheet is only expanded.
        dialog.setOnShowListener(BottomSheetShowListener(this, 0))

        return dialog
    }

    private lateinit var myBinding: FragmentSaveBinding
    /**
     * Stays null until onViewCreated finds or adds the child, so an earlier onSaveClicked does
     * nothing.
     */
    private var fragment: StandardCustomFieldsFragment? = null

    /** Set by newInstance, and again by the host when the system recreates the sheet. */
    var listener: Callback<List<CustomFieldsRequest>>? = null

    fun onSaveClicked(view: View) {
        fragment?.viewModel?.validate()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        myBinding =
                FragmentSaveBinding.inflate(
                    inflater,
                    container,
                    false
                )
        return myBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        myBinding.setColorScheme(appContextWrapper.colorScheme)
        val arg = arguments
        if (arg != null) {

            // If this key is missing, argsList is null, data stays empty and the child receives an
            // empty list.
            val argsList: ArrayList<CustomField>? = arg.getParcelableArrayList(ARG_LIST)

            val argsPreSetData: ArrayList<CustomFieldsRequest>? =
                arg.getParcelableArrayList(ARG_PRE_SET_DATA)


            // Built on every view creation so that a reused child also reports to this sheet
            // instance.
            val routeAfterFinished: Callback<List<CustomFieldsRequest>> =
                object : Callback<List<CustomFieldsRequest>> {
                    override fun accept(t: List<CustomFieldsRequest>?) {
                        // callback
                        listener?.accept(t)
                        dismissAllowingStateLoss()
                    }

                }

            val data = arrayListOf<CustomField>()

            // A field is kept only if enabled is true; a field with options also needs at least
            // one option whose enabled is true. For example, an enabled field whose options are
            // all disabled or null is dropped, while an enabled field with no options is kept.
            argsList?.let { argList ->
                argList.forEach { item ->
                    if (!item.options.isNullOrEmpty()) {
                        var isAllDisabled = true
                        item.options.forEach {
                            if (it.enabled == true) {
                                isAllDisabled = false
                            }
                        }
                        if (item.enabled == true && !isAllDisabled) data.add(item)
                    } else {
                        if (item.enabled == true) data.add(item)
                    }

                }
            }

            // After recreation, the restored child is found here, which keeps a second copy from
            // being added; only its callback is replaced.
            fragment = childFragmentManager.findFragmentById(myBinding.fragmentContainer.id) as? StandardCustomFieldsFragment
            if (fragment == null) {
                fragment = StandardCustomFieldsFragment.newInstance(routeAfterFinished, data, argsPreSetData)
                fragment?.let {
                    // Uses this sheet's own tag for the child, and commitAllowingStateLoss avoids
                    // an exception if state was already saved.
                    childFragmentManager.beginTransaction()
                        .add(myBinding.fragmentContainer.id, it, tag).addToBackStack(null)
                        .commitAllowingStateLoss()
                }
            } else fragment?.setListener(routeAfterFinished)
        }
        myBinding.save.setOnClickListener { onSaveClicked(it) }
    }

    companion object {

        fun newInstance(
            listener: Callback<List<CustomFieldsRequest>>,
            customFields: List<CustomField>,
            preSetData: List<CustomFieldsRequest>?
        ) = CustomFieldsBottomSheet().apply {
            this.listener = listener
            arguments = Bundle().apply {
                putParcelableArrayList(ARG_LIST, ArrayList(customFields))
                // When preSetData is null the key is omitted, so argsPreSetData is read back as
                // null.
                preSetData?.let { putParcelableArrayList(ARG_PRE_SET_DATA, ArrayList(it)) }
            }
        }

        const val TAG = "OrderCustomFieldsBottomSheet"
        private const val ARG_LIST = "ARG_LIST"
        private const val ARG_PRE_SET_DATA = "ARG_PRE_SET_DATA"
    }
}
