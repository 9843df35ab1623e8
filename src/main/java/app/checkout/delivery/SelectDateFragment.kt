/*
 * Lets the user pick a date and then a time for a checkout order, and checks the pick against the
 * weekly schedule and the current moment. Tapping the text field opens a date picker that starts
 * at the earliest allowed moment. Confirming a date opens a time picker. The chosen time is then
 * validated against the matching weekday's available time ranges. The outcome is shown through
 * showError. It is also reported to the invalid-data listener and to the current back-stack
 * entry's saved state under SELECTED_DATE_DATE. Schedule and earliest arrive as arguments from
 * newInstance; updateSchedule can later swap the schedule while the view is visible.
 */
package app.checkout.delivery

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.base.StateFragment
import app.databinding.WorkingHoursInputBinding
import app.util.DateFormatter
import app.ui.workinghours.WorkingHoursBottomSheetFragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.checkout.models.Earliest
import com.elnevik.storefrontapp.data.checkout.models.Schedule
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class SelectDateFragment : StateFragment() {
    companion object {
        const val TAG = "SelectDateFragment"
        const val SELECTED_DATE_DATE = "SELECTED_DATE_DATA"
        const val TYPE_PICK_UP = "TYPE_PICK_UP"
        const val TYPE_BOOK_TIME = "TYPE_BOOK_TIME"
        private const val ARG_OPENED_FROM = "ARG_OPENED_FROM"
        private const val ARG_SCHEDULE = "ARG_SCHEDULE"
        private const val ARG_EARLIEST = "ARG_EARLIEST"

        /**
         * Null schedule entries are dropped, and a list is always stored, even an empty one. So
         * when arguments exist, schedule is never null after onCreate.
         */
        fun newInstance(
            openedFrom: String,
            schedule: List<Schedule?>?,
            earliest: Earliest?
        ): SelectDateFragment {
            val selectDateFragment = SelectDateFragment()
            val args = Bundle()
            args.putString(ARG_OPENED_FROM, openedFrom)
            args.putParcelable(ARG_EARLIEST, earliest)
            val data = ArrayList<Schedule>()
            if (schedule != null) {
                schedule.forEach {
                    if (it == null) {
                        return@forEach
                    }
                    data.add(it)
                }
            }
            args.putParcelableArrayList(ARG_SCHEDULE, data)
            selectDateFragment.arguments = args
            return selectDateFragment
        }
    }

    private var openedFrom: String? = null
    private lateinit var viewBinding: WorkingHoursInputBinding
    private var schedule: List<Schedule?>? = null
    private var earliest: Earliest? = null
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, because Calendar counts Sunday as 1. Saturday,
     * which is 7, maps to days[6] = "SAT".
     */
    private val days = listOf("SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT")

    /**
     * Initial values for the time picker. They are overwritten from getEarliestCalendar each time
     * showTimePicker runs.
     */
    private var mHour = 0
    private var mMinute = 0

    /**
     * The last date and time chosen in the time picker, held in the local time zone.
     */
    private var mCalender: Calendar? = null
    private var dataInvalidListener: ((isInvalid: Boolean) -> Unit)? = null

    fun showTimePicker(
        materialDatePicker: MaterialDatePicker<Long>,
        selectedDate: Long?
    ) {
        // The date picker's selection is midnight UTC of the picked day. Its fields are read in
        // UTC and copied into a local calendar cleared to local midnight. Otherwise a zone behind
        // UTC would shift the day back, for example 5 March read as 4 March.
        materialDatePicker.selection?.let { dateInMillis: Long ->
            val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = dateInMillis }
            val calendarData: Calendar = Calendar.getInstance().apply {
                clear()
                set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH))
            }
            val c = getEarliestCalendar()
            mHour = c[Calendar.HOUR_OF_DAY]
            mMinute = c[Calendar.MINUTE]
            val dialog = TimePickerDialog(
                context,
                R.style.AppTheme_DatePicker,
                { timePicker: TimePicker?, selectedHour: Int, selectedMinute: Int ->
                    calendarData.set(Calendar.HOUR_OF_DAY, selectedHour)
                    calendarData.set(Calendar.MINUTE, selectedMinute)
                    val formattedDate =
                        SimpleDateFormat("dd/MM/yyyy hh:mm aaa", Locale.ENGLISH).format(calendarData.time)
                    mHour = selectedHour
                    mMinute = selectedMinute
                    mCalender = calendarData
                    viewBinding.editText.setText(formattedDate)
                    dataInvalidListener?.invoke(false)
                    // The saved result is cleared before validation, so a rejected pick leaves no
                    // earlier date behind. The listener has just been told false and hears true
                    // below if the check fails.
                    val nav = NavHostFragment.findNavController(this)
                    nav.currentBackStackEntry?.savedStateHandle
                        ?.set(SELECTED_DATE_DATE, null)

                    // A time in the past or outside the day's available slots is rejected
                    val workingHoursAvailable = mCalender?.time?.before(Date()) != true && schedule?.find { s ->
                        s?.day?.equals(
                            days[(mCalender?.get(Calendar.DAY_OF_WEEK) ?: -1) - 1],
                            true
                        ) == true
                    }?.availableTimes
                        ?.any { availableTime ->
                            (mCalender?.time?.let { DateFormatter.formatTime(it) }?.let { DateFormatter.toDecimalHours(it) }
                                ?: -1f) in
                                    ((availableTime?.fromTime?.let { DateFormatter.toDecimalHours(it) } ?: 0f)..(availableTime?.toTime?.let { DateFormatter.toDecimalHours(it) }
                                        ?: -2f))
                        } == true

                    // The check passes only if the time is not before now and a schedule entry's
                    // day matches the weekday ignoring case. One of that entry's ranges must also
                    // contain the time, endpoints included. A missing toTime gives the empty range
                    // 0..-2, so that range never matches.
                    if (!workingHoursAvailable) {
                        showError(getString(R.string.selected_time_out_working_hours_message))
                        dataInvalidListener?.invoke(true)
                    } else {
                        showError(null)
                        val nav = NavHostFragment.findNavController(this)
                        nav.currentBackStackEntry?.savedStateHandle
                            ?.set(SELECTED_DATE_DATE, mCalender?.time)
                    }
                }, mHour, mMinute, false
            )
            dialog.show()
        }
    }

    private fun showWorkingHours(view: View) {
        // Does nothing while a sheet with this tag is already showing, so repeated taps do not
        // stack sheets.
        if (childFragmentManager.findFragmentByTag("WorkingHoursBottomSheetFragment") != null) return
        schedule ?: return
        WorkingHoursBottomSheetFragment().apply {
            // Only entries whose enabled flag is exactly true are passed on; null entries and
            // those with enabled false or null are left out.
            setSchedules(ArrayList(schedule?.filterNotNull()?.filter { it.enabled == true } ?: listOf()))
            setEarliest(earliest)
        }.show(childFragmentManager, "WorkingHoursBottomSheetFragment")
    }

    /**
     * Returns now plus a lead time, moved back one day. The lead is 10 minutes when earliest is
     * null or its value is 0, otherwise its toUnitSeconds. For example, at 09:00 with no earliest,
     * the result is 09:10 yesterday. The date picker adds the day back, and the time picker reads
     * only the hour and minute.
     */
    fun getEarliestCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        if (earliest != null) {
            if (earliest?.value == 0) calendar.add(Calendar.MINUTE, 10)
            else calendar.add(Calendar.SECOND, earliest?.toUnitSeconds() ?: 0)
        } else {
            calendar.add(Calendar.MINUTE, 10)
        }
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        return calendar
    }

    fun updateSchedule(newOpenedFrom: String, newSchedule: List<Schedule?>?) {
        // Acts only while visible and when the source changes. It then clears the typed value and
        // error and replaces the schedule, dropping null entries. Earliest is left as it was.
        if (isVisible && openedFrom != newOpenedFrom) {
            viewBinding.editText.setText(null)
            showError(null)
            openedFrom = newOpenedFrom
            val scheduleData = ArrayList<Schedule>()
            if (newSchedule != null) {
                newSchedule.forEach {
                    if (it == null) {
                        return@forEach
                    }
                    scheduleData.add(it)
                }
            }
            schedule = scheduleData
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            openedFrom = it.getString(ARG_OPENED_FROM)
            schedule = it.getParcelableArrayList(ARG_SCHEDULE)
            earliest = it.getParcelable(ARG_EARLIEST)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_select_date, container, false
        )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.setColorScheme(appContextWrapper.colorScheme)
        showError(null)
        viewBinding.editText.setOnClickListener {
            val startDate = getEarliestCalendar().timeInMillis
            openDateTimeBottomSheet(TYPE_PICK_UP, timeInMillis = startDate)
        }
        viewBinding.workingHours.setOnClickListener {
            showWorkingHours(it)
        }
    }

    /**
     * A message shows both the required marker and the error; null hides both.
     * executePendingBindings applies the change at once instead of on the next binding pass.
     */
    fun showError(errorMsg: String?) {
        if (errorMsg != null) {
            viewBinding.setShowRequiredTxt(true)
            viewBinding.setError(errorMsg)
        } else {
            viewBinding.setShowRequiredTxt(false)
            viewBinding.setError(null)
        }
        viewBinding.executePendingBindings()
    }

    private fun openDateTimeBottomSheet(
        type: String,
        timeInMillis: Long
    ) {
        // Dates from timeInMillis onward pass the validator. The picker is shown under the date
        // picker class's simple name in the child fragment manager.
        val datePicker: MaterialDatePicker<Long> =
            MaterialDatePicker.Builder.datePicker()
                .setTitleText("Select date")
                // the start lies a day before the earliest slot, so that the earliest day itself
                // passes the validator; that day is the one preselected
                .setSelection(
                    timeInMillis + TimeUnit.DAYS.toMillis(1)
                )
                .setCalendarConstraints(
                    CalendarConstraints.Builder()
                        .setValidator(DateValidatorPointForward.from(timeInMillis)).build()
                )
                .build()

        datePicker.apply {
            // The confirmed date is read again from the picker's selection inside showTimePicker.
            addOnPositiveButtonClickListener { dateValue ->
                showTimePicker(datePicker, dateValue)
            }
            show(this@SelectDateFragment.childFragmentManager, this::class.java.simpleName)
        }
    }

    /**
     * The listener receives false as soon as a time is picked, followed by true if that time fails
     * the schedule check.
     */
    fun setDataInvalidListener(listener: ((isInvalid: Boolean) -> Unit)?) {
        dataInvalidListener = listener
    }

}
