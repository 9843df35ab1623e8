/*
 * Binds one cart row. Each of five setters (cart item, colour scheme, image appearance, last-item
 * flag, disabled-buttons flag) stores its value, sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits under the lock. It recomputes only the
 * values whose bits are set and writes them to the title, price, image, separator and root views.
 * It then forwards quantity, colours and the disable flag into the nested quantity stepper and
 * runs that stepper's bindings. invalidateAll sets the full-rebind bit 0x40, which every check
 * mask in executeBindings includes, and it also invalidates the stepper.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.koin.ViewBinder;
import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;
import com.elnevik.storefrontapp.data.basket.models.CartItem;
import com.elnevik.storefrontapp.data.product.models.Price;
import com.elnevik.storefrontapp.data.product.models.Product;
import com.elnevik.storefrontapp.data.product.models.Promotions;
import com.elnevik.storefrontapp.data.store.models.ProductImageAppearance;
import app.theme.ColorScheme;

public class CartItemBinding extends BaseCartItemBinding {

  /**
   * sIncludes records the quantity stepper layout that is included inside this row. sViewsWithIds
   * stays null, so mapBindings finds views through their binding tags.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven binding slots are reserved. The stepper layout included under the root view (slot 0)
    // is placed in slot 6, which the private constructor casts to QuantityStepperBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] { "view_plus_minus_layout" },
        new int[] { 6 }, new int[] { R.layout.view_plus_minus_layout });
    sViewsWithIds = null;
  }

  /**
   * Bits set by the setters are 0x2 isLastItem, 0x4 makeBtnsDisabled, 0x8 cartItem, 0x10
   * imageTheme and 0x20 colorScheme, with 0x40 meaning a full rebind. Higher bits are set only on
   * the local copy inside executeBindings.
   */
  private long mDirtyFlags;

  public CartItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills an array whose slot order matches the casts in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (MaterialTextView) bindings[3]
        , (AppCompatImageView) bindings[1]
        , (MaterialTextView) bindings[4]
        , (QuantityStepperBinding) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (MaterialTextView) bindings[2]
        , (View) bindings[5]
        );
    // The -1 marks every bit as dirty, but the invalidateAll call at the end of the constructor
    // replaces it with 0x40.
    this.mDirtyFlags = -1L;
    // executeBindings calls mBindingComponent.getBindingAdapters(), so a missing component is
    // rejected at construction rather than at the first bind.
    this.ensureBindingComponentIsNotNull(ViewBinder.class);
    // Clearing each tag removes the markers that mapBindings used to locate the views.
    this.detailsText.setTag(null);
    this.imageView.setTag(null);
    this.newPriceTxt.setTag(null);
    // Links the stepper to this binding so its rebind requests are handled through this one.
    this.setContainedBinding(this.plusMinusLayout);
    this.rootContainer.setTag(null);
    this.titleTxt.setTag(null);
    this.viewSeparator.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance.
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
    }
    // The stepper keeps its own dirty flags, which the line above does not reach, so it is
    // invalidated separately.
    this.plusMinusLayout.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The row still counts as pending when only the nested stepper has work queued, even if this
    // binding's own flags are zero.
    if (plusMinusLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
      boolean variableSet = true;
      if (13 == variableId) {
          setCartItem((CartItem) variable);
      }
      else if (15 == variableId) {
          setColorScheme((ColorScheme) variable);
      }
      else if (38 == variableId) {
          setImageTheme((ProductImageAppearance) variable);
      }
      else if (53 == variableId) {
          setIsLastItem((Boolean) variable);
      }
      else if (61 == variableId) {
          setMakeBtnsDisabled((Boolean) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setIsLastItem(Boolean isLastItem) {
    this.mIsLastItem = isLastItem;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(53);
    requestRebind();
  }

  @Override
  public void setMakeBtnsDisabled(Boolean makeBtnsDisabled) {
    this.mMakeBtnsDisabled = makeBtnsDisabled;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(61);
    requestRebind();
  }

  @Override
  public void setCartItem(CartItem cartItem) {
    this.mCartItem = cartItem;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(13);
    requestRebind();
  }

  @Override
  public void setImageTheme(ProductImageAppearance imageTheme) {
    this.mImageTheme = imageTheme;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(38);
    requestRebind();
  }

  @Override
  public void setColorScheme(ColorScheme colorScheme) {
    this.mColorScheme = colorScheme;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(15);
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
      }
      return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared in one locked step, so a setter called while this pass runs
    // marks its bit for the next pass instead of having it wiped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The fields are read once into locals, so every view in this pass is bound from the same set
    // of values.
    Boolean isLastItem = mIsLastItem;
    Boolean makeBtnsDisabled = mMakeBtnsDisabled;
    CartItem cartItem = mCartItem;
    ProductImageAppearance imageTheme = mImageTheme;
    ColorScheme colorScheme = mColorScheme;
    String cartItemProductPromotionsPrice = null;
    String cartItemProductName = null;
    int androidxDatabindingViewDataBindingSafeUnboxIsLastItemViewGONEViewVISIBLE = 0;
    boolean isLastItemValue = false;
    String cartItemProductProductImage = null;
    boolean imageThemeNon = false;
    Integer cartItemQuantity = null;
    int ColorSchemeSeparatorColor = 0;
    float imageThemeNon2 = 0f;
    boolean cartItemProductPromotionsNotNull = false;
    int ColorSchemeBackgroundColor = 0;
    int ColorSchemePrimaryTextColor = 0;
    String cartItemProductPriceFinalFinalCurrencyAndCartItemProductPriceFinalAmount = null;
    int ColorSchemeSecondaryTextColor = 0;
    Product cartItemProduct = null;

    // Mask 0x42 covers the isLastItem bit and the full rebind. safeUnbox turns null into false, so
    // a null flag leaves the separator VISIBLE and only true hides it with GONE.
    if ((dirtyFlags & 0x42L) != 0) {
        isLastItemValue = ViewDataBinding.safeUnbox(isLastItem);
        if((dirtyFlags & 0x42L) != 0) {
            if(isLastItemValue) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        // read isLastItem ? View.GONE : View.VISIBLE
        androidxDatabindingViewDataBindingSafeUnboxIsLastItemViewGONEViewVISIBLE = ((isLastItemValue) ? (View.GONE) : (View.VISIBLE));
    }
    // Mask 0x58 covers cartItem, imageTheme or a full rebind. The product is read here because
    // both the image and the texts need it. A theme-only change (bit 0x10) reloads the image but
    // skips the 0x48 block, so name, price and quantity are not re-read.
    if ((dirtyFlags & 0x58L) != 0) {
        if(cartItem != null) {
            // read CartItem.product
            cartItemProduct = cartItem.getProduct();
        }
        // read imageTheme == ProductImageAppearance.Non
        imageThemeNon = (imageTheme) == (ProductImageAppearance.Non);
        if((dirtyFlags & 0x58L) != 0) {
            if(imageThemeNon) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // Mask 0x48 runs only when the cart item changed or on a full rebind.
        if((dirtyFlags & 0x48L) != 0) {
            // read CartItem.product.name
            cartItemProductName = (cartItemProduct != null) ? cartItemProduct.getName() : null;
            // read CartItem.product.promotionsPrice
            cartItemProductPromotionsPrice = (cartItemProduct != null) ? cartItemProduct.getPromotionsPrice() : null;
            // read CartItem.product.promotions
            Promotions cartItemProductPromotions = (cartItemProduct != null) ? cartItemProduct.getPromotions() : null;
            // read CartItem.product.promotions != null
            cartItemProductPromotionsNotNull = (cartItemProductPromotions) != (null);
            if((dirtyFlags & 0x48L) != 0) {
                // Bit 0x400 is set only when the product has promotions, and that bit alone gates
                // the joined price below. Without promotions the joined price stays null.
                if(cartItemProductPromotionsNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // read CartItem.product.productImage
        cartItemProductProductImage = (cartItemProduct != null) ? cartItemProduct.getProductImage() : null;
        // The value is 0f when the theme is Non and 16f otherwise. It is passed as the third
        // argument to loadImage.
        imageThemeNon2 = ((imageThemeNon) ? (0f) : (16.0f));
        if((dirtyFlags & 0x48L) != 0) {
            if(cartItem != null) {
                // read CartItem.quantity
                cartItemQuantity = cartItem.getQuantity();
            }
        }
    }
    // Mask 0x60 covers the colour scheme bit and the full rebind. A null scheme leaves every
    // colour at 0, which is a fully transparent ARGB value.
    if ((dirtyFlags & 0x60L) != 0) {
        if(colorScheme != null) {
            // read colorScheme.BackgroundColor
            ColorSchemeBackgroundColor = colorScheme.getBackgroundColor();
            // read colorScheme.PrimaryTextColor
            ColorSchemePrimaryTextColor = colorScheme.getPrimaryTextColor();
            // read colorScheme.SecondaryTextColor
            ColorSchemeSecondaryTextColor = colorScheme.getSecondaryTextColor();
            // read colorScheme.SeparatorColor
            ColorSchemeSeparatorColor = colorScheme.getSeparatorColor();
        }
    }
    // This block runs only if the 0x48 branch above found promotions in this same pass.
    if ((dirtyFlags & 0x400L) != 0) {
        // read CartItem.product.price
        Price cartItemProductPrice = (cartItemProduct != null) ? cartItemProduct.getPrice() : null;
        String cartItemProductPriceFinalCurrency = null;
        String cartItemProductPriceAmount = null;
        if(cartItemProductPrice != null) {
            cartItemProductPriceFinalCurrency = cartItemProductPrice.getFinalCurrency();
            cartItemProductPriceAmount = cartItemProductPrice.getAmount();
        }
        // joins the price amount with its currency
        cartItemProductPriceFinalFinalCurrencyAndCartItemProductPriceFinalAmount = cartItemProductPriceAmount + cartItemProductPriceFinalCurrency;
    }

    if ((dirtyFlags & 0x60L) != 0) {
        this.detailsText.setTextColor(ColorSchemeSecondaryTextColor);
        this.newPriceTxt.setTextColor(ColorSchemePrimaryTextColor);
        // The stepper only stores the scheme here; its views change when executeBindingsOn runs at
        // the end of this method.
        this.plusMinusLayout.setColorScheme(colorScheme);
        this.rootContainer.setBackground(new ColorDrawable(ColorSchemeBackgroundColor));
        this.titleTxt.setTextColor(ColorSchemePrimaryTextColor);
        this.viewSeparator.setBackground(new ColorDrawable(ColorSchemeSeparatorColor));
    }
    if ((dirtyFlags & 0x58L) != 0) {
        // Reruns on a cart item or theme change. It passes the image value from the product (null
        // when there is no cart item or product), the 0f/16f value and the theme, and keeps every
        // other argument fixed.
        this.mBindingComponent.getBindingAdapters().loadImage(this.imageView, cartItemProductProductImage, imageThemeNon2, 0f, 0, false, 0f, null, imageTheme);
    }
    if ((dirtyFlags & 0x48L) != 0) {
        // Receives the joined price, which is null when there are no promotions, together with the
        // promotions price and the fixed flags true and false.
        this.mBindingComponent.getBindingAdapters().setTextWithStyle(this.newPriceTxt, cartItemProductPriceFinalFinalCurrencyAndCartItemProductPriceFinalAmount, cartItemProductPromotionsPrice, true, false);
        // Quantity stays null when the cart item is null.
        this.plusMinusLayout.setQuantity(cartItemQuantity);
        TextViewBindingAdapter.setText(this.titleTxt, cartItemProductName);
    }
    if ((dirtyFlags & 0x44L) != 0) {
        this.plusMinusLayout.setMakeBtnsDisabled(makeBtnsDisabled);
    }
    if ((dirtyFlags & 0x42L) != 0) {
        this.viewSeparator.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsLastItemViewGONEViewVISIBLE);
    }
    // This must follow the stepper setters above, so the stepper's own pass picks up this pass's
    // colours, quantity and disable flag.
    executeBindingsOn(this.plusMinusLayout);
  }

}
