/*
 * Binding with one text view, name, and a color scheme variable whose setter a subclass
 * implements; inflate builds it from the relevant_branches_item layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.theme.ColorScheme;

public abstract class ItemNameBinding extends ViewDataBinding {

  static final public int version = 0;

  public final TextView name;
  public ColorScheme mColorScheme;

  public ItemNameBinding(Object bindingComponent, View root, int localFieldCount,
      TextView name) {
    super(bindingComponent, root, localFieldCount);
    this.name = name;
  }

  public abstract void setColorScheme(ColorScheme colorScheme);

  /**
   * Inflation uses the data binding library's default component, and the cast throws
   * ClassCastException if that layout's binding is another type.
   */
  public static ItemNameBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
    @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return (ItemNameBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.relevant_branches_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
