/*
 * Binds a checkout item row with an icon, title, description and two unavailable-notice texts. The
 * row is driven by title, description, completion and unavailability values and by a ColorScheme.
 * Dirty bits are 0x1 for mIsUnavailable, 0x2 description, 0x4 completion, 0x8 scheme, 0x10 title
 * and 0x20 for invalidate-all. executeBindings first derives visibility, completion state and
 * colors, then sets extra branch bits in its local flag copy so that later steps load only the
 * drawable and tint for the branch chosen. Tints, rounded backgrounds and the title drawable are
 * applied through the binding component, which the constructor requires.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.makane.pizzasqrd.R;
import androidx.appcompat.content.res.AppCompatResources;
import app.koin.ViewBinder;

public class ViewItemStandardCheckoutBinding extends ProductStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewItemStandardCheckoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root container at 0, then the image, title, description and two
        // unavailable texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewItemStandardCheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // executeBindings calls setImageColorFilter, setOutlinedBackground and setEndDrawable
        // through the component, so it must be present.
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        this.img.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDesc.setTag(null);
        this.txtTitle.setTag(null);
        this.txtUnavailable.setTag(null);
        this.txtUnavailableMsg.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 matches every mask in executeBindings, so the next pass reapplies all text,
                // visibility, colors and the title icon.
                mDirtyFlags = 0x20L;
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
        if (15 == variableId) {
            setColorScheme((app.theme.ColorScheme) variable);
        }
        else if (23 == variableId) {
            setDesc((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setIsCompleted((java.lang.Boolean) variable);
        }
        else if (57 == variableId) {
            setIsUnavailable((java.lang.Boolean) variable);
        }
        else if (111 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The title is applied under mask 0x30; like the other setters, it changes nothing
            // until executeBindings runs.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setIsUnavailable(@Nullable java.lang.Boolean IsUnavailable) {
        this.mIsUnavailable = IsUnavailable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setIsCompleted(@Nullable java.lang.Boolean IsCompleted) {
        this.mIsCompleted = IsCompleted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setColorScheme(@Nullable app.theme.ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setDesc(@Nullable java.lang.String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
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
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means bits set by setters during this pass
        // schedule a new rebind and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mIsUnavailable = this.mIsUnavailable;
        java.lang.String mDesc = this.mDesc;
        java.lang.Boolean mIsCompleted = this.mIsCompleted;
        app.theme.ColorScheme mColorScheme = this.mColorScheme;
        java.lang.String mTitle = this.mTitle;
        int txtUnavailableVISIBLEGONE = 0;
        int txtDescVISIBLEGONE = 0;
        int colorSchemeAccentColor = 0;
        int colorSchemeTitleText = 0;
        int colorSchemeIconTint = 0;
        int colorSchemeCardStroke = 0;
        int colorSchemeButtonText = 0;
        boolean isCompleted = false;
        Drawable infoDrawable = null;
        int completedTint = 0;
        int notCompletedTint = 0;
        Drawable titleDrawable = null;
        int titleTint = 0;

        if ((dirtyFlags & 0x21L) != 0) {
                    // safeUnbox turns a null Boolean into false, so an item with no unavailability
                    // value shows its description and hides both notices.
                    boolean isUnavailable = safeUnbox(mIsUnavailable);
                    if ((dirtyFlags & 0x21L) != 0) {
                        if(isUnavailable) {
                                // These branch bits change only the local copy and are not tested
                                // again in this method.
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // an unavailable item shows the unavailable texts instead of its description
                    txtUnavailableVISIBLEGONE = ((isUnavailable) ? (View.VISIBLE) : (View.GONE));
                    txtDescVISIBLEGONE = ((isUnavailable) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0x2c is completion 0x4 plus scheme 0x8 plus invalidate 0x20, because the title icon
        // depends on both the completion value and the scheme tints.
        if ((dirtyFlags & 0x2cL) != 0) {
                isCompleted = safeUnbox(mIsCompleted);
                if((dirtyFlags & 0x2cL) != 0) {
                    if(isCompleted) {
                            // The completed branch sets 0x8000, which selects unavailableIconTint
                            // below; the other branch sets 0x40 and 0x4000, which enable the info
                            // drawable and completedIconTint.
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                    }
                }
        }
        // With a null scheme all five colors stay 0.
        if ((dirtyFlags & 0x28L) != 0 && mColorScheme != null) {
                    colorSchemeAccentColor = mColorScheme.getAccentColor();
                    colorSchemeTitleText = mColorScheme.getTextColor();
                    colorSchemeIconTint = mColorScheme.getIconTint();
                    colorSchemeCardStroke = mColorScheme.getBorderColor();
                    colorSchemeButtonText = mColorScheme.getButtonTextColor();
        }
        // 0x40 is set only when isCompleted unboxed to false, so the info drawable is never loaded
        // for a completed item.
        if ((dirtyFlags & 0x40L) != 0) {
                    // A null mIsCompleted also unboxes to false and reaches this step, but then
                    // gets no drawable; only an explicit FALSE gets the red info icon.
                    boolean isCompletedSet = mIsCompleted != null;
                    if ((dirtyFlags & 0x40L) != 0) {
                        dirtyFlags |= isCompletedSet ? 0x800L : 0x400L;
                    }
                    infoDrawable = ((isCompletedSet) ? (AppCompatResources.getDrawable(txtTitle.getContext(), R.drawable.ic_info_red)) : (null));
        }
        // Each tint is read only when its branch bit was set above and a scheme exists; the tint
        // that is not chosen stays 0.
        if ((dirtyFlags & 0xc000L) != 0) {
                completedTint = (dirtyFlags & 0x8000L) != 0 && mColorScheme != null ? mColorScheme.getDisabledColor() : 0;
                notCompletedTint = (dirtyFlags & 0x4000L) != 0 && mColorScheme != null ? mColorScheme.getSuccessColor() : 0;
        }
        if ((dirtyFlags & 0x2cL) != 0) {
                // Example: TRUE gives the green done drawable with unavailableIconTint, FALSE
                // gives the red info drawable with completedIconTint, and null gives no drawable
                // with completedIconTint.
                titleDrawable = isCompleted ? AppCompatResources.getDrawable(txtTitle.getContext(), R.drawable.ic_done_green) : infoDrawable;
                titleTint = isCompleted ? completedTint : notCompletedTint;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.img, colorSchemeIconTint);
            // The root gets a rounded background with radius 10f, filled with the accent color and
            // stroked with cardStroke.
            this.mBindingComponent.getBindingAdapters().setOutlinedBackground(this.mboundView0, colorSchemeAccentColor, colorSchemeCardStroke, 10f);
            this.txtDesc.setTextColor(colorSchemeButtonText);
            this.txtTitle.setTextColor(colorSchemeTitleText);
            this.txtUnavailable.setTextColor(colorSchemeButtonText);
            this.txtUnavailableMsg.setTextColor(colorSchemeButtonText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.txtDesc, mDesc);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The description and the two notices switch visibility together, so exactly one of
            // the two groups is visible.
            this.txtDesc.setVisibility(txtDescVISIBLEGONE);
            this.txtUnavailable.setVisibility(txtUnavailableVISIBLEGONE);
            this.txtUnavailableMsg.setVisibility(txtUnavailableVISIBLEGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.txtTitle, mTitle);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The icon and its tint are applied in one call so that they always match the same
            // completion branch.
            this.mBindingComponent.getBindingAdapters().setEndDrawable(this.txtTitle, titleTint, titleDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
