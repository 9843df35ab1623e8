/*
 * Base binding for a delivery-time sheet, keeping references to an earliest-time label and its
 * container, an info icon, a list, a second text view and a handle view. It declares abstract
 * setters for the earliest time text, a show-earliest flag and a color scheme. The static inflate
 * builds it from the fragment_working_hours layout using the data binding library's default
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class DeliveryTimeBinding extends ViewDataBinding {

  static final public int version = 0;

  public final MaterialTextView earliest;
  public final ConstraintLayout earliestLayout;
  public final AppCompatImageView infoImg;
  public final RecyclerView recyclerView;
  public final TextView textView2;
  public final View viewHandle;
  /**
   * These variables start null and nothing here assigns them; mShowEarliest is a Boolean object,
   * so null is a possible state distinct from false.
   */
  public String mEarliestTime;
  public Boolean mShowEarliest;
  public ColorScheme mColorScheme;

  public DeliveryTimeBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialTextView earliest, ConstraintLayout earliestLayout, AppCompatImageView infoImg,
      RecyclerView recyclerView, TextView textView2, View viewHandle) {
    super(bindingComponent, root, localFieldCount);
    this.earliest = earliest;
    this.earliestLayout = earliestLayout;
    this.infoImg = infoImg;
    this.recyclerView = recyclerView;
    this.textView2 = textView2;
    this.viewHandle = viewHandle;
  }

  public abstract void setEarliestTime(String earliestTime);

  public abstract void setShowEarliest(Boolean showEarliest);

  public abstract void setColorScheme(ColorScheme colorScheme);

  /**
   * The cast succeeds only when the binding created for fragment_working_hours is this type or a
   * subclass. attachToRoot controls whether the inflated view joins root.
   */
  public static DeliveryTimeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
    @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return (DeliveryTimeBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_working_hours, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
