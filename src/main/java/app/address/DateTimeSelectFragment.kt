/*
 * Lets the user pick a date with a Material date picker and then a time with a TimePickerDialog,
 * and shows the result in a text field. It checks that choice against per-weekday schedules before
 * handing its epoch millis to a Callback. newInstance packs the arguments, onCreate unpacks the
 * schedule and earliest setting, and onViewCreated restores any preset date. The chosen moment
 * lives in mCalender, which TimeSetListener writes and submitSelection reads. Callers must call
 * submitSelection to validate the choice and deliver it.
 */
package app.address

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import app.base.StateFragment
import app.checkout.callbacks.Callback
import app.databinding.WorkingHoursEditBinding
import com.google.android.material.datepicker.MaterialDatePicker
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.checkout.models.Earliest
import com.elnevik.storefrontapp.data.checkout.models.Schedule
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import app.util.DateFormatter
import app.ui.workinghours.WorkingHoursBottomSheetFragment

class DateTimeSelectFragment : StateFragment() {
    companion object {
        private const val ARG_OPENED_FROM = "ARG_OPENED_FROM"
        private const val ARG_SCHEDULE = "ARG_SCHEDULE"
        private const val ARG_EARLIEST = "ARG_EARLIEST"
        const val TYPE_PICK_UP = "TYPE_PICK_UP"
        const val TYPE_BOOK_TIME = "TYPE_BOOK_TIME"
        private const val ARG_PRE_SET_DATE = "ARG_PRE_SET_DATE"

        fun newInstance(openedFrom: String, preSetDate: Long?, earliest: Earliest?, schedule: List<Schedule?>?,
                        listener: Callback<Long?>) = DateTimeSelectFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_OPENED_FROM, openedFrom)
                // A null preset is stored as 0L, and onViewCreated treats 0 as "no preset", so an
                // epoch of exactly 0 cannot be preset.
                putLong(ARG_PRE_SET_DATE, preSetDate ?: 0L)
                putParcelable(ARG_EARLIEST, earliest)
                // putParcelableArrayList needs an ArrayList, so the list is copied; a null
                // schedule stays null.
                putParcelableArrayList(ARG_SCHEDULE, schedule?.let { ArrayList(it) })
            }
            // The listener is held only in a field, not in the arguments, so a fragment rebuilt
            // from its arguments alone has no listener until setListener is called again.
            setListener(listener)
        }
    }

    private lateinit var viewBinding: WorkingHoursEditBinding

    private var openedFrom: String? = null
    private var schedule: List<Schedule?>? = null
    private var earliest: Earliest? = null

    private var listener: Callback<Long?>? = null

    fun setListener(listener1: Callback<Long?>) {
        listener = listener1
    }

    /**
     * Needs viewBinding, so it can only be called after onCreateView; executePendingBindings
     * applies the change at once rather than on the next frame.
     */
    fun setError(error: String?) {
        if (error != null) {
            viewBinding.setShowRequiredTxt(true)
            viewBinding.setError(error)
        } else {
            viewBinding.setShowRequiredTxt(false)
            viewBinding.setError(null)
        }
        viewBinding.executePendingBindings()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            openedFrom = it.getString(ARG_OPENED_FROM)
            schedule = it.getParcelableArrayList(ARG_SCHEDULE)
            earliest = it.getParcelable(ARG_EARLIEST)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = WorkingHoursEditBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.setColorScheme(appContextWrapper.colorScheme)
        setError(null)

        arguments?.let {
            // Only the text field and mCalender are restored here; mHour and mMinute keep their
            // defaults until a time is picked.
            if (it.getLong(ARG_PRE_SET_DATE) != 0L) {
                mCalender = Calendar.getInstance().apply {
                    timeInMillis = it.getLong(ARG_PRE_SET_DATE)
                }

                // hh is the 12-hour clock and aaa the AM/PM marker, and the fixed English locale
                // keeps that marker the same on every device.
                val dateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm aaa", Locale.ENGLISH)
                viewBinding.editText.setText(dateFormat.format(mCalender!!.time))
            }
        }

        viewBinding.editText.setOnClickListener {
            // The picker reports its selection as UTC-midnight millis, which onDateSelected
            // converts to a local date.
            MaterialDatePicker.Builder.datePicker()
                    .setTitleText(R.string.txt_date_title_latinize)
                    .setTheme(R.style.MaterialCalendarTheme).setPositiveButtonText(R.string.done)
                    .build()
                    .apply {
                        show(this@DateTimeSelectFragment.childFragmentManager, "DatePicker")
                    }.apply {
                        // Reads the picker's current selection rather than the callback argument
                        addOnPositiveButtonClickListener { onDateSelected(selection) }
                    }
        }

        viewBinding.workingHours.setOnClickListener(::onWorkingHoursClick)
    }

    private fun onWorkingHoursClick(view: View) {
        // The tag check stops repeated taps from stacking several bottom sheets; with a null
        // schedule nothing is shown.
        if (this@DateTimeSelectFragment
                        .childFragmentManager.findFragmentByTag("WorkingHoursBottomSheetFragment") == null) {
            schedule?.let {
                WorkingHoursBottomSheetFragment().apply {
                    setSchedules(
                            ArrayList(
                                    it.filterNotNull().filter { item -> item.enabled == true }
                            )
                    )

                    setEarliest(
                            this@DateTimeSelectFragment.earliest
                    )
                }.show(this@DateTimeSelectFragment.childFragmentManager, "WorkingHoursBottomSheetFragment")
            }
        }
    }

    private var mHour = 0
    private var mMinute = 0
    private var mCalender: Calendar? = null

    /**
     * Year, month and day are read from a UTC calendar so the picked day is kept. Read in local
     * time, the UTC midnight of a day would fall on the previous evening in a zone behind UTC.
     */
    fun onDateSelected(timeStamp: Long?) {
        timeStamp?.let {
            val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            utc.timeInMillis = it
            val cal = Calendar.getInstance()
            cal.clear()
            cal.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH))

            // The dialog opens at the earliest allowed time of day, not at the current time.
            val earliestCalendar = getEarliestCalendar()

            mHour = earliestCalendar.get(Calendar.HOUR_OF_DAY)
            mMinute = earliestCalendar.get(Calendar.MINUTE)

            // false selects the 12-hour dialog layout, matching the displayed format.
            TimePickerDialog(context, R.style.AppTheme_DatePicker, TimeSetListener(cal, this), mHour, mMinute, false).show()
        }
    }

    internal class TimeSetListener(
            private val cal: Calendar,
            private val fragment: DateTimeSelectFragment
    ) : TimePickerDialog.OnTimeSetListener {
        /**
         * This writes the picked time into the calendar built in onDateSelected and stores it on
         * the fragment, which is the only place, apart from a preset, where mCalender gets set.
         */
        override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
            cal.set(Calendar.HOUR_OF_DAY, hourOfDay)
            cal.set(Calendar.MINUTE, minute)

            val dateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm aaa", Locale.ENGLISH)
            val formattedDate = dateFormat.format(cal.time)

            fragment.run {
                mHour = hourOfDay
                mMinute = minute
                mCalender = cal

                viewBinding.editText.setText(formattedDate)
            }
        }
    }

    /**
     * Adds the earliest offset, or 10 minutes when earliest is absent or its value is 0, to now.
     * Only the hour and minute are read afterward, so stepping back one day does not change the
     * dialog's start time.
     */
    private fun getEarliestCalendar() : Calendar {
        return Calendar.getInstance().apply {
            earliest?.let {
                if (it.value != 0) {
                    add(Calendar.SECOND, it.toUnitSeconds())
                } else {
                    add(Calendar.MINUTE, 10)
                }
            } ?: run {
                add(Calendar.MINUTE, 10)
            }

            add(Calendar.DAY_OF_MONTH, -1)
        }
    }

    /**
     * The order follows Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday, hence the minus
     * one when indexing.
     */
    private val days = listOf(
            "SUN",
            "MON",
            "TUE",
            "WED",
            "THU",
            "FRI",
            "SAT"
    )


    /**
     * A blank field gives the required-field error. A past time, a weekday with no schedule, or a
     * time outside every range gives the working-hours error. Only a time that passes all of these
     * reaches the listener.
     */
    fun submitSelection() {
        val error = viewBinding.editText.text.let {
            if (it.isNullOrBlank()) {
                getString(R.string.fill_required_field)
            } else {
                // The selected time must lie within one of the available ranges of the first schedule for that weekday
                if (mCalender?.time?.before(Date()) == true
                        || !(schedule?.find {
                    it?.day?.equals(days[(mCalender?.get(Calendar.DAY_OF_WEEK) ?: -1) - 1], ignoreCase = true) ?: false
                }?.availableTimes?.any {
                    // The range check is inclusive at both ends. The fallbacks -1 for the selected
                    // time and -2 for toTime fall below the default fromTime of 0, so the check
                    // fails when one of them is missing.
                    val selectedTime = mCalender?.time?.let { ul -> DateFormatter.toDecimalHours(DateFormatter.formatTime(ul)) } ?: -1F
                    val fromTime = it?.fromTime?.let { ul -> DateFormatter.toDecimalHours(ul) } ?: 0F
                    val toTime = it?.toTime?.let { ul -> DateFormatter.toDecimalHours(ul) } ?: -2F
                    fromTime <= selectedTime && selectedTime <= toTime
                } ?: false)) {
                    getString(R.string.selected_time_out_working_hours_message)
                } else {
                    null
                }
            }
        }

        if (error != null) {
            setError(error)
        } else {
            setError(null)
            // The value passed is mCalender's millis, or null when no calendar has been set.
            listener?.accept(mCalender?.timeInMillis)
        }
    }

}
