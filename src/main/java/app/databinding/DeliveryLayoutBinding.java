/*
 * Holds the delivery-method section. It has two alternative containers,
 * guestDeliveryMethodContainer and loggedInDeliveryMethod, plus a FragmentContainerView, an image,
 * title and description texts, and two unavailable texts. Bound values are a title, a description,
 * the color scheme and three nullable Boolean flags. Implementing subclasses receive these through
 * the abstract setters, and the m-prefixed fields keep the last values given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class DeliveryLayoutBinding extends ViewDataBinding {
  public ColorScheme mColorScheme;

  public String mDesc;

  /**
   * The three flags are boxed Boolean, so each can also be null, a third state besides true and
   * false that implementations must handle.
   */
  public Boolean mIsCompleted;

  public Boolean mIsUnavailable;

  public Boolean mLoggedInUser;

  public String mTitle;

  /**
   * Eight views arrive already located; each is stored in a final field, including both
   * unavailable-text views.
   */
  public DeliveryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentDeliveryMethodContainer,
      ConstraintLayout guestDeliveryMethodContainer, AppCompatImageView img,
      ConstraintLayout loggedInDeliveryMethod, MaterialTextView txtDesc, MaterialTextView txtTitle,
      MaterialTextView txtUnavailable, MaterialTextView txtUnavailableMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDeliveryMethodContainer = fragmentDeliveryMethodContainer;
    this.guestDeliveryMethodContainer = guestDeliveryMethodContainer;
    this.img = img;
    this.loggedInDeliveryMethod = loggedInDeliveryMethod;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
    this.txtUnavailable = txtUnavailable;
    this.txtUnavailableMsg = txtUnavailableMsg;
  }

  public abstract void setDesc(@Nullable String desc);

  public abstract void setIsCompleted(@Nullable Boolean isCompleted);

  public abstract void setIsUnavailable(@Nullable Boolean isUnavailable);

  public abstract void setLoggedInUser(@Nullable Boolean loggedInUser);

  public abstract void setTitle(@Nullable String title);

  public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

  /**
   * As a FragmentContainerView, this container's content is managed by a FragmentManager rather
   * than by this binding.
   */
  public final FragmentContainerView fragmentDeliveryMethodContainer;

  public final ConstraintLayout guestDeliveryMethodContainer;

  public final AppCompatImageView img;

  public final ConstraintLayout loggedInDeliveryMethod;

  public final MaterialTextView txtDesc;

  public final MaterialTextView txtTitle;

  public final MaterialTextView txtUnavailable;

  public final MaterialTextView txtUnavailableMsg;
}
