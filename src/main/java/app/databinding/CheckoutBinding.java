/*
 * Base binding for a checkout screen, holding the back and checkout controls, four fragment
 * containers, six included sub-bindings, a scroll view, toolbar pieces and two text views. Address
 * line, phone and title strings, a show-address flag and a color scheme are carried as variables,
 * but only the flag and the scheme get abstract setters. The static inflate method builds an
 * instance from the fragment_standard_checkout layout through the data binding library's default
 * component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class CheckoutBinding extends ViewDataBinding {

  static final public int version = 0;

  public final AppCompatImageView btnBack;
  public final MaterialButton btnCheckout;
  public final FragmentContainerView fragmentHorizontalBasketContainer;
  public final FragmentContainerView fragmentPaymentMethodsContainer;
  public final FragmentContainerView fragmentPlaceOrderNoteContainer;
  public final FragmentContainerView fragmentShippingRatesContainer;
  /**
   * Included sections arrive as their own binding objects, so their variables go through those
   * objects. For example, layoutCustomFields is a StoreInfoBinding, and its title and description
   * are set with that class's setters, not this one's.
   */
  public final AddressLayoutBinding layoutAddress;
  public final ProductStatusBinding layoutContact;
  public final StoreInfoBinding layoutCustomFields;
  public final DeliveryLayoutBinding layoutDelivery;
  public final BaseBasketTotalBinding paymentSummaryLayout;
  public final CouponBinding promotionsLayout;
  public final NestedScrollView scrollView;
  public final MaterialToolbar toolbar;
  public final AppBarLayout toolbarLayout;
  public final MaterialTextView txtStaticPages;
  public final MaterialTextView txtTitle;
  /**
   * The address strings have no setter declared in this class; they are plain public fields that
   * stay null until some other code assigns them.
   */
  public String mAddressLine;
  public String mAddressPhone;
  public String mAddressTitle;
  public Boolean mShowAddress;
  public ColorScheme mColorScheme;

  /**
   * Takes views the caller has already resolved, lets the superclass record the component, root
   * and local field count, and then only stores each reference.
   */
  public CheckoutBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView btnBack, MaterialButton btnCheckout,
      FragmentContainerView fragmentHorizontalBasketContainer,
      FragmentContainerView fragmentPaymentMethodsContainer,
      FragmentContainerView fragmentPlaceOrderNoteContainer,
      FragmentContainerView fragmentShippingRatesContainer, AddressLayoutBinding layoutAddress,
      ProductStatusBinding layoutContact, StoreInfoBinding layoutCustomFields,
      DeliveryLayoutBinding layoutDelivery, BaseBasketTotalBinding paymentSummaryLayout,
      CouponBinding promotionsLayout, NestedScrollView scrollView, MaterialToolbar toolbar,
      AppBarLayout toolbarLayout, MaterialTextView txtStaticPages, MaterialTextView txtTitle) {
    super(bindingComponent, root, localFieldCount);
    this.btnBack = btnBack;
    this.btnCheckout = btnCheckout;
    this.fragmentHorizontalBasketContainer = fragmentHorizontalBasketContainer;
    this.fragmentPaymentMethodsContainer = fragmentPaymentMethodsContainer;
    this.fragmentPlaceOrderNoteContainer = fragmentPlaceOrderNoteContainer;
    this.fragmentShippingRatesContainer = fragmentShippingRatesContainer;
    this.layoutAddress = layoutAddress;
    this.layoutContact = layoutContact;
    this.layoutCustomFields = layoutCustomFields;
    this.layoutDelivery = layoutDelivery;
    this.paymentSummaryLayout = paymentSummaryLayout;
    this.promotionsLayout = promotionsLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.txtStaticPages = txtStaticPages;
    this.txtTitle = txtTitle;
  }

  public abstract void setShowAddress(Boolean showAddress);

  public abstract void setColorScheme(ColorScheme colorScheme);

  /**
   * Inflates fragment_standard_checkout through inflateInternal, where attachToRoot decides
   * whether the new view is added to root. The cast throws ClassCastException if that layout's
   * binding is not a CheckoutBinding.
   */
  public static CheckoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
    @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return (CheckoutBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_standard_checkout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
