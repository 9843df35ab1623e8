/*
 * Binds an expandable payment-options card to four Boolean flags and a ColorScheme. Each setter
 * stores its value and sets one bit in mDirtyFlags: 0x2 for isUnavailable, 0x4 for showProgress,
 * 0x8 for isCompleted, 0x10 for isExpanded and 0x20 for the scheme. invalidateAll() sets 0x40, which every
 * mask in executeBindings() includes. executeBindings() takes the pending bits under the lock and pushes only the affected
 * values into the views. The included progress layout receives the same color scheme.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import androidx.appcompat.content.res.AppCompatResources;
import app.theme.ColorScheme;

public class FragmentStandardPaymentMethodsBinding extends ExpandableOptionsBinding2 {
    /**
     * Slot 0, the root, includes one layout, full_screen_progress, whose binding lands at index 8
     * of the mapped array and becomes layoutProgress.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, but the constructor's call to invalidateAll() assigns 0x40 over it before any pass. Every
     * read and write of this field happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    /**
     * The arrow image sits in slot 2. executeBindings() swaps its drawable between the up and down arrows and
     * tints it from the scheme.
     */
    private final AppCompatImageView mboundView2;

    static {
        ViewDataBinding.IncludedLayouts _sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = _sIncludes;
        _sIncludes.setIncludes(0, new String[]{"full_screen_progress"}, new int[]{8}, new int[]{R.layout.full_screen_progress});
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        sViewsWithIds = _sViewsWithIds;
        // layoutTitle is found by its id and placed in slot 9. executeBindings() never touches it.
        _sViewsWithIds.put(R.id.layoutTitle, 9);
    }

    public FragmentStandardPaymentMethodsBinding(DataBindingComponent bindingComponent, View root) {
        // The array has ten slots, matching the indices the private constructor casts. Index 8
        // holds the included progress binding and index 9 the layoutTitle view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @Override
    public void setIsCompleted(Boolean IsCompleted) {
        // Like every setter here, it writes the field before setting its bit under the lock. If
        // executeBindings() clears the flags before the bit lands, the bit survives for the next pass; if after,
        // executeBindings() already reads the new value.
        this.mIsCompleted = IsCompleted;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }
    @Override
    public void setIsExpanded(Boolean IsExpanded) {
        // Bit 0x10 drives both the arrow drawable and the expanded state of layoutExpandable.
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }
    @Override
    public void setIsUnavailable(Boolean IsUnavailable) {
        // Bit 0x2 switches between the options list and the two unavailable texts.
        this.mIsUnavailable = IsUnavailable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }
    @Override
    public void setShowProgress(Boolean ShowProgress) {
        // Bit 0x4 only shows or hides the root view of the included progress layout.
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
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
        // Reads and clears the pending bits in one locked step. A setter that runs after this
        // point sets its bit again, so its change is picked up on the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied once into a local, so every branch of this pass works from the same
        // values.
        java.lang.Boolean isUnavailable = mIsUnavailable;
        java.lang.Boolean showProgress = mShowProgress;
        java.lang.Boolean isCompleted = mIsCompleted;
        java.lang.Boolean isExpanded = mIsExpanded;
        ColorScheme colorScheme = mColorScheme;

        int isUnavailableViewVisibility = 0;
        int iShowProgressViewVisibility = 0;
        int iShowOptionsViewVisibility = 0;
        boolean iIsUnavailable = false;
        boolean iShowProgress = false;
        boolean iIsCompleted = false;
        boolean iIsExpanded = false;
        int colorRemoveText = 0;
        int colorIncompleteText = 0;
        int iColorTransparent = 0;
        int iColorContentSurfaceVariant = 0;
        int iColorContentOnSurfaceVariant = 0;
        int iColorPrimaryText = 0;
        android.graphics.drawable.Drawable drawableIcInfoRed = null;
        android.graphics.drawable.Drawable drawableIcDoneGreen_ic_doneIcGreen = null;
        android.graphics.drawable.Drawable drawableIcArrowDown_ic_arrowUp = null;
        int colorErrorVariant = 0;

        // A null isUnavailable unboxes to false, so the options list shows and both unavailable
        // texts hide. A value of true flips all three.
        if ((dirtyFlags & 0x42) != 0) {
            iIsUnavailable = ViewDataBinding.safeUnbox(isUnavailable);
            if((dirtyFlags & 0x42) != 0) {
                if(iIsUnavailable) {
                    dirtyFlags |= 0x100;
                    dirtyFlags |= 0x1000;
                }
                else {
                    dirtyFlags |= 0x80;
                    dirtyFlags |= 0x800;
                }
            }

            isUnavailableViewVisibility = iIsUnavailable ? android.view.View.VISIBLE : android.view.View.GONE;
            iShowOptionsViewVisibility = iIsUnavailable ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x44) != 0) {
            iShowProgress = ViewDataBinding.safeUnbox(showProgress);
            if((dirtyFlags & 0x44) != 0) {
                if(iShowProgress) {
                    dirtyFlags |= 0x400;
                }
                else {
                    dirtyFlags |= 0x200;
                }
            }

            iShowProgressViewVisibility = iShowProgress ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Runs when either the completion flag or the scheme changed, because the title's color
        // depends on both. Completed sets 0x10000 and 0x100000, not completed sets 0x8000 and
        // 0x80000. Later steps read 0x8000, 0x10000 and 0x80000.
        if ((dirtyFlags & 0x68) != 0) {
            iIsCompleted = ViewDataBinding.safeUnbox(isCompleted);
            if((dirtyFlags & 0x68) != 0) {
                if(iIsCompleted) {
                    dirtyFlags |= 0x10000;
                    dirtyFlags |= 0x100000;
                }
                else {
                    dirtyFlags |= 0x8000;
                    dirtyFlags |= 0x80000;
                }
            }
        }

        if ((dirtyFlags & 0x50) != 0) {
            iIsExpanded = ViewDataBinding.safeUnbox(isExpanded);
            if((dirtyFlags & 0x50) != 0) {
                if(iIsExpanded) {
                    dirtyFlags |= 0x40000;
                }
                else {
                    dirtyFlags |= 0x20000;
                }
            }
            // Loaded from the image view's context. true gives ic_arrow_up, while false or null
            // gives ic_arrow_down.
            drawableIcArrowDown_ic_arrowUp = AppCompatResources.getDrawable(mboundView2.getContext(), iIsExpanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        }

        // With no scheme, every color stays 0. Those zeros are still applied below whenever bit
        // 0x20 or 0x40 is set.
        if(((dirtyFlags & 0x60) != 0) && (colorScheme != null)) {
            iColorContentSurfaceVariant = colorScheme.getSecondaryBackgroundColor();
            iColorContentOnSurfaceVariant = colorScheme.getSecondaryTextColor();
            iColorPrimaryText = colorScheme.getTextColor();
            colorErrorVariant = colorScheme.getErrorColor();
            iColorTransparent = android.graphics.Color.TRANSPARENT;
        }

        // Not completed: show the info icon only when a value was actually set
        if ((dirtyFlags & 0x80000) != 0) {
            boolean isNull = (isCompleted != null);
            if((dirtyFlags & 0x80000) != 0) {
                if(isNull) {
                    dirtyFlags |= 0x4000;
                }
                else {
                    dirtyFlags |= 0x2000;
                }
            }

            // Worked case: isCompleted false sets 0x80000 and is non-null, so ic_info_red loads.
            // isCompleted null also unboxes to false, but the drawable stays null, so the title
            // gets no icon.
            if(isNull)
                drawableIcInfoRed = AppCompatResources.getDrawable(titleTxt.getContext(), R.drawable.ic_info_red);
        }

        // At most one of the two colors is fetched per pass, because the branch above sets either
        // 0x10000 or 0x8000, never both.
        if((dirtyFlags & 0x18000) != 0) {
            if(((dirtyFlags & 0x10000) != 0) && (colorScheme != null)) {
                colorRemoveText = colorScheme.getSuccessColor();
            }
            if(((dirtyFlags & 0x8000) != 0) && (colorScheme != null)) {
                colorIncompleteText = colorScheme.getErrorColor();
            }
        }

        if ((dirtyFlags & 0x68) != 0) {
            // colorRemoveText now holds the chosen color: getSuccessColor() when completed, otherwise getErrorColor(). Both
            // stay 0 without a scheme.
            colorRemoveText = iIsCompleted ? colorRemoveText : colorIncompleteText;
            drawableIcDoneGreen_ic_doneIcGreen = iIsCompleted ? AppCompatResources.getDrawable(titleTxt.getContext(), R.drawable.ic_done_green) : drawableIcInfoRed;
        }

        if((dirtyFlags & 0x60) != 0) {
            // The surface-variant color fills the divider and is also passed, together with the
            // transparent color and 10f, for the root view.
            divider.setBackground(new ColorDrawable(iColorContentSurfaceVariant));
            layoutProgress.setColorScheme(colorScheme);
            mBindingComponent.getBindingAdapters().setOutlinedBackground(mboundView0, iColorTransparent, iColorContentSurfaceVariant, 10f);
            mBindingComponent.getBindingAdapters().setImageColorFilter(mboundView2, iColorContentOnSurfaceVariant);
            titleTxt.setTextColor(iColorPrimaryText);
            txtUnavailable.setTextColor(colorErrorVariant);
            txtUnavailableMsg.setTextColor(colorErrorVariant);
        }

        if ((dirtyFlags & 0x50) != 0) {
            // Expansion and arrow change under the same mask, so the arrow always matches
            // layoutExpandable.
            mBindingComponent.getBindingAdapters().setExpanded(layoutExpandable, iIsExpanded);
            mBindingComponent.getBindingAdapters().loadImage(mboundView2, drawableIcArrowDown_ic_arrowUp, 0.0f, 0.0f, 0, false, 0.0f, null, null);
        }

        if ((dirtyFlags & 0x42) != 0) {
            layoutOptions.setVisibility(iShowOptionsViewVisibility);
            txtUnavailable.setVisibility(isUnavailableViewVisibility);
            txtUnavailableMsg.setVisibility(isUnavailableViewVisibility);
        }

        if ((dirtyFlags & 0x44) != 0) {
            // Only the getRoot() view of the included layout is toggled. Its colors come through
            // setColorScheme in the 0x60 block.
            layoutProgress.getRoot().setVisibility(iShowProgressViewVisibility);
        }

        if ((dirtyFlags & 0x68) != 0) {
            // Text color and drawable go in one call, so both follow the same isCompleted value.
            mBindingComponent.getBindingAdapters().setEndDrawable(titleTxt, colorRemoveText, drawableIcDoneGreen_ic_doneIcGreen);
        }
        // Called on every pass, even when none of this binding's own bits were set.
        executeBindingsOn(layoutProgress);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        if(layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (44 == variableId) {
            setIsCompleted((Boolean) variable);
        }
        else if (49 == variableId) {
            setIsExpanded((Boolean) variable);
        }
        else if (57 == variableId) {
            setIsUnavailable((Boolean) variable);
        }
        else if (104 == variableId) {
            setShowProgress((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public void setColorScheme(ColorScheme ColorScheme) {
        // Bit 0x20 feeds every color step, including the completion color and the progress
        // layout's scheme.
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    private FragmentStandardPaymentMethodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 3–9 go to the superclass views. Slots 0 and 2 are kept here as mboundView0
        // and mboundView2.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[4]
                , (net.cachapa.expandablelayout.ExpandableLayout) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (app.databinding.ProgressLayoutBinding) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
        );
        // Checks that a ViewBinder binding component is present, since executeBindings() calls
        // mBindingComponent.getBindingAdapters() for several views.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.divider.setTag(null);
        this.layoutExpandable.setTag(null);
        this.layoutOptions.setTag(null);
        // Links the included progress binding to this one as its container.
        setContainedBinding(this.layoutProgress);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleTxt.setTag(null);
        this.txtUnavailable.setTag(null);
        this.txtUnavailableMsg.setTag(null);
        // Tagging the root with this binding lets the view be mapped back to it.
        root.setTag(R.id.dataBinding, this);
        // Leaves only the 0x40 bit set, so the first pass binds every view.
        invalidateAll();
    }

    public static FragmentStandardPaymentMethodsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (FragmentStandardPaymentMethodsBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_standard_payment_methods, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
