/*
 * Abstract binding for a product status block with one image and four text views. It is driven by
 * five nullable variables: title, description, the completed and unavailable flags, and a colour
 * scheme. A subclass implements the setters, and the public fields hold what was last bound, null
 * until set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class ProductStatusBinding extends ViewDataBinding {
  public ProductStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView img, MaterialTextView txtDesc, MaterialTextView txtTitle,
      MaterialTextView txtUnavailable, MaterialTextView txtUnavailableMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
    this.txtUnavailable = txtUnavailable;
    this.txtUnavailableMsg = txtUnavailableMsg;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setIsUnavailable(@Nullable Boolean isUnavailable);

  public abstract void setIsCompleted(@Nullable Boolean isCompleted);

  public abstract void setDesc(@Nullable String desc);

  public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final MaterialTextView txtDesc;

  @NonNull
  public final MaterialTextView txtTitle;

  @NonNull
  public final MaterialTextView txtUnavailable;

  @NonNull
  public final MaterialTextView txtUnavailableMsg;

  @Nullable
  public ColorScheme mColorScheme;

  @Nullable
  public String mDesc;

  /**
   * The flags are boxed Booleans, so null is a third state beside true and false. Unboxing one to
   * boolean without a null check throws NullPointerException.
   */
  @Nullable
  public Boolean mIsCompleted;

  @Nullable
  public Boolean mIsUnavailable;

  @Nullable
  public String mTitle;
}
