/*
 * Declares the data binding contract for a branch list screen: a recycler for the branches and a
 * header text view, both fixed at construction, plus a header label, colour scheme and loading
 * flag. Concrete subclasses supply the three setters that store those values and bind them to the
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import app.theme.ColorScheme;

public abstract class BranchListBinding extends ViewDataBinding {

  public static final int allId = 0;
  public final RecyclerView branchesRecycler;

  public final MaterialTextView header;

  public String mHeaderLabel;
  public ColorScheme mColorScheme;
  public Boolean mIsLoading;

  /**
   * The two views are assigned once here and never reassigned, so callers can hold onto them for
   * the life of the binding.
   */
  public BranchListBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView branchesRecycler, MaterialTextView header) {
    super(bindingComponent, root, localFieldCount);
    this.branchesRecycler = branchesRecycler;
    this.header = header;
  }

  public abstract void setHeaderLabel(String headerLabel);

  public abstract void setColorScheme(ColorScheme colorScheme);

  public abstract void setIsLoading(Boolean isLoading);
}
