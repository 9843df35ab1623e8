/*
 * Drives the standard address form. Each setter stores a value, marks one bit in mDirtyFlags and
 * asks for a rebind. Later, executeBindings reads and clears those bits under the same lock and
 * pushes only the affected colors, visibility and enabled state onto the views. Bit 0x80 is the
 * invalidate-all bit and is part of every mask, so invalidateAll, which the constructor calls,
 * forces a full first pass. The postcode marker depends on two inputs, the show flag and the
 * mandatory flag, so either setter re-evaluates it. Most view fields come from the superclass
 * constructor; only the root layout and three text views are held here.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class ViewStandardAddressBinding extends AddressFormBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;
    /**
     * These views are bound here but not exposed by the superclass. mboundView13 and mboundView9
     * take only the error color, while mboundView17 also follows the postcode mandatory flag.
     */
    private final MaterialTextView mboundView13;
    private final MaterialTextView mboundView17;
    private final MaterialTextView mboundView9;

    /**
     * mapBindings walks root and collects its 20 bound views into an array indexed in layout
     * order, which the private constructor then unpacks.
     */
    public ViewStandardAddressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Every setter follows one pattern: store the value, OR in its dirty bit under the lock that
     * executeBindings also takes, notify observers of the property id, then schedule a rebind. The
     * views change later, never inside the setter.
     */
    @Override
    public void setEnableFields(Boolean Value) {
        this.mEnableFields = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Bit 0x4 feeds both mboundView17's visibility and, through mask 0xc4, the zip marker.
     */
    @Override
    public void setIsPostcodeMandatory(Boolean Value) {
        this.mIsPostcodeMandatory = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setShowAddressLine1RequiredTxt(Boolean Value) {
        this.mShowAddressLine1RequiredTxt = Value;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void setShowCityRequiredTxt(Boolean Value) {
        this.mShowCityRequiredTxt = Value;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setShowCountryRequiredTxt(Boolean Value) {
        this.mShowCountryRequiredTxt = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * Bit 0x40 affects only the zip marker, which also needs the mandatory flag.
     */
    @Override
    public void setShowPostcodeRequiredTxt(Boolean Value) {
        this.mShowPostcodeRequiredTxt = Value;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(103);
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
        long mDirtyFlags;
        // Snapshotting and clearing the flags under the lock means a setter running during this
        // pass sets bits for the next pass instead of having them lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Fields are copied to locals once so every branch below sees one consistent set of
        // values.
        Boolean mEnableFields = this.mEnableFields;
        Boolean mShowCountryRequiredTxt = this.mShowCountryRequiredTxt;
        Boolean mIsPostcodeMandatory = this.mIsPostcodeMandatory;
        Boolean mShowAddressLine1RequiredTxt = this.mShowAddressLine1RequiredTxt;
        Boolean mShowCityRequiredTxt = this.mShowCityRequiredTxt;
        ColorScheme mColorScheme = this.mColorScheme;
        Boolean mShowPostcodeRequiredTxt = this.mShowPostcodeRequiredTxt;
        boolean enableFields;
        // safeUnbox turns a null Boolean into false, so an unset flag disables the fields and
        // hides its marker.
        if ((mDirtyFlags & 0x81L) != 0L) {
            enableFields = ViewDataBinding.safeUnbox(mEnableFields);
        } else {
            enableFields = false;
        }
        long countryFlags = mDirtyFlags & 0x82L;
        int countryRequiredVisibility;
        if (countryFlags != 0L) {
            boolean showCountryRequired = ViewDataBinding.safeUnbox(mShowCountryRequiredTxt);
            if (countryFlags != 0L) {
                // The extra bits ORed into the local copy only record which branch was taken. The
                // view writes below test the input masks, except 0x20000, which the postcode block
                // further down reads.
                mDirtyFlags |= showCountryRequired ? 8192L : 4096L;
            }
            if (!showCountryRequired) {
                // 8 is View.GONE and 0 is View.VISIBLE. When the bit is clean the value stays 0
                // but is never applied, because the matching write at the end is guarded by the
                // same mask.
                countryRequiredVisibility = 8;
            } else {
                countryRequiredVisibility = 0;
            }
        } else {
            countryRequiredVisibility = 0;
        }
        long postcodeMandatoryFlags = mDirtyFlags & 0x84L;
        boolean isPostcodeMandatory;
        int postcodeMandatoryVisibility;
        if (postcodeMandatoryFlags != 0L) {
            isPostcodeMandatory = ViewDataBinding.safeUnbox(mIsPostcodeMandatory);
            if (postcodeMandatoryFlags != 0L) {
                if (isPostcodeMandatory) {
                    mDirtyFlags |= 0x8000L;
                } else {
                    mDirtyFlags |= 0x4000L;
                }
            }
            postcodeMandatoryVisibility = isPostcodeMandatory ? 0 : 8;
        } else {
            // These defaults are only placeholders. The mandatory value matters further on only
            // for the zip marker, and the block at the 0x20000 test rereads it when needed.
            postcodeMandatoryVisibility = 0;
            isPostcodeMandatory = false;
        }
        long addressLine1Flags = mDirtyFlags & 0x88L;
        int addressLine1RequiredVisibility;
        if (addressLine1Flags != 0L) {
            boolean showAddressLine1Required = ViewDataBinding.safeUnbox(mShowAddressLine1RequiredTxt);
            if (addressLine1Flags != 0L) {
                mDirtyFlags |= showAddressLine1Required ? 524288L : 262144L;
            }
            if (!showAddressLine1Required) {
                addressLine1RequiredVisibility = 8;
            } else {
                addressLine1RequiredVisibility = 0;
            }
        } else {
            addressLine1RequiredVisibility = 0;
        }
        long cityFlags = mDirtyFlags & 0x90L;
        int cityRequiredVisibility;
        if (cityFlags != 0L) {
            boolean showCityRequired = ViewDataBinding.safeUnbox(mShowCityRequiredTxt);
            if (cityFlags != 0L) {
                mDirtyFlags |= showCityRequired ? 512L : 256L;
            }
            if (!showCityRequired) {
                cityRequiredVisibility = 8;
            } else {
                cityRequiredVisibility = 0;
            }
        } else {
            cityRequiredVisibility = 0;
        }
        int backgroundColor;
        int textColor;
        int errorColor;
        int hintColor;
        // A null scheme with bit 0x20 dirty still reaches the color write block, so every text
        // color and the root background become 0, which is fully transparent.
        if ((mDirtyFlags & 0xa0L) != 0L && mColorScheme != null) {
            textColor = mColorScheme.getStroke();
            errorColor = mColorScheme.getError();
            hintColor = mColorScheme.getHintColor();
            backgroundColor = mColorScheme.getBackgroundColor();
        } else {
            backgroundColor = 0;
            errorColor = 0;
            hintColor = 0;
            textColor = 0;
        }
        long postcodeFlags = mDirtyFlags & 0xc4L;
        boolean showPostcodeRequired;
        if (postcodeFlags != 0L) {
            showPostcodeRequired = ViewDataBinding.safeUnbox(mShowPostcodeRequiredTxt);
            if (postcodeFlags != 0L) {
                if (showPostcodeRequired) {
                    mDirtyFlags |= 0x20000L;
                } else {
                    mDirtyFlags |= 0x10000L;
                }
            }
        } else {
            showPostcodeRequired = false;
        }
        // This reread is needed when only the show bit 0x40 is dirty, because the mandatory flag
        // was not read above while 0x84 was clean. Example: setShowPostcodeRequiredTxt(true) alone
        // gives flags 0x40, so showPostcodeRequired is true and bit 0x20000 is set. Reading
        // mIsPostcodeMandatory as true then makes the zip marker below visible.
        if ((mDirtyFlags & 0x20000L) != 0L) {
            isPostcodeMandatory = ViewDataBinding.safeUnbox(mIsPostcodeMandatory);
            if ((mDirtyFlags & 0x84L) != 0L) {
                if (isPostcodeMandatory) {
                    mDirtyFlags |= 0x8000L;
                } else {
                    mDirtyFlags |= 0x4000L;
                }
            }
        }
        long zipFlags = mDirtyFlags & 0xc4L;
        int zipRequiredVisibility;
        if (zipFlags != 0L) {
            // the zip marker shows only when the postcode is both flagged as required and mandatory
            if (!showPostcodeRequired) {
                isPostcodeMandatory = false;
            }
            if (zipFlags != 0L) {
                mDirtyFlags |= isPostcodeMandatory ? 2048L : 1024L;
            }
            zipRequiredVisibility = isPostcodeMandatory ? 0 : 8;
        } else {
            zipRequiredVisibility = 0;
        }
        // Colors are applied as a group whenever the scheme bit is dirty. The error color goes on
        // the required markers and the three held text views, the stroke color on the inputs and
        // hints, and the background on the root.
        if ((mDirtyFlags & 0xa0L) != 0L) {
            this.AddressLine1RequiredText.setTextColor(errorColor);
            this.CityRequiredText.setTextColor(errorColor);
            this.CountryRequiredText.setTextColor(errorColor);
            this.ZipRequiredText.setTextColor(errorColor);
            this.edtAddressLine1.setTextColor(textColor);
            // These calls go through mBindingComponent, which is why the constructor insists that
            // a binding component is present.
            this.mBindingComponent.getBindingAdapters().setRoundedBorder(this.edtAddressLine1, hintColor, 10.0F);
            this.edtAddressLine2.setTextColor(textColor);
            this.mBindingComponent.getBindingAdapters().setRoundedBorder(this.edtAddressLine2, hintColor, 10.0F);
            this.edtCity.setTextColor(textColor);
            this.mBindingComponent.getBindingAdapters().setRoundedBorder(this.edtCity, hintColor, 10.0F);
            this.edtCountry.setTextColor(textColor);
            this.mBindingComponent.getBindingAdapters().setRoundedBorder(this.edtCountry, hintColor, 10.0F);
            this.edtZipCode.setTextColor(textColor);
            this.mBindingComponent.getBindingAdapters().setRoundedBorder(this.edtZipCode, hintColor, 10.0F);
            this.mboundView0.setBackground(new ColorDrawable(backgroundColor));
            this.mboundView13.setTextColor(errorColor);
            this.mboundView17.setTextColor(errorColor);
            this.mboundView9.setTextColor(errorColor);
            this.txtAddressLine1Hint.setTextColor(textColor);
            this.txtAddressLine1Required.setTextColor(errorColor);
            this.txtAddressLine2Hint.setTextColor(textColor);
            this.txtAddressLine2Optional.setTextColor(textColor);
            this.txtCityHint.setTextColor(textColor);
            this.txtCountryHint.setTextColor(textColor);
            this.txtZipCodeHint.setTextColor(textColor);
        }
        if ((mDirtyFlags & 0x88L) != 0L) {
            this.AddressLine1RequiredText.setVisibility(addressLine1RequiredVisibility);
        }
        if ((mDirtyFlags & 0x90L) != 0L) {
            this.CityRequiredText.setVisibility(cityRequiredVisibility);
        }
        if ((mDirtyFlags & 0x82L) != 0L) {
            this.CountryRequiredText.setVisibility(countryRequiredVisibility);
        }
        if ((mDirtyFlags & 0xc4L) != 0L) {
            this.ZipRequiredText.setVisibility(zipRequiredVisibility);
        }
        if ((0x81L & mDirtyFlags) != 0L) {
            this.edtAddressLine1.setEnabled(enableFields);
            this.edtAddressLine2.setEnabled(enableFields);
            this.edtCity.setEnabled(enableFields);
            this.edtCountry.setEnabled(enableFields);
            this.edtZipCode.setEnabled(enableFields);
        }
        // mboundView17 follows only the mandatory flag, unlike the zip marker, which also needs
        // the show flag.
        if ((mDirtyFlags & 0x84L) != 0L) {
            this.mboundView17.setVisibility(postcodeMandatoryVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (26 == variableId) {
            setEnableFields((Boolean) variable);
        }
        else if (54 == variableId) {
            setIsPostcodeMandatory((Boolean) variable);
        }
        else if (87 == variableId) {
            setShowAddressLine1RequiredTxt((Boolean) variable);
        }
        else if (91 == variableId) {
            setShowCityRequiredTxt((Boolean) variable);
        }
        else if (92 == variableId) {
            setShowCountryRequiredTxt((Boolean) variable);
        }
        else if (103 == variableId) {
            setShowPostcodeRequiredTxt((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are replaced rather than ORed. The single bit 0x80 is enough because every
            // mask in executeBindings includes it.
            this.mDirtyFlags = 0x80L;
        }
        this.requestRebind();
    }

    @Override
    public void setColorScheme(ColorScheme Value) {
        this.mColorScheme = Value;
        synchronized(this) {
            // Bit 0x20 drives every color write in executeBindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    private ViewStandardAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes pick views out of the mapped array in layout order. The superclass stores
        // them as the fields that executeBindings writes to.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[3], (MaterialTextView) bindings[14], (MaterialTextView) bindings[10], (MaterialTextView) bindings[18], (TextInputEditText) bindings[4], (TextInputEditText) bindings[7], (TextInputEditText) bindings[15], (TextInputEditText) bindings[11], (TextInputEditText) bindings[19], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[5], (MaterialTextView) bindings[6], (MaterialTextView) bindings[12], (MaterialTextView) bindings[8], (MaterialTextView) bindings[16]);
        // Construction fails when no binding component was supplied, since executeBindings calls
        // through mBindingComponent.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        // The tags used by mapBindings to find bound views are cleared once the views are
        // captured.
        this.AddressLine1RequiredText.setTag(null);
        this.CityRequiredText.setTag(null);
        this.CountryRequiredText.setTag(null);
        this.ZipRequiredText.setTag(null);
        this.edtAddressLine1.setTag(null);
        this.edtAddressLine2.setTag(null);
        this.edtCity.setTag(null);
        this.edtCountry.setTag(null);
        this.edtZipCode.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (MaterialTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (MaterialTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView9 = (MaterialTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.txtAddressLine1Hint.setTag(null);
        this.txtAddressLine1Required.setTag(null);
        this.txtAddressLine2Hint.setTag(null);
        this.txtAddressLine2Optional.setTag(null);
        this.txtCityHint.setTag(null);
        this.txtCountryHint.setTag(null);
        this.txtZipCodeHint.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // This sets the invalidate-all bit so the first executeBindings writes every view.
        invalidateAll();
    }

}
