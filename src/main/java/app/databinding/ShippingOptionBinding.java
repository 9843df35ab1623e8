/*
 * Binds one shipping option row: a radio button labelled with the title, a description, a
 * formatted price, a divider and colours. Six setters store a value, set one dirty bit and request
 * a rebind. executeBindings clears the bits under the lock and rebinds only the views whose inputs
 * changed. invalidateAll sets 0x80, which every check mask includes. The isFree flag hides the
 * price, and the price text combines price and currency through a string resource.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.koin.ViewBinder;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;
import app.theme.ColorScheme;

public class ShippingOptionBinding extends BaseShippingOptionBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Both tables are null, so mapBindings finds all five views by their binding tags.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bits set by the setters are 0x2 description, 0x4 price, 0x8 isFree, 0x10 colorScheme, 0x20
   * title and 0x40 currency, with 0x80 meaning a full rebind. Bits 0x100 and 0x200 are set only on
   * the local copy in executeBindings.
   */
  private long mDirtyFlags;
  private final ConstraintLayout mboundView0;

  public ShippingOptionBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots are reserved: the root ConstraintLayout in slot 0 and four child views in slots 1
    // to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ShippingOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[4]
        , (MaterialRadioButton) bindings[1]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[2]
        );
    // Every bit is marked first; invalidateAll below narrows this to 0x80.
    this.mDirtyFlags = -1L;
    // setRadioButtonTint is reached through mBindingComponent, so a null component is rejected at
    // construction.
    this.ensureBindingComponentIsNotNull(ViewBinder.class);
    this.divider.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.radio.setTag(null);
    this.txtDesc.setTag(null);
    this.txtPrice.setTag(null);
    // Lets DataBindingUtil.getBinding(root) find this binding.
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
    }
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
      boolean variableSet = true;
      if (15 == variableId) {
          setColorScheme((ColorScheme) variable);
      }
      else if (17 == variableId) {
          setCurrency((String) variable);
      }
      else if (24 == variableId) {
          setDescription((String) variable);
      }
      else if (51 == variableId) {
          setIsFree((Boolean) variable);
      }
      else if (56 == variableId) {
          setIsSelected((Boolean) variable);
      }
      else if (78 == variableId) {
          setPrice((String) variable);
      }
      else if (111 == variableId) {
          setTitle((String) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setDescription(String description) {
    this.mDescription = description;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    requestRebind();
  }

  @Override
  public void setIsSelected(Boolean isSelected) {
    this.mIsSelected = isSelected;
  }

  @Override
  public void setPrice(String price) {
    this.mPrice = price;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(78);
    requestRebind();
  }

  @Override
  public void setIsFree(Boolean isFree) {
    this.mIsFree = isFree;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(51);
    requestRebind();
  }

  @Override
  public void setColorScheme(ColorScheme colorScheme) {
    this.mColorScheme = colorScheme;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(15);
    requestRebind();
  }

  @Override
  public void setTitle(String title) {
    this.mTitle = title;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(111);
    requestRebind();
  }

  @Override
  public void setCurrency(String currency) {
    this.mCurrency = currency;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(17);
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
    // Copying and clearing the flags together keeps a change made during this pass for the next
    // one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String description = mDescription;
    String price = mPrice;
    Boolean isFree = mIsFree;
    ColorScheme colorScheme = mColorScheme;
    String title = mTitle;
    String currency = mCurrency;
    int androidxDatabindingViewDataBindingSafeUnboxIsFreeViewGONEViewVISIBLE = 0;
    int ColorSchemeAccentColor = 0;
    int ColorSchemeHintTextColor = 0;
    int ColorSchemeDividerColor = 0;
    int ColorSchemeSurfaceColor = 0;
    int ColorSchemeSecondaryTextColor = 0;
    String txtPriceAndroidRes0ResourcesGetStringR0stringCustomFieldsShippingHolderPriceCurrency = null;
    boolean isFreeValue = false;

    // Mask 0xc4 covers price, currency and the full rebind. The price is the first format argument
    // and the currency the second.
    if ((dirtyFlags & 0xc4L) != 0) {
        txtPriceAndroidRes0ResourcesGetStringR0stringCustomFieldsShippingHolderPriceCurrency = this.txtPrice.getResources().getString(R.string.custom_fields_shipping_holder, price, currency);
    }
    if ((dirtyFlags & 0x88L) != 0) {
        // A null isFree unboxes to false, so the price stays VISIBLE. Only true hides it with
        // GONE.
        isFreeValue = ViewDataBinding.safeUnbox(isFree);
        if((dirtyFlags & 0x88L) != 0) {
            if(isFreeValue) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        // read isFree ? View.GONE : View.VISIBLE
        androidxDatabindingViewDataBindingSafeUnboxIsFreeViewGONEViewVISIBLE = ((isFreeValue) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x90L) != 0) {
        // A null scheme leaves all five colours at 0, which is transparent.
        if(colorScheme != null) {
            // read colorScheme.AccentColor
            ColorSchemeAccentColor = colorScheme.getAccentColor();
            // read colorScheme.DividerColor
            ColorSchemeDividerColor = colorScheme.getDividerColor();
            // read colorScheme.HintTextColor
            ColorSchemeHintTextColor = colorScheme.getHintTextColor();
            // read colorScheme.SecondaryTextColor
            ColorSchemeSecondaryTextColor = colorScheme.getSecondaryTextColor();
            // read colorScheme.SurfaceColor
            ColorSchemeSurfaceColor = colorScheme.getSurfaceColor();
        }
    }

    if ((dirtyFlags & 0x90L) != 0) {
        this.divider.setBackground(new ColorDrawable(ColorSchemeDividerColor));
        this.mboundView0.setBackground(new ColorDrawable(ColorSchemeSurfaceColor));
        // Passes the accent and secondary text colours to the adapter for the radio button.
        this.mBindingComponent.getBindingAdapters().setRadioButtonTint(this.radio, ColorSchemeAccentColor, ColorSchemeSecondaryTextColor);
        this.txtDesc.setTextColor(ColorSchemeHintTextColor);
        this.txtPrice.setTextColor(ColorSchemeSecondaryTextColor);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        // The title becomes the radio button's own label; there is no separate title view.
        TextViewBindingAdapter.setText(this.radio, title);
    }
    if ((dirtyFlags & 0x82L) != 0) {
        TextViewBindingAdapter.setText(this.txtDesc, description);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        TextViewBindingAdapter.setText(this.txtPrice, txtPriceAndroidRes0ResourcesGetStringR0stringCustomFieldsShippingHolderPriceCurrency);
    }
    if ((dirtyFlags & 0x88L) != 0) {
        // The visibility write is separate from the text write, so toggling isFree alone leaves
        // the price text untouched.
        this.txtPrice.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsFreeViewGONEViewVISIBLE);
    }
  }
}
