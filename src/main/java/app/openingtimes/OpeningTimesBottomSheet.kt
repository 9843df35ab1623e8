/*
 * Shows opening times in a bottom sheet. The caller hands a list to setOpeningTimes before the
 * sheet's view is created. onViewCreated copies that list into the view model's LiveData, and an
 * observer tied to the view lifecycle refills the adapter from each value the LiveData holds.
 */
package app.openingtimes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseBottomSheetFragment
import app.databinding.RecyclerHandleBinding
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.store.models.OpenTime
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bottom sheet listing the store's opening times, one row a day.
 */
class OpeningTimesBottomSheet : BaseBottomSheetFragment() {

    private lateinit var binding: RecyclerHandleBinding
    private val viewModel: OpeningTimesViewModel by viewModel()
    /**
     * Null on a new instance and read only in onViewCreated, so a list set after the view is
     * created never reaches the screen.
     */
    private var openingTimes: List<OpenTime>? = null
    private val adapter = OpeningTimesAdapter()

    fun setOpeningTimes(openingTimes: ArrayList<OpenTime>) {
        this.openingTimes = openingTimes
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_opening_times, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setColorScheme(appContextWrapper.colorScheme)
        binding.recyclerView.adapter = adapter
        // Skipped when null, so the list the view model already holds stays in place.
        openingTimes?.let { viewModel.openingTimes.value = it }
        viewModel.openingTimes.observe(viewLifecycleOwner) {
            adapter.clearAsync()
            adapter.setItems(it)
        }
    }
}
