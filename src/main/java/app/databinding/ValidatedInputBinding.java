/*
 * Binds a titled text input to a color scheme and an error string. It colors the field, its
 * drawables and its labels; it shows the error text only when it is non-null; and it fills the
 * required marker from a string resource. The scheme and error setters set dirty bits and request
 * a rebind, while the show-required setter only stores its value. executeBindings applies colors,
 * error text and visibility separately. The required-star text is applied only on a full rebind.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class ValidatedInputBinding extends WorkingHoursInputBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x2 is the color scheme, 0x4 the error and 0x8 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ValidatedInputBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root layout, kept here. Slots 1 to 5 go to the superclass in the
        // order 3, 4, 1, 2, 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ValidatedInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[3]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[2]
                , (TextView) bindings[5]
        );
        // ViewBinder must be present because drawable tinting and the rounded border go through
        // mBindingComponent.
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        this.editText.setTag(null);
        this.errorTxt.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTxt.setTag(null);
        this.txtRequired.setTag(null);
        this.workingHours.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15, 27 and 105 select the setter. A value of the wrong type throws on the cast, and
        // unknown ids return false.
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (27 == variableId) {
            setError((String) variable);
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in masks 0xa and 0xc and is also the only bit that writes the required-star
            // text.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setColorScheme(ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            // Bit 0x2 matches only mask 0xa, the color block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public void setError(String Error) {
        this.mError = Error;
        synchronized(this) {
            // Bit 0x4 matches only mask 0xc: the error text and its visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setShowRequiredTxt(Boolean ShowRequiredTxt) {
        // Sets no dirty bit and requests no rebind.
        this.mShowRequiredTxt = ShowRequiredTxt;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during this pass survive for the next
            // one.
            mDirtyFlags = 0;
        }
        ColorScheme colorScheme = mColorScheme;
        String error = mError;

        int colorSchemeBackgroundColor = 0;
        int colorSchemeTextColor = 0;
        int ErrorVisibilityGone = 0;
        int colorSchemeSecondaryTextColor = 0;
        int colorSchemeTextColorAccent = 0;
        boolean errorNotEmpty = false;
        int colorSchemeBorderColor = 0;

        // A null scheme leaves every color 0, which is transparent.
        if ((dirtyFlags & 0xaL) != 0) {
                if (colorScheme != null) {
                    // read colorScheme.backgroundColor
                    colorSchemeBackgroundColor = colorScheme.getBackgroundColor();
                    // read colorScheme.textColor
                    colorSchemeTextColor = colorScheme.getPrimaryTextColor();
                    // read colorScheme.secondaryTextColor
                    colorSchemeSecondaryTextColor = colorScheme.getSecondaryTextColor();
                    // read colorScheme.textColorAccent
                    colorSchemeTextColorAccent = colorScheme.getTextColorAccent();
                    // read colorScheme.borderColor
                    colorSchemeBorderColor = colorScheme.getBorderColor();
                }
        }
        // The test is only for null. An empty string "" still counts as present and makes the
        // error view VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
                // read error != null
                errorNotEmpty = (error) != null;
            // 0x20 (error present) or 0x10 (absent) is recorded on the local copy only.
            if((dirtyFlags & 0xcL) != 0) {
                if(errorNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read error != null ? View.VISIBLE : View.GONE
                ErrorVisibilityGone = ((errorNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The secondary text color tints the field's drawables, the error text and the
            // required marker. The field also gets a border in borderColor with a 10.0f radius.
            this.mBindingComponent.getBindingAdapters().setDrawablesColorFilter(this.editText, colorSchemeSecondaryTextColor);
            this.editText.setTextColor(colorSchemeTextColor);
            this.mBindingComponent.getBindingAdapters().setRoundedBorder(this.editText, colorSchemeBorderColor, 10.0f);
            this.errorTxt.setTextColor(colorSchemeSecondaryTextColor);
            this.mboundView0.setBackground(new ColorDrawable(colorSchemeBackgroundColor));
            this.titleTxt.setTextColor(colorSchemeTextColor);
            this.txtRequired.setTextColor(colorSchemeSecondaryTextColor);
            this.workingHours.setTextColor(colorSchemeTextColorAccent);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: setError("Invalid") gives that text and VISIBLE. setError(null) clears the
            // text and gives GONE.
            TextViewBindingAdapter.setText(this.errorTxt, error);
            this.errorTxt.setVisibility(ErrorVisibilityGone);
        }
        // Only bit 0x8 reaches this, so the star string is loaded from resources once per full
        // rebind and not on scheme or error changes.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText(this.txtRequired, this.txtRequired.getResources().getString(R.string.required_star));
        }
    }
}
