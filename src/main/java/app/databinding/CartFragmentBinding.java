/*
 * Declares the abstract binding for a cart screen that holds a cart progress-bar layout and a
 * RecyclerView. It has two bindable variables: a ColorScheme and a nullable Boolean that controls
 * whether progress is shown. Concrete subclasses store these through the abstract setters and
 * apply them to the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.ColorScheme;

public abstract class CartFragmentBinding extends ViewDataBinding {

  public static final int LAYOUT_INDEX = 0;

  // views
  @NonNull
  public final ProgressLayoutBinding cartProgressBarLayout;
  @NonNull
  public final RecyclerView cartRc;
  // variables
  @Bindable
  public ColorScheme mColorScheme;
  @Bindable
  public Boolean mShowProgress;

  public CartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ProgressLayoutBinding cartProgressBarLayout
      , RecyclerView cartRc
      ) {
    // The local field count is passed unchanged to ViewDataBinding before the two view references
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cartProgressBarLayout = cartProgressBarLayout;
    this.cartRc = cartRc;
  }

    /**
     * The Boolean parameter may be null; how null is treated is left to the implementing subclass.
     */
    public abstract void setShowProgress(@Nullable Boolean ShowProgress);

    public abstract void setColorScheme(@Nullable ColorScheme ColorScheme);

}
