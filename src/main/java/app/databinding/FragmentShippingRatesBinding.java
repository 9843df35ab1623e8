/*
 * Binds an expandable option row made of a title with a status icon, an arrow that follows the
 * expanded state, a divider and an expandable layout. Four setters (showRequiredTxt, isExpanded,
 * colorScheme, isDone) each set one dirty bit and request a rebind. executeBindings turns those
 * bits into view updates, partly through helper calls on mBindingComponent. The title icon depends
 * on isDone and showRequiredTxt: a done icon in the done color, or else an optional required-info
 * icon in the pending color.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import androidx.appcompat.content.res.AppCompatResources;

public class FragmentShippingRatesBinding extends ExpandableOptionsBinding3 {
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * layoutTitle and layoutOptions have ids only and take slots 5 and 6 of the 7 slots passed to
     * mapBindings.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 5);
        sViewsWithIds.put(R.id.layoutOptions, 6);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public FragmentShippingRatesBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentShippingRatesBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (net.cachapa.expandablelayout.ExpandableLayout) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        // Checks at construction that a binding component was supplied, because executeBindings
        // calls through mBindingComponent for several views.
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        this.divider.setTag(null);
        this.layoutExpandable.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleTxt.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the variable {@code showRequiredTxt}
     *
     * @param showRequiredTxt value to set
     */

    @Override
    public void setShowRequiredTxt(@androidx.annotation.Nullable java.lang.Boolean showRequiredTxt) {
        // Bit 0x1. It affects only the title icon, through the 0x2d mask.
        this.mShowRequiredTxt = showRequiredTxt;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);

        super.requestRebind();
    }

    /**
     * Sets the variable {@code isExpanded}
     *
     * @param isExpanded value to set
     */

    @Override
    public void setIsExpanded(@androidx.annotation.Nullable java.lang.Boolean isExpanded) {
        // Bit 0x2. It drives the expandable layout and the arrow image through the 0x22 mask.
        this.mIsExpanded = isExpanded;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);

        super.requestRebind();
    }

    /**
     * Sets the variable {@code colorScheme}
     *
     * @param colorScheme value to set
     */

    @Override
    public void setColorScheme(@androidx.annotation.Nullable app.theme.ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            // Bit 0x4 is in both the 0x24 mask (colors) and the 0x2d mask (icon tint).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);

        super.requestRebind();
    }

    /**
     * Sets the variable {@code isDone}
     *
     * @param isDone value to set
     */

    @Override
    public void setIsDone(@androidx.annotation.Nullable java.lang.Boolean isDone) {
        this.mIsDone = isDone;
        synchronized (this) {
            // Bit 0x8 triggers the icon recalculation in the 0x2d mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);

        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setColorScheme((app.theme.ColorScheme) variable);
        }
        else if (45 == variableId) {
            setIsDone((java.lang.Boolean) variable);
        }
        else if (49 == variableId) {
            setIsExpanded((java.lang.Boolean) variable);
        }
        else if (105 == variableId) {
            setShowRequiredTxt((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings (0x22, 0x24, 0x2d), so one full
            // invalidate redraws every view.
            mDirtyFlags = 0x20L;
        }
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter called during the pass sets its
            // bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean showRequiredTxt = mShowRequiredTxt;
        java.lang.Boolean isExpanded = mIsExpanded;
        app.theme.ColorScheme colorScheme = mColorScheme;
        java.lang.Boolean isDone = mIsDone;
        boolean expanded = false;
        Drawable arrowExpandDrawable = null;
        int titleColor = 0;
        int backgroundColor = 0;
        int arrowCollapsedColor = 0;
        int dividerColor = 0;
        boolean done = false;
        Drawable titleIconDrawable = null;
        int doneColor = 0;
        int titleIconColor = 0;

        if ((dirtyFlags & 0x22L) != 0) {
            // read isExpanded
            expanded = safeUnbox(isExpanded);
            if ((dirtyFlags & 0x22L) != 0) {
                if (expanded) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            arrowExpandDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), ((expanded) ? (R.drawable.ic_arrow_up) : (R.drawable.ic_arrow_down)));
        }
        // Colors are read only when the scheme is non-null; otherwise they stay 0.
        if ((dirtyFlags & 0x24L) != 0 && colorScheme != null) {
            titleColor = colorScheme.getTextColor();
            backgroundColor = colorScheme.getBackgroundColor();
            arrowCollapsedColor = colorScheme.getIconColor();
            dividerColor = colorScheme.getDividerColor();
        }
        // 0x2d is 0x20, 0x8, 0x4 or 0x1. The icon's drawable and tint depend on isDone,
        // colorScheme and showRequiredTxt, so a change to any of them recomputes it.
        if ((dirtyFlags & 0x2dL) != 0) {
            // read isDone
            done = safeUnbox(isDone);
            if ((dirtyFlags & 0x2dL) != 0) {
                if (done) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                } else {
                    // When not done, 0x40 opens the showRequiredTxt check below and 0x1000 selects
                    // the pending color. When done, 0x2000 selects the done color.
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        // the required icon is only looked at when the item is not done
        if ((dirtyFlags & 0x40L) != 0) {
            boolean requiredShown = safeUnbox(showRequiredTxt);
            if ((dirtyFlags & 0x40L) != 0) {
                if (requiredShown) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if (requiredShown) {
                titleIconDrawable = AppCompatResources.getDrawable(titleTxt.getContext(), R.drawable.ic_info_red);
            }
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // A null scheme leaves both colors 0. Only the one matching the done state is read.
            doneColor = (dirtyFlags & 0x2000L) != 0 && colorScheme != null ? colorScheme.getDoneColor() : 0;
            titleIconColor = (dirtyFlags & 0x1000L) != 0 && colorScheme != null ? colorScheme.getPendingColor() : 0;
        }
        // Example: isDone false and showRequiredTxt true give flags 0x40 and 0x1000, ic_info_red
        // and the pending color, and this branch changes nothing. isDone true gives 0x2000, skips
        // the 0x40 block and ends with ic_done_green in the done color.
        if ((dirtyFlags & 0x2dL) != 0) {
            if (done) {
                titleIconDrawable = AppCompatResources.getDrawable(titleTxt.getContext(), R.drawable.ic_done_green);
            }
            if (done) {
                titleIconColor = doneColor;
            }
        } else {
            // These resets are harmless, because the write at the end uses the same 0x2d mask and
            // is skipped when this branch runs.
            titleIconDrawable = null;
            titleIconColor = 0;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.divider.setBackground(new ColorDrawable(dividerColor));
            this.mboundView0.setBackground(new ColorDrawable(backgroundColor));
            // The arrow is tinted with the scheme's icon color, separately from the image set in
            // the expanded block.
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.mboundView2, arrowCollapsedColor);
            this.titleTxt.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // The expanded state and the arrow image are written in the same block, so they
                // always change together.
                this.mBindingComponent.getBindingAdapters().setExpanded(this.layoutExpandable, expanded);
                this.mBindingComponent.getBindingAdapters().loadImage(this.mboundView2, arrowExpandDrawable, 0f, 0f, 0, false, 0f, null, null);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
                this.mBindingComponent.getBindingAdapters().setEndDrawable(this.titleTxt, titleIconColor, titleIconDrawable);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
