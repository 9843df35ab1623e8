/*
 * Shows a titled list of options in a bottom sheet and reports the tapped option to a listener.
 * The title and options travel in the fragment's arguments, and the options are read back into the
 * injected adapter once the view exists.
 */
package app.checkout.delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBottomSheetFragment
import app.base.BaseListAdapter
import app.databinding.ListDialogBinding
import app.details.OptionsAdapter
import com.elnevik.storefrontapp.data.product.models.OptionInterface
import org.koin.android.ext.android.inject

class ListDialogFragment : BaseBottomSheetFragment() {

    companion object {
        const val TAG = "ListDialogFragment"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_OPTIONS = "ARG_OPTIONS"

        fun newInstance(title: String, options: List<OptionInterface>) = ListDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                // The options are stored as a parcelable list, so each OptionInterface must be
                // Parcelable.
                putParcelableArrayList(ARG_OPTIONS, ArrayList(options))
            }
        }
    }

    val adapter by inject<OptionsAdapter>()
    private lateinit var binding: ListDialogBinding
    /**
     * A plain field that is not saved in the arguments, so the host must set it on every instance
     * it shows.
     */
    var listener: OnOptionSelectedListener? = null

    interface OnOptionSelectedListener {
        fun onOptionSelected(option: OptionInterface?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ListDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setColorScheme(appContextWrapper.colorScheme)
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener<OptionInterface> {
            override fun onItemClick(view: View, item: OptionInterface?, position: Int) {
                // The sheet dismisses before calling the listener, and allowing state loss keeps
                // the dismiss from failing if state has already been saved.
                this@ListDialogFragment.dismissAllowingStateLoss()
                listener?.onOptionSelected(item)
            }
        })

        binding.setTitle(arguments?.getString(ARG_TITLE))
        // Missing arguments or a missing list fall back to an empty list instead of failing.
        val options = arguments?.getParcelableArrayList<OptionInterface?>(ARG_OPTIONS)?.toList() as List<OptionInterface>?
        adapter.setItems(options ?: mutableListOf())
    }
}
