/*
 * Base binding for a cart screen that holds final references to two buttons, a fragment container,
 * an empty-basket layout, three text views and an included ToolbarBinding2. It also carries an
 * empty-basket flag and a color scheme, whose setters are abstract for a subclass to implement.
 * The constructor only stores the views it is given, so they must already be resolved from the
 * inflated hierarchy, and no inflate helper is declared here.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class CartBinding extends ViewDataBinding {

  static final public int version = 0;

  public final MaterialButton checkoutBtn;
  public final MaterialButton continueShopping;
  public final FragmentContainerView fragmentCartContainer;
  public final ConstraintLayout layoutEmptyBasket;
  public final ToolbarBinding2 toolbarLayout;
  public final MaterialTextView totalPriceTxt;
  public final MaterialTextView totalTxt;
  public final MaterialTextView txtEmpty;
  /**
   * Both variable fields start null and nothing in this class assigns them, so any reader must
   * handle a null flag and a null scheme.
   */
  public Boolean mIsEmptyBasket;
  public ColorScheme mColorScheme;

  public CartBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialButton checkoutBtn, MaterialButton continueShopping,
      FragmentContainerView fragmentCartContainer, ConstraintLayout layoutEmptyBasket,
      ToolbarBinding2 toolbarLayout, MaterialTextView totalPriceTxt, MaterialTextView totalTxt,
      MaterialTextView txtEmpty) {
    super(bindingComponent, root, localFieldCount);
    this.checkoutBtn = checkoutBtn;
    this.continueShopping = continueShopping;
    this.fragmentCartContainer = fragmentCartContainer;
    this.layoutEmptyBasket = layoutEmptyBasket;
    this.toolbarLayout = toolbarLayout;
    this.totalPriceTxt = totalPriceTxt;
    this.totalTxt = totalTxt;
    this.txtEmpty = txtEmpty;
  }

  public abstract void setIsEmptyBasket(Boolean isEmptyBasket);

  public abstract void setColorScheme(ColorScheme colorScheme);
}
