/*
 * Holds typed references to the account menu's views: the toolbar and app bar, the rows for
 * address book, orders and personal information, their icons and arrows, the branch selector text,
 * the sign-out button and a nested state-layout binding. The constructor passes the binding
 * component, root view and local observable count to ViewDataBinding and stores every view. A
 * subclass implements setColorScheme and applies mColorScheme to these views when it rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class AccountMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addressBookIcon;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final AppCompatImageView imgMenu;

  /**
   * This is a nested binding for an included layout rather than a view. A subclass must register
   * it as a contained binding so that it rebinds together with this one.
   */
  @NonNull
  public final LayoutStateBinding layoutState;

  @NonNull
  public final ImageView listIcon;

  @NonNull
  public final ImageView myAddressArrow;

  @NonNull
  public final ConstraintLayout myAddressBookContainer;

  @NonNull
  public final ConstraintLayout myOrders;

  @NonNull
  public final ImageView myOrdersArrow;

  @NonNull
  public final ConstraintLayout myPersonalInformation;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final MaterialTextView selectBranch;

  @NonNull
  public final MaterialButton signout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Subclasses read this snapshot in executeBindings. It may be null, because the setter accepts
   * null.
   */
  @Bindable
  public ColorScheme mColorScheme;

  /**
   * The view parameters are positional, so a subclass must pass them in exactly this order.
   * Swapping two views of the same type, such as two ImageViews, would still compile but would
   * bind the wrong view.
   */
  public AccountMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addressBookIcon, AppBarLayout appbar, ImageView arrow,
      AppCompatImageView imgMenu, LayoutStateBinding layoutState, ImageView listIcon,
      ImageView myAddressArrow, ConstraintLayout myAddressBookContainer,
      ConstraintLayout myOrders, ImageView myOrdersArrow,
      ConstraintLayout myPersonalInformation, ImageView profileIcon,
      MaterialTextView selectBranch, MaterialButton signout, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBookIcon = addressBookIcon;
    this.appbar = appbar;
    this.arrow = arrow;
    this.imgMenu = imgMenu;
    this.layoutState = layoutState;
    this.listIcon = listIcon;
    this.myAddressArrow = myAddressArrow;
    this.myAddressBookContainer = myAddressBookContainer;
    this.myOrders = myOrders;
    this.myOrdersArrow = myOrdersArrow;
    this.myPersonalInformation = myPersonalInformation;
    this.profileIcon = profileIcon;
    this.selectBranch = selectBranch;
    this.signout = signout;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the scheme in mColorScheme, mark it dirty and request a rebind, so the
   * colors reach the views on the next executeBindings pass rather than at once.
   */
  public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

  public static AccountMenuBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
    @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return (AccountMenuBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_user_profile, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
