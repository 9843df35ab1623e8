/*
 * Binds one selectable address row. Each of the six setters stores its value, marks a bit in
 * mDirtyFlags and schedules a rebind. executeBindings later reads the flags once, works out
 * colours and visibilities, and writes only the views whose inputs changed. Bits 0x1 to 0x20
 * belong to showSelection, isSelected, name, mobile, address and colour scheme, and 0x40 means
 * everything must be rebound. Colouring, tinting and the outlined background go through the
 * ViewBinder adapters on the binding component, so a component that provides them must be
 * supplied.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.cybefen.sdk.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class AddressSelectionBinding extends SelectableItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the container's id to slot 6 of the bindings array, so mapBindings collects that view by
   * its id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces the flags with
   * 0x40.
   */
  private long mDirtyFlags = -1L;

  public AddressSelectionBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a 7-slot array, indexes 0 to 6, which the private
    // constructor casts into the typed view fields.
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AddressSelectionBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    super(_bindingComponent, root, 0
        , (MaterialTextView) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (FrameLayout) bindings[6]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[1]
        , (MaterialRadioButton) bindings[5]
        );
    // Fails early if the component lacks the ViewBinder adapters that executeBindings calls for
    // the icon filter, radio tint and outlined background.
    this.ensureBindingComponentIsNotNull(ViewBinder.class);
    this.addressText.setTag(null);
    this.arrowImg.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mobileText.setTag(null);
    this.nameText.setTag(null);
    this.radioOption.setTag(null);
    // Tagging the root with this binding lets the binding be looked up again from the view.
    root.setTag(com.makane.pizzasqrd.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 64 is 0x40, the bit that every mask in executeBindings includes, so the next pass
        // rebinds every view.
        mDirtyFlags = 64L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      if (1 == variableId) {
          setAddress((String) variable);
      }
      else if (15 == variableId) {
          setColorScheme((ColorScheme) variable);
      }
      else if (56 == variableId) {
          setIsSelected((Boolean) variable);
      }
      else if (63 == variableId) {
          setMobile((String) variable);
      }
      else if (66 == variableId) {
          setName((String) variable);
      }
      else if (106 == variableId) {
          setShowSelection((Boolean) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  /**
   * Every setter follows the same order: store the value, set its own dirty bit under the lock,
   * notify listeners of the property id, then request a rebind.
   */
  @Override
  public void setColorScheme(@Nullable ColorScheme ColorScheme) {
    this.mColorScheme = ColorScheme;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setIsSelected(@Nullable Boolean isSelected) {
    this.mIsSelected = isSelected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  public void setMobile(@Nullable String mobile) {
    this.mMobile = mobile;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }

  @Override
  public void setName(@Nullable String name) {
    this.mName = name;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  public void setShowSelection(@Nullable Boolean showSelection) {
    this.mShowSelection = showSelection;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  public void setAddress(@Nullable String address) {
    this.mAddress = address;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
      }
      return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // The flags are copied and cleared under the lock, so a setter that runs during this pass sets
    // fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Boolean showSelection = mShowSelection;
    Boolean isSelected = mIsSelected;
    String name = mName;
    String mobile = mMobile;
    String address = mAddress;
    ColorScheme colorScheme = mColorScheme;
    // 0x41 is showSelection's bit plus the full-rebind bit; each later mask pairs an input's bit
    // with 0x40 in the same way.
    long showSelectionDirty = dirtyFlags & 0x41L;
    int borderColor = 0;
    int radioVisibility;
    int arrowVisibility;
    if (showSelectionDirty != 0L) {
      boolean showSelectionValue = ViewDataBinding.safeUnbox(showSelection);
      if (showSelectionDirty != 0L) {
        if (showSelectionValue) {
          dirtyFlags |= 0x100L;
          dirtyFlags |= 0x1000L;
        } else {
          dirtyFlags |= 0x80L;
          dirtyFlags |= 0x800L;
        }
      }
      // The arrow and the radio button are shown alternately (8 = GONE, 0 = VISIBLE).
      arrowVisibility = showSelectionValue ? 8 : 0;
      radioVisibility = showSelectionValue ? 0 : 8;
    } else {
      arrowVisibility = 0;
      radioVisibility = 0;
    }
    // 0x62 covers isSelected, colour scheme and full rebind, because the border colour depends on
    // both the selection and the scheme.
    long selectionDirty = dirtyFlags & 0x62L;
    boolean selected;
    int cardColor;
    int textColor;
    int primaryColor;
    int hintColor;
    int iconColor;
    if (selectionDirty != 0L) {
      selected = ViewDataBinding.safeUnbox(isSelected);
      if (selectionDirty != 0L) {
        if (selected) {
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x200L;
        }
      }
      if (colorScheme != null) {
        cardColor = colorScheme.getCardColor();
      } else {
        cardColor = 0;
      }
      // Text, hint, icon and primary colours are read only when the scheme changed or a full
      // rebind is due. For a change to selection alone they stay 0, but the 0x60 block below then
      // skips applying them.
      if ((dirtyFlags & 0x60L) != 0L && colorScheme != null) {
        textColor = colorScheme.getTextColor();
        primaryColor = colorScheme.getPrimaryColor();
        hintColor = colorScheme.getHintColor();
        iconColor = colorScheme.getIconColor();
      } else {
        textColor = 0;
        primaryColor = 0;
        hintColor = 0;
        iconColor = 0;
      }
    } else {
      selected = false;
      cardColor = 0;
      textColor = 0;
      primaryColor = 0;
      hintColor = 0;
      iconColor = 0;
    }
    long nameDirty = dirtyFlags & 0x44L;
    long mobileDirty = dirtyFlags & 0x48L;
    // The mobile number is formatted into the address_mobile_number string resource instead of
    // being shown as is.
    String mobileAppendedText = mobileDirty != 0L
        ? mobileText.getResources().getString(com.makane.pizzasqrd.R.string.address_mobile_number, mobile)
        : null;
    long addressDirty = dirtyFlags & 0x50L;
    // For example, after setIsSelected(true) alone, dirtyFlags is 0x2 and bit 0x400 is added
    // above. primaryColor is read here and borderColor takes it, and only the background and the
    // radio's checked state are written.
    if ((dirtyFlags & 0x400L) != 0L && colorScheme != null) {
      primaryColor = colorScheme.getPrimaryColor();
    }
    // An unselected row uses the scheme's stroke colour as its border, and 0 when there is no
    // scheme.
    int unselectedColor = (dirtyFlags & 0x200L) != 0L && colorScheme != null ? colorScheme.getStrokeColor() : 0;
    long backgroundDirty = dirtyFlags & 0x62L;
    if (backgroundDirty != 0L) {
      borderColor = selected ? primaryColor : unselectedColor;
    }
    if (addressDirty != 0L) {
      TextViewBindingAdapter.setText(addressText, address);
    }
    if ((dirtyFlags & 0x60L) != 0L) {
      addressText.setTextColor(textColor);
      mBindingComponent.getBindingAdapters().setImageColorFilter(arrowImg, iconColor);
      mobileText.setTextColor(textColor);
      nameText.setTextColor(textColor);
      mBindingComponent.getBindingAdapters().setRadioButtonTint(radioOption, hintColor, primaryColor);
    }
    // Visibility is written only when showSelection or a full rebind is dirty, so the 0 defaults
    // from the else branch above are never applied.
    if ((0x41L & dirtyFlags) != 0L) {
      arrowImg.setVisibility(arrowVisibility);
      radioOption.setVisibility(radioVisibility);
    }
    if (backgroundDirty != 0L) {
      // The root container is outlined with the card colour as fill and the border colour chosen
      // above, with 10.0 as the last argument.
      mBindingComponent.getBindingAdapters().setOutlinedBackground(mboundView0, cardColor, borderColor, 10.0F);
    }
    if (mobileDirty != 0L) {
      TextViewBindingAdapter.setText(mobileText, mobileAppendedText);
    }
    if (nameDirty != 0L) {
      TextViewBindingAdapter.setText(nameText, name);
    }
    // The checked state follows isSelected, and a null Boolean becomes false through safeUnbox.
    if ((dirtyFlags & 0x42L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(radioOption, selected);
    }
  }
}
