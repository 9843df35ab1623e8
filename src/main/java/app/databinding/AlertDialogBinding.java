/*
 * Binds a dialog layout to a ColorScheme and a nullable Boolean cancel flag. The layout has four
 * buttons, two images and two texts. Each setter stores its value, sets its own bit in mDirtyFlags
 * under the object lock, notifies listeners and asks for a rebind. executeBindings then copies and
 * clears those bits and updates only the views whose inputs changed. Bit 0x1 tracks the cancel
 * flag, 0x2 the color scheme and 0x4 a full refresh, so the views show no theme until a refresh or
 * a scheme bit has been bound.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class AlertDialogBinding extends BaseAlertDialogBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings fills only the nine
     * tagged views, in slots 0 through 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AlertDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The count 9 sets the size of the bindings array. The private constructor casts slots 1
        // to 8 into the base fields and keeps slot 0 as the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AlertDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Fails at construction if no binding component was supplied, since executeBindings later
        // calls its binding adapters to tint the two images.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        // Clearing the tags removes the markers that mapBindings used to find each bound view.
        this.btnNegative.setTag(null);
        this.btnNegativeColumn.setTag(null);
        this.btnPositive.setTag(null);
        this.btnPositiveColumn.setTag(null);
        this.imgClose.setTag(null);
        this.imgIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtMessage.setTag(null);
        this.txtTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        root.setTag(R.id.dataBinding, this);
        // Marks the whole layout dirty, so the first bind applies the colors and close-icon
        // visibility even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced. The 0x4 bit alone
                // still passes both the 0x5 and the 0x6 checks in executeBindings, so every view
                // is refreshed.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 goes to the color scheme and id 42 to the cancel flag. Any other id returns false,
        // so a generic caller can tell the variable is not part of this layout. A value of the
        // wrong type throws ClassCastException at the cast.
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (42 == variableId) {
            setIsCancelable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCancelable(Boolean IsCancelable) {
        this.mIsCancelable = IsCancelable;
        synchronized(this) {
            // Bit 0x1 reaches only the close-icon visibility block, so the colors are left as they
            // are.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 42 that setVariable maps, so property listeners hear about the change.
        notifyPropertyChanged(42);
        requestRebind();
    }
    @Override
    public void setColorScheme(ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            // Bit 0x2 alone repaints every color but does not change the close icon's visibility.
            mDirtyFlags |= 0x2L;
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
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // leaves a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // isCancelable
        Boolean isCancelable = mIsCancelable;
        // colorScheme
        ColorScheme colorScheme = mColorScheme;
        // These zero defaults are what the views receive when colorScheme is null. A null scheme
        // therefore writes color value 0 to every target instead of skipping them.
        int colorSchemeIconColor = 0;
        int colorSchemeBackgroundColor = 0;
        int colorSchemeTextColor = 0;
        int colorSchemeSecondaryColor = 0;
        int colorSchemePositiveButtonTextColor = 0;

        int isCancelableVisibilityGoneGone = 0;
        boolean isCancelableUnboxed = false;

        // The mask 0x5 combines the cancel bit and the refresh bit. For example, after
        // setIsCancelable(true) the flags are 0x1: 0x1 & 0x5 is nonzero but 0x1 & 0x6 is zero, so
        // only the close icon is touched.
        if ((dirtyFlags & 0x5L) != 0) {



                // read isCancelable
                isCancelableUnboxed = ViewDataBinding.safeUnbox(isCancelable);
                if((dirtyFlags & 0x5L) != 0) {
                    if(isCancelableUnboxed) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        // read isCancelable ? View.VISIBLE : View.GONE
        isCancelableVisibilityGoneGone = ((isCancelableUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (colorScheme != null) {
                    // read colorScheme.iconColor
                    colorSchemeIconColor = colorScheme.getIconColor();
                    // read colorScheme.backgroundColor
                    colorSchemeBackgroundColor = colorScheme.getBackgroundColor();
                    // read colorScheme.textColor
                    colorSchemeTextColor = colorScheme.getTextColor();
                    // read colorScheme.secondaryColor
                    colorSchemeSecondaryColor = colorScheme.getSecondaryColor();
                    // read colorScheme.positiveButtonTextColor
                    colorSchemePositiveButtonTextColor = colorScheme.getPositiveButtonTextColor();
                }
        }
        // The writes use the same 0x6 mask as the reads, so colors are pushed only when the scheme
        // changed or a full refresh is pending.
        if ((dirtyFlags & 0x6L) != 0) {
            // Both negative buttons use the secondary color for their text and stroke, while the
            // positive buttons take a separate text color.
            this.btnNegative.setTextColor(colorSchemeSecondaryColor);
            this.btnNegative.setStrokeColor(android.content.res.ColorStateList.valueOf(colorSchemeSecondaryColor));
            this.btnNegativeColumn.setTextColor(colorSchemeSecondaryColor);
            this.btnNegativeColumn.setStrokeColor(android.content.res.ColorStateList.valueOf(colorSchemeSecondaryColor));
            this.btnPositive.setTextColor(colorSchemePositiveButtonTextColor);
            this.btnPositiveColumn.setTextColor(colorSchemePositiveButtonTextColor);
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.imgClose, colorSchemeIconColor);
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.imgIcon, colorSchemeIconColor);
            // A new ColorDrawable is built on every color pass and replaces the root layout's
            // background.
            this.mboundView0.setBackground(new ColorDrawable(colorSchemeBackgroundColor));
            this.txtMessage.setTextColor(colorSchemeTextColor);
            this.txtTitle.setTextColor(colorSchemeTextColor);
            // Background tints are applied only when the build SDK is 21 or higher. On older
            // builds the positive buttons still get their text color but keep their existing tint.
            if(ViewDataBinding.getBuildSdkInt() >= 21) {
                this.btnPositive.setBackgroundTintList(ColorStateList.valueOf(colorSchemeSecondaryColor));
                this.btnPositiveColumn.setBackgroundTintList(ColorStateList.valueOf(colorSchemeSecondaryColor));
            }
        }
        // safeUnbox turns a null flag into false, so null and false both hide the close icon with
        // GONE, and only true shows it.
        if ((dirtyFlags & 0x5L) != 0) {
            this.imgClose.setVisibility(isCancelableVisibilityGoneGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCancelable
        flag 1 (0x2L): colorScheme
        flag 2 (0x4L): null
        flag 3 (0x8L): isCancelable ? View.VISIBLE : View.GONE
        flag 4 (0x10L): isCancelable ? View.VISIBLE : View.GONE
    flag mapping end*/
}
