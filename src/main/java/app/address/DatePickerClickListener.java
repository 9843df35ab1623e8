/*
 * Opens a date or time picker for a DateTimeSelectFragment when a view is clicked. With kind 0 it
 * builds a Material date picker whose calendar constraints are limited by the fragment's current
 * calendar time. It attaches a SelectionListener created with kind 2 to the confirm button and
 * shows the picker. Any other kind hands the clicked view to the fragment's showTimePicker.
 */
package app.address;

import android.view.View;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.makane.pizzasqrd.R;

import app.checkout.delivery.SelectionListener;

public final class DatePickerClickListener implements View.OnClickListener {
    // Selects which picker action runs on click.
    public final int kind;
    public final DateTimeSelectFragment owner;

    public DatePickerClickListener(DateTimeSelectFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DateTimeSelectFragment fragment = this.owner;
                DateTimeSelectFragment.Companion companion = DateTimeSelectFragment.Companion;
                CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
                // The bound is read from the fragment's calendar at click time, so a new click
                // after the date changes uses the new value.
                long timeInMillis = fragment.getCalendar().getTimeInMillis();
                // Dates before the current selection cannot be picked.
                constraintsBuilder.setValidator(DateValidatorPointForward.from(timeInMillis));
                MaterialDatePicker.Builder<Long> pickerBuilder = MaterialDatePicker.Builder.datePicker();
                pickerBuilder.setCalendarConstraints(constraintsBuilder.build());
                pickerBuilder.setTheme(R.style.AppTheme_DatePicker);
                MaterialDatePicker<Long> datePicker = pickerBuilder.build();
                // The listener receives both the picker and the fragment, so on confirm it can
                // reach the picker's selection and the screen that owns it.
                SelectionListener listener = new SelectionListener(datePicker, fragment, 2);
                datePicker.addOnPositiveButtonClickListener(listener);
                // The picker goes through the fragment's child fragment manager, so the dialog
                // belongs to this fragment rather than to the activity. The "datePicker" tag
                // identifies it in that manager.
                datePicker.show(fragment.getChildFragmentManager(), "datePicker");
                return;
            default:
                DateTimeSelectFragment.showTimePicker(this.owner, view);
                return;
        }
    }
}
