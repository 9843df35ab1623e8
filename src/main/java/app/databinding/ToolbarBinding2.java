/*
 * Holds a toolbar's back button, action button, title text and MaterialToolbar. The bindable
 * fields hold whether an action button is shown, whether the back button is hidden, the title, the
 * action icon and the color scheme. A parent binding that includes this toolbar calls the setters
 * from its own executeBindings, as FragmentPartnersBinding does with setColorScheme and setTitle,
 * and then flushes it with executeBindingsOn.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class ToolbarBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnAction;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * These flags are nullable boxed values, so an unset flag is null rather than false.
   */
  @Bindable
  public Boolean mHasActionBtn;

  @Bindable
  public Boolean mHideBackBtn;

  @Bindable
  public String mTitle;

  @Bindable
  public Drawable mBtnActionDrawable;

  @Bindable
  public ColorScheme mColorScheme;

  public ToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnAction, AppCompatImageView btnBack, MaterialToolbar toolbar,
      MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnBack = btnBack;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  public abstract void setHasActionBtn(@Nullable Boolean hasActionBtn);

  public abstract void setHideBackBtn(@Nullable Boolean hideBackBtn);

  /**
   * FragmentPartnersBinding passes a string resource here only on a full rebind, so a color change
   * alone does not reset the title.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setBtnActionDrawable(@Nullable Drawable btnActionDrawable);

  public abstract void setColorScheme(@Nullable ColorScheme colorScheme);
}
