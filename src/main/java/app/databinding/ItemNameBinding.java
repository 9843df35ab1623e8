package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import theme.ColorScheme;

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
}
