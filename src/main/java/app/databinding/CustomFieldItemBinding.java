/*
 * Binds one custom-field row: field title, price text, required marker and background/text
 * colours. Six setters each store a value, set one bit in mDirtyFlags and request a rebind.
 * executeBindings clears the bits under the lock and recomputes only the texts, visibilities and
 * colours whose inputs changed. Some inputs are chosen in two steps: local branch bits set while
 * computing the item values decide whether the title is read and trimmed. invalidateAll sets 0x40,
 * which every check mask includes.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;
import com.elnevik.storefrontapp.data.product.models.CustomField;
import app.theme.ColorScheme;

public class CustomFieldItemBinding extends BaseCustomFieldBinding {

  /**
   * With no includes and no id-only views, mapBindings locates every view by its binding tag.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bits set by the setters are 0x1 item, 0x2 price, 0x4 showRequiredTxt, 0x8 colorScheme, 0x10
   * allOptionsFree and 0x20 currency, with 0x40 meaning a full rebind. Bits 0x80 to 0x4000 are set
   * only on the local copy in executeBindings.
   */
  private long mDirtyFlags;
  /**
   * The root layout is not passed to the superclass, so this class keeps it to colour its
   * background.
   */
  private final ConstraintLayout mboundView0;

  public CustomFieldItemBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots are reserved: the root in slot 0 and the three text views in slots 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CustomFieldItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[1]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[3]
        );
    // The constructor first marks every bit, then invalidateAll at the end narrows this to 0x40.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtFieldName.setTag(null);
    this.txtPrice.setTag(null);
    this.txtRequired.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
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
      if (6 == variableId) {
          setAllOptionsFree((Boolean) variable);
      }
      else if (15 == variableId) {
          setColorScheme((ColorScheme) variable);
      }
      else if (17 == variableId) {
          setCurrency((String) variable);
      }
      else if (59 == variableId) {
          setItem((CustomField) variable);
      }
      else if (78 == variableId) {
          setPrice((String) variable);
      }
      else if (105 == variableId) {
          setShowRequiredTxt((Boolean) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setItem(CustomField item) {
    this.mItem = item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(59);
    requestRebind();
  }

  @Override
  public void setPrice(String price) {
    this.mPrice = price;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(78);
    requestRebind();
  }

  @Override
  public void setShowRequiredTxt(Boolean showRequiredTxt) {
    this.mShowRequiredTxt = showRequiredTxt;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(105);
    requestRebind();
  }

  @Override
  public void setColorScheme(ColorScheme colorScheme) {
    this.mColorScheme = colorScheme;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(15);
    requestRebind();
  }

  @Override
  public void setAllOptionsFree(Boolean allOptionsFree) {
    this.mAllOptionsFree = allOptionsFree;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(6);
    requestRebind();
  }

  @Override
  public void setCurrency(String currency) {
    this.mCurrency = currency;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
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
    // Copying and clearing the flags together means a setter called mid-pass is kept for the next
    // pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    CustomField item = mItem;
    String price = mPrice;
    Boolean showRequiredTxt = mShowRequiredTxt;
    ColorScheme colorScheme = mColorScheme;
    Boolean allOptionsFree = mAllOptionsFree;
    String currency = mCurrency;
    String itemTitle = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxShowRequiredTxt = false;
    String priceAndroidRes0ResourcesGetStringR0stringCustomFieldsPriceHolderPriceCurrency = null;
    boolean itemRequiredValue = false;
    int allOptionsFreeViewGONEViewVISIBLE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxItemRequiredViewVISIBLEViewGONE = 0;
    int ColorSchemeBackgroundColor = 0;
    Boolean itemRequired = null;
    boolean allOptionsFreeValue = false;
    int ColorSchemeSecondaryTextColor = 0;
    boolean item1 = false;
    int ColorSchemePrimaryTextColor = 0;
    String itemTitleTrim = null;
    String requiredText = null;

    // Mask 0x41 covers item changes and the full rebind. A null item or null required value
    // unboxes to false, so the required marker is GONE.
    if ((dirtyFlags & 0x41L) != 0) {
        if(item != null) {
            // read item.required
            itemRequired = item.getRequired();
        }
        // read item != null
        item1 = (item) != (null);
        if((dirtyFlags & 0x41L) != 0) {
            // One of 0x1000 (item present) or 0x800 (item null) is always set here, so the title
            // block below runs exactly when this block ran.
            if(item1) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        itemRequiredValue = ViewDataBinding.safeUnbox(itemRequired);
        if((dirtyFlags & 0x41L) != 0) {
            if(itemRequiredValue) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        // read item.required ? VISIBLE : GONE
        androidxDatabindingViewDataBindingSafeUnboxItemRequiredViewVISIBLEViewGONE = ((itemRequiredValue) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x44L) != 0) {
        // A null showRequiredTxt counts as false and picks required_star. Only true picks
        // required_field, and both strings come from txtRequired's resources.
        androidxDatabindingViewDataBindingSafeUnboxShowRequiredTxt = ViewDataBinding.safeUnbox(showRequiredTxt);
        if((dirtyFlags & 0x44L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxShowRequiredTxt) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // read showRequiredTxt ? @string/required_field : @string/required_star
        requiredText = ((androidxDatabindingViewDataBindingSafeUnboxShowRequiredTxt) ? (txtRequired.getResources().getString(R.string.required_field)) : (txtRequired.getResources().getString(R.string.required_star)));
    }
    if ((dirtyFlags & 0x62L) != 0) {
        // Mask 0x62 covers price, currency and the full rebind. The price goes in as the first
        // format argument and the currency as the second.
        priceAndroidRes0ResourcesGetStringR0stringCustomFieldsPriceHolderPriceCurrency = this.txtPrice.getResources().getString(R.string.custom_fields_price_holder, price, currency);
    }
    if ((dirtyFlags & 0x50L) != 0) {
        // A null allOptionsFree counts as false, so the price stays VISIBLE. Only true hides it.
        allOptionsFreeValue = ViewDataBinding.safeUnbox(allOptionsFree);
        if((dirtyFlags & 0x50L) != 0) {
            if(allOptionsFreeValue) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // read allOptionsFree ? GONE : VISIBLE
        allOptionsFreeViewGONEViewVISIBLE = ((allOptionsFreeValue) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x48L) != 0) {
        // Without a scheme all three colours stay 0, which is transparent.
        if(colorScheme != null) {
            // read colorScheme.BackgroundColor
            ColorSchemeBackgroundColor = colorScheme.getBackgroundColor();
            // read colorScheme.PrimaryTextColor
            ColorSchemePrimaryTextColor = colorScheme.getPrimaryTextColor();
            // read colorScheme.SecondaryTextColor
            ColorSchemeSecondaryTextColor = colorScheme.getSecondaryTextColor();
        }
    }
    // The title is read only when the item is non-null, and trimmed only under 0x1000. For
    // example, "  Extra cheese " becomes "Extra cheese".
    if ((dirtyFlags & 0x1800L) != 0) {
        if(item != null) {
            // read item.title
            itemTitle = item.getTitle();
        }
        if((dirtyFlags & 0x1000L) != 0) {
            // read item.title.trim()
            itemTitleTrim = (itemTitle != null) ? itemTitle.trim() : null;
        }
    }
    // read item != null ? item.title.trim() : item.title
    String fieldNameText = ((dirtyFlags & 0x41L) != 0) ? ((item1) ? (itemTitleTrim) : (itemTitle)) : null;

    if ((dirtyFlags & 0x41L) != 0) {
        TextViewBindingAdapter.setText(this.txtFieldName, fieldNameText);
        this.txtRequired.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemRequiredViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        TextViewBindingAdapter.setText(this.txtPrice, priceAndroidRes0ResourcesGetStringR0stringCustomFieldsPriceHolderPriceCurrency);
    }
    if ((dirtyFlags & 0x50L) != 0) {
        this.txtPrice.setVisibility(allOptionsFreeViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x48L) != 0) {
        this.mboundView0.setBackground(new ColorDrawable(ColorSchemeBackgroundColor));
        this.txtFieldName.setTextColor(ColorSchemePrimaryTextColor);
        // The price and the required marker share the secondary text colour, while the field name
        // uses the primary one.
        this.txtPrice.setTextColor(ColorSchemeSecondaryTextColor);
        this.txtRequired.setTextColor(ColorSchemeSecondaryTextColor);
    }
    if ((dirtyFlags & 0x44L) != 0) {
        TextViewBindingAdapter.setText(this.txtRequired, requiredText);
    }
  }

}
