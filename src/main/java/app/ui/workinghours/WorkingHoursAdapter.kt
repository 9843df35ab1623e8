/*
 * List adapter that inflates one row binding per schedule and fills it with a localized day name
 * and that day's time ranges. createItemViewHolder builds the rows, and the inner view holder's
 * bind populates them, taking colors from appContextWrapper.
 */
package app.ui.workinghours

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.databinding.CountdownBinding
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.checkout.models.Schedule

class WorkingHoursAdapter : BaseListAdapter<Schedule, BindingViewHolder<Schedule>>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<Schedule> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CountdownBinding.inflate(
            inflater,
            parent,
            false
        )
        return WorkingHoursViewHolder(binding)
    }

    inner class WorkingHoursViewHolder(binding: CountdownBinding) : BindingViewHolder<Schedule>(binding) {

        override fun bind(position: Int, item: Schedule?) {
            val schedule: Schedule? = item

            with(getViewDataBinding() as CountdownBinding) {
                setColorScheme(appContextWrapper.colorScheme)
                // The day value is matched against the WorkingDay entries, and an unmatched value
                // gives an empty name. A null schedule or day skips the rest of the binding.
                schedule?.day?.let {
                    with(root.context) {
                        when(it) {
                            WorkingDay.MON.day -> getString(R.string.monday)
                            WorkingDay.TUE.day -> getString(R.string.tuesday)
                            WorkingDay.WED.day -> getString(R.string.wednesday)
                            WorkingDay.THU.day -> getString(R.string.thursday)
                            WorkingDay.FRI.day -> getString(R.string.friday)
                            WorkingDay.SAT.day -> getString(R.string.saturday)
                            WorkingDay.SUN.day -> getString(R.string.sunday)
                            else -> ""
                        }
                    }
                }?.let { dayName ->
                    day.text = dayName

                    // Each range becomes "from - to", with padded dashes for a missing end, one
                    // range per line. A null or empty list falls back to the dash placeholder.
                    // Example: 09:00 to 17:00 plus null to 22:00 gives "09:00 - 17:00\n      - -
                    // 22:00".
                    hours.text = schedule?.availableTimes?.map { "${it?.fromTime ?: "      -"} - ${it?.toTime ?: "-      "}" }?.takeIf {!schedule?.availableTimes.isNullOrEmpty()}?.joinToString("\n")
                        ?: "        -         "

                    executePendingBindings()
                }
            }
        }
    }
}
