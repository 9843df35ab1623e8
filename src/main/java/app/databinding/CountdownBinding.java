/*
 * An abstract binding for a countdown display with day and hours text views, set once by the
 * constructor. Its only bindable value is a colour scheme, applied through a subclass's
 * setColorScheme.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.theme.ColorScheme;

public abstract class CountdownBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final TextView day;

  public final TextView hours;

  public ColorScheme mColorScheme;

  public CountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView day, TextView hours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.hours = hours;
  }

  public abstract void setColorScheme(ColorScheme colorScheme);

  public static CountdownBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
    @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return (CountdownBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.working_hour_list_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
