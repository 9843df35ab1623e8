/*
 * Base binding for a search screen holding a cancel button, a clear-text button, a results list
 * and the search input, plus a color scheme variable with an abstract setter. The static inflate
 * builds it from the fragment_pick_place layout through the default binding component. The cast
 * there fails with ClassCastException if that layout binds to another class.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.theme.ColorScheme;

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

  public static SearchBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
    @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return (SearchBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_pick_place, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
