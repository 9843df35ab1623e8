/*
 * Handles two controls on SelectDateFragment: mode 0 opens a themed Material date picker that
 * starts at the fragment's current calendar time, and any other mode shows the working hours.
 */
package app.checkout.delivery;

import android.view.View;

import com.makane.pizzasqrd.R;

import kotlin.jvm.internal.Intrinsics;

public final class PickerClickListener implements View.OnClickListener {
  // Selects which of the fragment's click handlers this listener runs.
  public final int mode;
  public final SelectDateFragment fragment;

  public PickerClickListener(SelectDateFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0:
       
        {
          SelectDateFragment fragment = this.fragment;
          SelectDateFragment.Companion companion = SelectDateFragment.Companion;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          com.google.android.material.datepicker.a_2.b_2 builder = new com.google.android.material.datepicker.a_2.b_2();
          long timeInMillis = fragment.getCalendar().getTimeInMillis();
          // The calendar's millisecond time is wrapped and stored on the first builder, whose
          // built result then goes to the picker builder along with the date-picker theme.
          builder.d = new com.google.android.material.datepicker.h_2(timeInMillis);
          com.google.android.material.datepicker.r_2.d_2 pickerBuilder = com.google.android.material.datepicker.r_2.d_2.b();
          pickerBuilder.c = builder.a();
          pickerBuilder.b = R.style.AppTheme_DatePicker;
          com.google.android.material.datepicker.r_2 picker = pickerBuilder.a();
          // The picker is passed as the target and the fragment as the payload, the order in which
          // SelectionListener mode 0 casts them back. The listener is registered before show so a
          // confirmed date reaches the fragment.
          SelectionListener listener = new SelectionListener(picker, fragment, 0);
          picker.a.add(listener);
          picker.show(fragment.getChildFragmentManager(), "datePicker");
          return;
        }
      default:
        
        {
          SelectDateFragment.showWorkingHours(fragment, view);
          return;
        }
    }
  }
}
