/*
 * Bottom sheet that lists a store's weekly schedules, with an optional earliest-time label above
 * them. Callers may call setEarliest and setSchedules before or after the view exists.
 * onViewCreated then sizes the list, builds the earliest text, attaches the Koin-provided adapter
 * with a divider and loads the stored schedules.
 */
package app.ui.workinghours

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.base.BaseBottomSheetFragment
import app.databinding.DeliveryTimeBinding
import app.ui.DividerItemDecoration
import util.UiUtils
import app.util.UiHelper
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.checkout.models.Earliest
import com.elnevik.storefrontapp.data.checkout.models.Schedule
import org.koin.android.ext.android.getKoinScope

class WorkingHoursBottomSheetFragment : BaseBottomSheetFragment() {

    companion object {
        const val TAG = "WorkingHoursBottomSheetFragment"
    }

    private lateinit var binding: DeliveryTimeBinding
    /**
     * Kept so that schedules set before the view is created can be loaded in onViewCreated.
     */
    private var schedules: ArrayList<Schedule> = ArrayList()
    /**
     * Resolved from the Koin scope on first use, so setSchedules and onViewCreated share one
     * adapter instance.
     */
    private val adapter: WorkingHoursAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<WorkingHoursAdapter>() }
    private var earliest: Earliest? = null

    /**
     * A null argument is ignored, so an earlier value survives. Nothing is redrawn here, so the
     * value only appears if it is set before onViewCreated.
     */
    fun setEarliest(earliest: Earliest?) {
        if (earliest != null) {
            this.earliest = earliest
        }
    }

    fun setSchedules(schedules: ArrayList<Schedule>) {
        this.schedules = schedules
        // Before the view exists the adapter is left alone, and onViewCreated loads the stored
        // list instead.
        if (view != null) {
            adapter.clearAsync()
            adapter.setItems(schedules)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DeliveryTimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setColorScheme(appContextWrapper.colorScheme)

        // The list takes 75% of the screen height
        val availableScreenHeight = UiHelper.getScreenHeight(requireActivity())
        // Integer math: a height of 2001 px gives 2001 - 2001*25/100 = 2001 - 500 = 1501.
        val contentHeight: Int = availableScreenHeight - (UiHelper.getScreenHeight(requireActivity()) * 25 / 100)

        binding.recyclerView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            contentHeight
        )

        var value: String? = earliest?.unit

        // Only minutes, hours and days are translated for Arabic. Any other unit, and every
        // non-Arabic locale, keeps the raw unit string.
        if (appContextWrapper.language == "ar") {
            when(earliest?.unit){
                "minutes" -> {
                    value = resources.getString(R.string.minute_label)
                }
                "hours" -> {
                    value = resources.getString(R.string.hour_label)
                }
                "days" -> {
                    value = resources.getString(R.string.day_label)

                }
            }

        }
        // For value 30 and unit minutes, this passes "30 minutes" as the format argument of
        // R.string.earliest.
        binding.setEarliestTime(context?.getString(R.string.earliest, "${earliest?.value} $value"))
        binding.setShowEarliest(earliest != null && earliest?.value != 0)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)

        adapter.clearAsync()
        adapter.setItems(this.schedules)

        val dividerBuilder = DividerItemDecoration.Builder(requireContext())
        dividerBuilder.setDivider(appContextWrapper.colorScheme.dividerColor)
        dividerBuilder.setHeight(R.dimen.list_divider_height)
        dividerBuilder.setPadding(UiUtils.dpToPx(requireContext(), 24f), UiUtils.dpToPx(requireContext(), 24f))
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(dividerBuilder),
        )
    }
}
