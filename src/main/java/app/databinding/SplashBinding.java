/*
 * Holds typed references to the splash screen's views (two text views, a nested state-layout
 * binding, a logo image and a progress bar) together with a bindable color scheme. The constructor
 * hands the binding component, root view and local observable count to ViewDataBinding, then
 * stores each view. FragmentSplashBinding extends this class and supplies the views from its
 * mapped view array.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class SplashBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView appNameTV;

  @NonNull
  public final MaterialTextView hintTV;

  @NonNull
  public final LayoutStateBinding layoutState;

  @NonNull
  public final AppCompatImageView logoIV;

  @NonNull
  public final ProgressBar progressSplash;

  /**
   * Subclasses read this during executeBindings. No setter is declared here, so its value comes
   * from whatever subclass code assigns it.
   */
  @Bindable
  public ColorScheme mColorScheme;

  public SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView appNameTV, MaterialTextView hintTV, LayoutStateBinding layoutState,
      AppCompatImageView logoIV, ProgressBar progressSplash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appNameTV = appNameTV;
    this.hintTV = hintTV;
    this.layoutState = layoutState;
    this.logoIV = logoIV;
    this.progressSplash = progressSplash;
  }
}
