package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import theme.ColorScheme;

public abstract class SearchBinding extends ViewDataBinding {

  static final public int version = 0;

  public final MaterialButton cancel;
  public final ImageButton clearText;
  public final RecyclerView recyclerView;
  public final EditText searchInput;
  public ColorScheme mColorScheme;

  public SearchBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialButton cancel, ImageButton clearText, RecyclerView recyclerView,
      EditText searchInput) {
    super(bindingComponent, root, localFieldCount);
    this.cancel = cancel;
    this.clearText = clearText;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
  }

  public abstract void setColorScheme(ColorScheme colorScheme);
}
