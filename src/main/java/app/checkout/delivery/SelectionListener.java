/*
 * Reacts to the positive button of a Material date picker by passing the picked date to one of
 * four fragment types, chosen by the mode. The two object fields swap roles by mode. In modes 0
 * and 2 the target is the picker and the payload is the fragment. In mode 1 and the default the
 * target is the fragment and the payload is the CustomField whose date was picked. Those two hand
 * the field and the timestamp to their fragment's view model.
 */
package app.checkout.delivery;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.elnevik.storefrontapp.data.product.models.CustomField;
import com.elnevik.storefrontapp.ui.details.CustomFieldsFragment;

import app.address.CustomFieldsViewModel;
import app.address.DateTimeSelectFragment;
import app.address.StandardCustomFieldsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionListener implements MaterialPickerOnPositiveButtonClickListener<Long> {
  // Selects which fragment type handles the picked date.
  public final int mode;
  public final Object target;
  public final Object payload;

  public SelectionListener(Fragment fragment, Object payload, int mode) {
    this.mode = mode;
    this.target = fragment;
    this.payload = payload;
  }

  @Override
  public final void onPositiveButtonClick(Long obj) {
    switch (mode) {
      // The picker and the chosen value both go to the SelectDateFragment held as payload, so it
      // can call showTimePicker.
      case 0:
       
        {
          ((SelectDateFragment) payload).showTimePicker((MaterialDatePicker<Long>) target, obj);
          return;
        }
      case 1:
      
        {
          StandardCustomFieldsFragment fragment = (StandardCustomFieldsFragment) target;
          CustomField customField = (CustomField) payload;
          Long timestamp = (Long) obj;
          StandardCustomFieldsFragment.Companion companion = StandardCustomFieldsFragment.Companion;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          Intrinsics.checkNotNullParameter(customField, "$customField");
          CustomFieldsViewModel viewModel = fragment.getViewModel();
          // A null selection throws here, so the view model only ever receives a real timestamp.
          Intrinsics.checkNotNull(timestamp, "it");
          viewModel.setDateValue(customField, timestamp);
          return;
        }
      // Reads the selection back from the picker rather than using the callback argument.
      case 2:
        
        {
          ((DateTimeSelectFragment) payload).onDateSelected(((MaterialDatePicker<Long>) target).getSelection());
          return;
        }
      default:
        
        {
          CustomFieldsFragment fragment = (CustomFieldsFragment) target;
          CustomField customField = (CustomField) payload;
          Long timestamp = (Long) obj;
          CustomFieldsFragment.Companion companion = CustomFieldsFragment.Companion;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          Intrinsics.checkNotNullParameter(customField, "$customField");
          details.CustomFieldsViewModel viewModel = fragment.getViewModel();
          Intrinsics.checkNotNull(timestamp, "it");
          viewModel.onDatePicked(customField, timestamp);
          return;
        }
    }
  }
}
