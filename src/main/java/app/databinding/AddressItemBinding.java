/*
 * Abstract binding for one address row. A concrete subclass passes in the four text views through
 * the constructor and implements the five setters. The public nullable fields hold the last values
 * bound for colour scheme, delivery name, mobile, name and address book, and they are null until
 * set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class AddressItemBinding extends ViewDataBinding {
  /**
   * Passes the binding component, root view and count of observed local fields to ViewDataBinding,
   * then stores the four views once in final fields.
   */
  public AddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView address, MaterialTextView deliverySummaryTxt, MaterialTextView mobileNumber,
      MaterialTextView nameTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.deliverySummaryTxt = deliverySummaryTxt;
    this.mobileNumber = mobileNumber;
    this.nameTxt = nameTxt;
  }

  public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

  public abstract void setDeliveryName(@Nullable String deliveryName);

  public abstract void setMobile(@Nullable String mobile);

  public abstract void setName(@Nullable String name);

  public abstract void setAddressBook(@Nullable String addressBook);

  @NonNull
  public final MaterialTextView address;

  @NonNull
  public final MaterialTextView deliverySummaryTxt;

  @NonNull
  public final MaterialTextView mobileNumber;

  @NonNull
  public final MaterialTextView nameTxt;

  /**
   * All five variable fields are public and non-final, so code outside the subclass can read or
   * overwrite them directly without going through a setter or triggering a rebind.
   */
  @Nullable
  public String mAddressBook;

  @Nullable
  public ColorScheme mColorScheme;

  @Nullable
  public String mDeliveryName;

  @Nullable
  public String mMobile;

  @Nullable
  public String mName;
}
