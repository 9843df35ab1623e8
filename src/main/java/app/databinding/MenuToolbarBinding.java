/*
 * Declares the abstract binding for a menu toolbar with a menu icon, a branch-selection text and a
 * MaterialToolbar, all exposed as final public fields that subclasses fill through the
 * constructor. The only variable is the bindable ColorScheme, and the concrete subclass decides
 * how setColorScheme recolors these views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import app.theme.ColorScheme;

public abstract class MenuToolbarBinding extends ViewDataBinding {

  // views
  @NonNull
  public final AppCompatImageView imgMenu;
  @NonNull
  public final MaterialTextView selectBranchTxt;
  @NonNull
  public final MaterialToolbar toolbar;
  // variables
  @Bindable
  public ColorScheme mColorScheme;

  public MenuToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatImageView imgMenu
      , MaterialTextView selectBranchTxt
      , MaterialToolbar toolbar
      ) {
    // The local field count is passed unchanged to ViewDataBinding; the view references are stored
    // only after the super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMenu = imgMenu;
    this.selectBranchTxt = selectBranchTxt;
    this.toolbar = toolbar;
  }

    public abstract void setColorScheme(@Nullable ColorScheme ColorScheme);

}
