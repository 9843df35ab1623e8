/*
 * Binds a location panel that switches between a flat layout and an included standard address
 * form, shows a progress overlay and an error text, and sets a change button's label. Each setter
 * stores its value, sets one dirty bit under the monitor (0x4 flat, 0x8 progress, 0x10 address,
 * 0x20 scheme) and requests a rebind. invalidateAll sets 0x80, which every block's mask includes.
 * executeBindings snapshots and clears the bits, works out visibilities, the button label and
 * colors, writes only the views whose inputs changed and finally runs both included bindings.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.koin.ViewBinder;
import com.makane.pizzasqrd.R;
import app.theme.ColorScheme;

public class LocationBinding extends BaseLocationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are seven slots. The root at slot 0 includes the address form at slot 5 and the
        // progress layout at slot 6, and no view is found by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"view_standard_address", "full_screen_progress"}, new int[]{5, 6},
                new int[]{R.layout.view_standard_address,R.layout.full_screen_progress});

        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LocationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LocationBinding(DataBindingComponent bindingComponent,View root, Object[] bindings) {
        super(bindingComponent,root, 2
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (AddressFormBinding2) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (ProgressLayoutBinding) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );

        // Fails early when no binding component is present, because executeBindings calls
        // getBindingAdapters on it.
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        this.changeBtn.setTag(null);
        this.flatLayout.setTag(null);
        // Both included bindings are registered as children of this binding, the address form here
        // and the progress layout below.
        this.setContainedBinding(this.layoutStandard);
        this.locationTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setContainedBinding(this.progress);
        this.txtError.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The full bit 0x80 makes the first pass evaluate every block.
        this.invalidateAll();
    }

    @Override
    public void setHasAddress(java.lang.Boolean HasAddress) {
        // Sets bit 0x10, which only feeds the button label.
        this.mHasAddress = HasAddress;
        synchronized(this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        this.requestRebind();
    }
    @Override
    public void setIsFlat(java.lang.Boolean IsFlat) {
        // Sets bit 0x4, which drives the visibility of the button, the flat layout, the location
        // text and the standard form.
        this.mIsFlat = IsFlat;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(50);
        this.requestRebind();
    }
    @Override
    public void setShowProgress(java.lang.Boolean ShowProgress) {
        // Sets bit 0x8, which only drives the progress layout's visibility.
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        notifyPropertyChanged(104);
        this.requestRebind();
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
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        java.lang.Boolean isFlat = this.mIsFlat;

        int flatVisibility = 0;
        int standardVisibility = 0;

        java.lang.Boolean showProgress = this.mShowProgress;
        java.lang.Boolean hasAddress = this.mHasAddress;
        java.lang.String changeBtnTxt = null;
        ColorScheme colorScheme = this.mColorScheme;
        java.lang.String error = this.mError;


        long dirtyFlat = dirtyFlags & 0x84L;
        if (dirtyFlat != 0L) {
            // A null isFlat unboxes to false, which selects the standard layout.
            boolean isFlatBool = safeUnbox(isFlat);

            if (dirtyFlat != 0L) {
                dirtyFlags |= isFlatBool
                        ? 0x200L
                        : 0x100L;

                dirtyFlags |= isFlatBool
                        ? 0x8000L
                        : 0x4000L;
            }

            // For example, true gives flatVisibility VISIBLE and standardVisibility GONE, so the
            // change button, flat layout and location text show and the address form hides. False
            // gives the reverse.
            flatVisibility = isFlatBool ? View.VISIBLE : View.GONE;

            standardVisibility = isFlatBool ? View.GONE : View.VISIBLE;
        }


        boolean showProgressBool = false;
        int progressVisibility = 0;

        long dirtyProgress = dirtyFlags & 0x88L;
        if (dirtyProgress != 0L) {
            // A null value unboxes to false, which means the progress layout is hidden.
            showProgressBool = safeUnbox(showProgress);

            if (dirtyProgress != 0L) {
                dirtyFlags |= showProgressBool
                        ? 0x2000L
                        : 0x1000L;
            }

            progressVisibility = showProgressBool ? View.VISIBLE : View.GONE;
        }


        long dirtyHasAddress = dirtyFlags & 0x90L;
        if (dirtyHasAddress != 0L) {
            boolean hasAddressBool = safeUnbox(hasAddress);

            if (dirtyHasAddress != 0L) {
                dirtyFlags |= hasAddressBool
                        ? 0x20000L
                        : 0x10000L;
            }

            // True picks the change string, and false or null picks the set-location string. Both
            // are read through the button's resources.
            changeBtnTxt = hasAddressBool ? changeBtn.getResources().getString(R.string.change) : changeBtn.getResources().getString(R.string.set_location);
        }

        int btnTextColor = 0;
        int btnBgColor = 0;
        int locationTxtColor = 0;
        int bgColor = 0;

        // Mask 0xa0 is the scheme bit 0x20 or the full bit 0x80. With a null scheme the four
        // colors stay 0 and both included bindings receive null.
        long dirtyColor = dirtyFlags & 0xa0L;
        if (dirtyColor != 0L && colorScheme != null) {
            btnTextColor = colorScheme.getBackgroundColor();
            locationTxtColor = colorScheme.getTextColor();
            btnBgColor = colorScheme.getPrimaryColor();
            bgColor = colorScheme.getCardColor();
        }

        boolean hasError = false;
        int errorVisibility = 0;

        long dirtyError = dirtyFlags & 0xc0L;
        if (dirtyError != 0L) {
            // Any non-null error string, even an empty one, makes the error text visible. Null
            // hides it with GONE.
            hasError = error != null;

            if (dirtyError != 0L) {
                dirtyFlags |= hasError
                        ? 0x800L
                        : 0x400L;
            }

            errorVisibility = hasError ? View.VISIBLE : View.GONE;
        }

        // The label is only rewritten when the address bit or the full bit was set, so a scheme
        // change alone keeps the current text.
        if ((dirtyFlags & 0x90L) != 0L) {
            TextViewBindingAdapter.setText(changeBtn,changeBtnTxt);
        }

        if (dirtyColor != 0L) {
            // The primary color drives the button text, the button's border with radius 5 and the
            // error text. The root takes the background color, and the flat layout takes a rounded
            // card color with radius 10.
            changeBtn.setTextColor(btnBgColor);
            mBindingComponent.getBindingAdapters().setRoundedBorder(changeBtn,btnBgColor,5f);
            mBindingComponent.getBindingAdapters().setRoundedBackground(flatLayout,bgColor,10f);
            layoutStandard.setColorScheme(colorScheme);
            locationTxt.setTextColor(locationTxtColor);
            mboundView0.setBackground(new ColorDrawable(btnTextColor));
            progress.setColorScheme(colorScheme);
            txtError.setTextColor(btnBgColor);
        }

        if ((dirtyFlags & 0x84L) != 0L) {
            changeBtn.setVisibility(flatVisibility);
            flatLayout.setVisibility(flatVisibility);
            // The included form is toggled through its root view, because the field holds a
            // binding rather than a view.
            layoutStandard.getRoot().setVisibility(standardVisibility);
            locationTxt.setVisibility(flatVisibility);
        }

        if ((dirtyFlags & 0x88L) != 0L) {
            progress.getRoot().setVisibility(progressVisibility);
        }

        if ((dirtyFlags & 0xc0L) != 0L) {
            TextViewBindingAdapter.setText(txtError,error);
            txtError.setVisibility(errorVisibility);
        }

        // The children run last, so they use the scheme passed to them above in the same pass.
        executeBindingsOn(this.layoutStandard);
        executeBindingsOn(this.progress);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding or either included binding still has dirty
        // bits.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (layoutStandard.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15, 30, 50 and 104 map to the scheme, address, flat and progress setters. Any other
        // id returns false.
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (30 == variableId) {
            setHasAddress((java.lang.Boolean) variable);
        }
        else if (50 == variableId) {
            setIsFlat((java.lang.Boolean) variable);
        }
        else if (104 == variableId) {
            setShowProgress((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x80 drops any partial bits. Each included binding is also invalidated so
            // that it repaints in full.
            mDirtyFlags = 0x80L;
        }
        this.layoutStandard.invalidateAll();
        this.progress.invalidateAll();
        requestRebind();
    }

    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        // The scheme is stored before bit 0x20 is set, so the scheduled pass and both children
        // read the new value.
        this.mColorScheme = colorScheme;
        synchronized(this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

}
