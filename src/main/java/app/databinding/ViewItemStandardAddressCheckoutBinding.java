/*
 * Binds an item layout (an icon, a title and a message text inside a ConstraintLayout root) to a
 * description string, a completion flag and a ColorScheme. Each setter stores its value, sets one
 * dirty bit and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and reapplies only the views whose inputs changed. The completion flag chooses the
 * title's start drawable and tint, using the success or alert color from the scheme. The scheme
 * also colors the icon, the title, the message and the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.makane.pizzasqrd.R;
import app.theme.ColorScheme;
import app.koin.ViewBinder;

public class ViewItemStandardAddressCheckoutBinding extends AddressLayoutBinding {

    /**
     * There are no included layouts and no views found by id alone, so mapBindings locates all
     * four views (indices 0 to 3) through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewItemStandardAddressCheckoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemStandardAddressCheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call passes 0 local observable fields, which is why onFieldChange below always
        // returns false. bindings[1] to bindings[3] become the inherited img, txtTitle and
        // txtUnavailableMsg, and bindings[0] is the root kept here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Requires a non-null DataBindingComponent, because executeBindings calls through
        // mBindingComponent for the image filter, the root transform and the compound drawables.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.img.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTitle.setTag(null);
        this.txtUnavailableMsg.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, but invalidateAll narrows it to 0x8. That bit is
        // part of the 0xe, 0xc and 0x9 masks, so the first pass still binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // These ids are the same ones each setter reports through notifyPropertyChanged. Any
            // other id changes nothing and returns false, so the caller can tell this layout has
            // no such variable.
            if (23 == variableId) {
                setDesc((java.lang.String) variable);
            }
            else if (44 == variableId) {
                setIsCompleted((java.lang.Boolean) variable);
            }
            else if (15 == variableId) {
                setColorScheme((ColorScheme) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDesc(java.lang.String Desc) {
        // The value is stored before bit 0x1 is set so the next pass reads it. Only the message
        // text (mask 0x9) depends on this bit.
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsCompleted(java.lang.Boolean IsCompleted) {
        // Bit 0x2 reruns everything that depends on the flag: the drawable, the tint and the
        // success or alert color lookup (mask 0xe).
        this.mIsCompleted = IsCompleted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setColorScheme(ColorScheme ColorScheme) {
        // Bit 0x4 affects the plain colors (mask 0xc) and also the title tint (mask 0xe), since
        // the success and alert colors come from the scheme.
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Desc = mDesc;
        java.lang.Boolean IsCompleted = mIsCompleted;
        ColorScheme ColorScheme = mColorScheme;
        int colorSchemeSurface = 0;
        android.graphics.drawable.Drawable DrawableFromResrdDrawableIcInfoRedTxtTitleAndroidContextContextTxtTitleAndroidIcInfoRedIdentifier = null;
        int colorSchemeOnError = 0;
        int android_color_trans = 0;
        int colorSchemeOnPrimary = 0;
        int colorSchemeOnSurface = 0;
        int colorSchemeSuccess = 0;
        int colorSchemeAlert = 0;

        boolean oneIfTrueZeroIfFalse0 = false;
        if ((dirtyFlags & 0xeL) != 0) {
            // A null flag unboxes to false, so null takes the not-completed path.
            oneIfTrueZeroIfFalse0 = androidx.databinding.ViewDataBinding.safeUnbox(IsCompleted);



        // Bit 0x200 (completed) requests the success color and bit 0x100 requests the alert color,
        // so only one of the two is read from the scheme.
        if ((dirtyFlags & 0xeL) != 0) {
            if(oneIfTrueZeroIfFalse0) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
        }
        }
        // With a null scheme every color stays 0 and is still applied below.
        if ((dirtyFlags & 0xcL) != 0) {
            if (ColorScheme != null) {
                colorSchemeSurface = ColorScheme.getSurfaceColor();
                colorSchemeOnError = ColorScheme.getTitleColor();
                colorSchemeOnPrimary = ColorScheme.getIconColor();
                colorSchemeOnSurface = ColorScheme.getBorderColor();
                android_color_trans = ColorScheme.getMessageColor();
            }
        }
        // The info drawable is loaded only when the flag is non-null. Worked cases: true gives
        // ic_done_green with the success tint; false gives ic_info_red with the alert tint; null
        // gives no start drawable but still the alert tint.
        if ((dirtyFlags & 0x10L) != 0) {
            if (IsCompleted != null) {
                    dirtyFlags |= 0x80L;
                    DrawableFromResrdDrawableIcInfoRedTxtTitleAndroidContextContextTxtTitleAndroidIcInfoRedIdentifier= androidx.appcompat.content.res.AppCompatResources.getDrawable(this.txtTitle.getContext(), R.drawable.ic_info_red);
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {
            if ((dirtyFlags & 0x200L) != 0 && ColorScheme != null) {
                    colorSchemeSuccess = ColorScheme.getSuccessColor();
            }
            if ((dirtyFlags & 0x100L) != 0 && ColorScheme != null) {
                    colorSchemeAlert = ColorScheme.getAlertColor();
            }
        }
        android.graphics.drawable.Drawable txtTitleAndroidDrawableStartDiffWorkCase = null;
        int txtTitleAndroidColorAndroidColorTransDiffWorkCase = 0;
        if ((dirtyFlags & 0xeL) != 0) {
            if(oneIfTrueZeroIfFalse0) {
                txtTitleAndroidDrawableStartDiffWorkCase = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.txtTitle.getContext(), R.drawable.ic_done_green);
            }
            else {
                txtTitleAndroidDrawableStartDiffWorkCase =DrawableFromResrdDrawableIcInfoRedTxtTitleAndroidContextContextTxtTitleAndroidIcInfoRedIdentifier;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if(oneIfTrueZeroIfFalse0) {
                txtTitleAndroidColorAndroidColorTransDiffWorkCase =colorSchemeSuccess;
            }
            else {
                txtTitleAndroidColorAndroidColorTransDiffWorkCase =colorSchemeAlert;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.img, colorSchemeOnPrimary);
            this.mBindingComponent.getBindingAdapters().setOutlinedBackground(this.mboundView0,colorSchemeSurface,colorSchemeOnSurface,10);
            this.txtTitle.setTextColor(colorSchemeOnError);
            this.txtUnavailableMsg.setTextColor(android_color_trans);
        }
        // Drawable and tint are applied together, so they always reflect the same completion
        // state.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mBindingComponent.getBindingAdapters().setEndDrawable(this.txtTitle, txtTitleAndroidColorAndroidColorTransDiffWorkCase
                , txtTitleAndroidDrawableStartDiffWorkCase);
        }
        // Mask 0x9 means only desc or invalidate-all rewrites the message. A change to the scheme
        // or the flag alone leaves the text as it is.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.txtUnavailableMsg, Desc);
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): desc
        flag 1 (0x2L): isCompleted
        flag 2 (0x4L): colorScheme
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): isCompleted is false
        flag 5 (0x20L): isCompleted is true
        flag 6 (0x40L): isCompleted is null
        flag 7 (0x80L): isCompleted is not null
        flag 8 (0x100L): alert color needed
        flag 9 (0x200L): success color needed
      flag mapping end*/
}
