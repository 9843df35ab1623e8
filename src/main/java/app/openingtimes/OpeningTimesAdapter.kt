/*
 * Lists opening times one row per day, showing a localized day name and the open and close times,
 * with each row styled in the app's colour scheme.
 */
package app.openingtimes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.databinding.WorkingHoursBinding
import app.ui.workinghours.WorkingDay
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.store.models.OpenTime

/**
 * One row an opening day: the day's name and its hours, "open - close".
 */
class OpeningTimesAdapter : BaseListAdapter<OpenTime, BindingViewHolder<OpenTime>>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<OpenTime> {
        val inflater = LayoutInflater.from(parent.context)
        return OpeningTimeViewHolder(
            DataBindingUtil.inflate(inflater, R.layout.opening_times_list_item, parent, false)
        )
    }

    inner class OpeningTimeViewHolder(binding: WorkingHoursBinding) : BindingViewHolder<OpenTime>(binding) {
        override fun bind(pos: Int, item: OpenTime?) {
            with(getViewDataBinding() as WorkingHoursBinding) {
                setColorScheme(appContextWrapper.colorScheme)
                // A day value that matches a WorkingDay constant becomes its localized name; any
                // other value is shown raw, and a null item leaves the text empty.
                day.text = with(root.context) {
                    when (item?.day) {
                        WorkingDay.MON.day -> getString(R.string.monday)
                        WorkingDay.TUE.day -> getString(R.string.tuesday)
                        WorkingDay.WED.day -> getString(R.string.wednesday)
                        WorkingDay.THU.day -> getString(R.string.thursday)
                        WorkingDay.FRI.day -> getString(R.string.friday)
                        WorkingDay.SAT.day -> getString(R.string.saturday)
                        WorkingDay.SUN.day -> getString(R.string.sunday)
                        else -> item?.day
                    }
                }
                // Both times must be present. If either is missing the row shows a single dash,
                // e.g. open 10:00 with no close gives "-".
                hours.text = if (item?.open != null && item.close != null) "${item.open} - ${item.close}" else "-"
                // Binds right away, so a recycled row does not briefly show the previous day's
                // values.
                executePendingBindings()
            }
        }
    }
}
