/*
 * Forwards a time picked in a TimePickerDialog to a static onTimeSet, together with the calendar
 * captured at construction. Mode 0 goes to SelectDateFragment and any other mode goes to
 * DateTimeSelectFragment.
 */
package app.checkout.delivery;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

import app.address.DateTimeSelectFragment;
import app.base.StateFragment;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
  // Selects which fragment type the listener forwards to.
  public final int mode;
  public final Calendar calendar;
  public final Object listener;

  /**
   * The fragment is stored as a StateFragment but cast to the subclass its mode names, so a
   * mismatched pair throws ClassCastException on the first time selection.
   */
  public TimeSetListener(Calendar calendar, StateFragment fragment, int mode) {
    this.mode = mode;
    this.calendar = calendar;
    this.listener = fragment;
  }

  @Override
  public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
    switch (mode) {
      case 0:
       
        {
          SelectDateFragment.onTimeSet(calendar, (SelectDateFragment) listener, timePicker, hourOfDay, minute);
          return;
        }
      default:
     
        {
          DateTimeSelectFragment.onTimeSet(this.calendar, (DateTimeSelectFragment) this.listener, timePicker, hourOfDay, minute);
          return;
        }
    }
  }
}
