/*
 * Binds a color scheme, a completion flag and an expanded flag onto a status row with a title, an
 * arrow image, a divider and an expandable section. Setters record 0x1 (isCompleted), 0x2
 * (isExpanded) and 0x4 (colorScheme) in mDirtyFlags, and 0x8 marks a full invalidation.
 * executeBindings snapshots those bits and adds branch bits: 0x80 and 0x800 when completed, 0x40
 * and 0x400 when not. Later steps read these branch bits to choose the title's color and end icon.
 * Because that color comes from the scheme, a scheme change alone also recomputes the title's
 * status.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import androidx.appcompat.content.res.AppCompatResources;
import app.theme.ColorScheme;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ExpandableStatusItemBinding extends ExpandableStatusItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no bindings; mapBindings puts them at indices 5 and 6 of
        // the 7-slot array.
        sViewsWithIds.put(R.id.layoutTitle, 5);
        sViewsWithIds.put(R.id.layoutOptions, 6);
    }

    /**
     * The root layout and the arrow image are bound in executeBindings but are not passed to the
     * base constructor, so they are kept here.
     */
    private final ConstraintLayout mboundView0;

    private final AppCompatImageView mboundView2;

    private long mDirtyFlags = -1L;

    public ExpandableStatusItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 slots are: 0 root, 1 title, 2 arrow, 3 expandable layout, 4 divider, 5 title
        // layout, 6 options layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ExpandableStatusItemBinding(DataBindingComponent bindingComponent, View root,
                 Object[] bindings) {
        super(
                                bindingComponent,
                                root,
                                0
                                , (View)bindings[4],
                (ExpandableLayout)bindings[3],
                (LinearLayoutCompat)bindings[6],
                (ConstraintLayout)bindings[5],
                (MaterialTextView)bindings[1]
        );
        // Needed because every adapter call in executeBindings goes through mBindingComponent.
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        this.divider.setTag(null);
        this.layoutExpandable.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleTxt.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setIsCompleted(Boolean isCompleted) {
        this.mIsCompleted = isCompleted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setIsExpanded(Boolean isExpanded) {
        this.mIsExpanded = isExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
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
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (44 == variableId) {
            setIsCompleted((Boolean) variable);
        }
        else if (49 == variableId) {
            setIsExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x8, which is part of every mask below, so the next
            // pass rebinds everything.
            mDirtyFlags = 8L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isCompleted = mIsCompleted;
        Boolean isExpanded = mIsExpanded;
        ColorScheme colorScheme = mColorScheme;
        // 0xd covers isCompleted, colorScheme and invalidation; the scheme bit is included because
        // the title color depends on the completion branch.
        long completedDirty = dirtyFlags & 0xdL;
        int titleColor = 0;
        boolean completed;
        if (completedDirty != 0) {
            // A null isCompleted unboxes to false and takes the not-completed branch.
            completed = ViewDataBinding.safeUnbox(isCompleted);
            if (completedDirty != 0) {
                if (completed) {
                    // These bits steer later steps: 0x80 lets the success color be read, 0x40 the
                    // error color, and 0x400 enables the info-icon check.
                    dirtyFlags = dirtyFlags | 0x80L | 0x800L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x400L;
                }
            }
        } else {
            completed = false;
        }
        long expandedDirty = dirtyFlags & 0xaL;
        Drawable statusDrawable = null;
        boolean expanded;
        Drawable arrowDrawable;
        if (expandedDirty != 0) {
            expanded = ViewDataBinding.safeUnbox(isExpanded);
            if (expandedDirty != 0) {
                dirtyFlags |= expanded ? 0x200L : 0x100L;
            }
            // Expanded shows the up arrow and collapsed the down arrow, both resolved with the
            // arrow view's context.
            arrowDrawable = expanded ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_arrow_up)
                    : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_arrow_down);
        } else {
            expanded = false;
            arrowDrawable = null;
        }
        int textColor;
        int surfaceColor;
        int iconColor;
        int secondaryColor;
        // With a null scheme, or when neither 0x4 nor 0x8 is set, all four colors are 0; in the
        // first case those zeros are still applied below.
        if ((dirtyFlags & 0xcL) != 0 && colorScheme != null) {
            textColor = colorScheme.getTextColor();
            surfaceColor = colorScheme.getSurfaceColor();
            iconColor = colorScheme.getIconColor();
            secondaryColor = colorScheme.getSecondaryColor();
        } else {
            textColor = 0;
            surfaceColor = 0;
            iconColor = 0;
            secondaryColor = 0;
        }
        // 0x400 is set only when this pass took the not-completed branch.
        long notCompletedDirty = dirtyFlags & 0x400L;
        Drawable infoDrawable;
        if (notCompletedDirty != 0) {
            // the info icon is shown only when a completion state has been set
            boolean hasCompletedValue = isCompleted != null;
            if (notCompletedDirty != 0) {
                dirtyFlags |= hasCompletedValue ? 0x20L : 0x10L;
            }
            if (hasCompletedValue) {
                infoDrawable = AppCompatResources.getDrawable(titleTxt.getContext(), R.drawable.ic_info_red);
            } else {
                infoDrawable = null;
            }
        } else {
            infoDrawable = null;
        }
        int successColor;
        int errorColor;
        // Only the color of the branch taken is read from the scheme; the other stays 0.
        if ((dirtyFlags & 0xc0L) != 0) {
            successColor = (dirtyFlags & 0x80L) != 0 && colorScheme != null ? colorScheme.getSuccessColor() : 0;
            errorColor = (dirtyFlags & 0x40L) != 0 && colorScheme != null ? colorScheme.getErrorColor() : 0;
        } else {
            errorColor = 0;
            successColor = 0;
        }
        long statusDirty = dirtyFlags & 0xdL;
        if (statusDirty != 0) {
            // Worked cases: FALSE with a scheme sets 0x40|0x400, giving the error color and the
            // red info icon. Null also gives the error color, but infoDrawable stays null, so no
            // icon is shown. TRUE gives the success color and the green done icon.
            titleColor = completed ? successColor : errorColor;
            statusDrawable = completed ? AppCompatResources.getDrawable(titleTxt.getContext(), R.drawable.ic_done_green) : infoDrawable;
        }

        // Scheme colors go to the divider, the root's outlined background (with a fixed 10.0f
        // argument), the arrow's tint and the title text.
        if ((dirtyFlags & 0xcL) != 0) {
            this.divider.setBackground(new ColorDrawable(secondaryColor));
            this.mBindingComponent.getBindingAdapters().setOutlinedBackground(this.mboundView0, surfaceColor, secondaryColor, 10.0f);
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.mboundView2, iconColor);
            this.titleTxt.setTextColor(textColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The section's expanded state and the arrow direction change together on 0x2 or
            // invalidation.
            this.mBindingComponent.getBindingAdapters().setExpanded(this.layoutExpandable, expanded);
            this.mBindingComponent.getBindingAdapters().loadImage(this.mboundView2, arrowDrawable, 0f, 0f, 0x0, false, 0f, null, null);
        }
        if (statusDirty != 0) {
            // The title's color and end icon are set in one call, so both always reflect the same
            // completion branch.
            this.mBindingComponent.getBindingAdapters().setEndDrawable(this.titleTxt, titleColor, statusDrawable);
        }
    }

}
