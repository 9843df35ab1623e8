/*
 * Binds a note input view that can expand and collapse to three inputs: a colour scheme, whether
 * the required marker shows, and whether the section is expanded. Each setter stores its value,
 * sets its own bit in mDirtyFlags under the lock and requests a rebind. executeBindings later
 * snapshots and clears those bits, then pushes only the affected values to the views. Colours,
 * backgrounds and icons go through adapters reached from the binding component, so a ViewBinder
 * component must be supplied before any pass runs.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class FragmentPlaceOrderNoteStandardBinding extends ExpandableNoteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 7 holds the title layout, a view with an id but no binding expression, so its tag
        // is never cleared and it is only handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Bit map of pending work: 0x1 required-marker flag, 0x2 expanded flag, 0x4 colour scheme, 0x8
     * full refresh. The constructor's invalidateAll replaces the initial all-ones value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentPlaceOrderNoteStandardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns eight slots, indexed as the casts in the
        // private constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentPlaceOrderNoteStandardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (net.cachapa.expandablelayout.ExpandableLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.EditText) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        ensureBindingComponentIsNotNull(ViewBinder.class);
        // Clearing the tags that mapBindings used to locate the bound views leaves those tags free
        // for other use.
        this.divider.setTag(null);
        this.layoutExpandable.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.note.setTag(null);
        this.titleTxt.setTag(null);
        // Storing the binding on the root lets code that only holds the view retrieve this
        // binding.
        root.setTag(R.id.dataBinding, this);
        // runs the first time
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every write block in executeBindings tests 0x8, so the next pass rewrites every view
            // no matter which setters were called.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first pass, and again after any setter, because
        // every setter leaves a bit set.
        synchronized (this) {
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
            setColorScheme((ColorScheme) variable);
        }
        else if (49 == variableId) {
            setIsExpanded((Boolean) variable);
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
    public void setColorScheme(@Nullable ColorScheme ColorScheme) {
        // The value is stored before the bit is set, so by the time executeBindings sees 0x4 the
        // field already holds the new scheme.
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setShowRequiredTxt(@Nullable Boolean ShowRequiredTxt) {
        this.mShowRequiredTxt = ShowRequiredTxt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setIsExpanded(@Nullable Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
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
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a setter that runs during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean booleanValueOfShowRequiredTxt = mShowRequiredTxt;
        java.lang.Boolean booleanValueOfIsExpanded = mIsExpanded;
        ColorScheme colorScheme = mColorScheme;
        int titleTint;
        int textColor;
        int noteBackgroundColor;
        int requiredTxtVisibility;
        int secondaryColor;
        int viewTint;
        int iconTint;
        int strokeColor;
        int dividerColor;
        Drawable titleDrawable;

        // 0xd covers the required-marker, colour-scheme and full-refresh bits, the inputs behind
        // the title icon and tint. An expanded-only change (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            // A null flag unboxes to false, so an unset marker behaves as hidden and the title
            // gets no icon.
            boolean showRequiredTxt = safeUnbox(booleanValueOfShowRequiredTxt);
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= showRequiredTxt ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= showRequiredTxt ? 0x200L : 0x100L;
            }
            titleTint = colorScheme != null ? colorScheme.getTitleTint() : 0;
            // Example: after setShowRequiredTxt(false) alone, dirtyFlags is 0x1, so the marker
            // text becomes GONE. After a scheme-only change (0x4) the value stays VISIBLE, but it
            // is not applied below because the write also tests 0x9.
            if ((dirtyFlags & 0x9L) != 0 && !showRequiredTxt) {
                requiredTxtVisibility = View.GONE;
            } else {
                requiredTxtVisibility = View.VISIBLE;
            }
            if (showRequiredTxt) {
                titleDrawable = AppCompatResources.getDrawable(this.titleTxt.getContext(), R.drawable.ic_info_red);
            } else {
                titleDrawable = null;
            }
            // Colours are read only when the scheme or full-refresh bit is set. Otherwise they
            // stay 0 and are never written, because the write block uses the same 0xc test.
            if ((dirtyFlags & 0xcL) != 0 && colorScheme != null) {
                textColor = colorScheme.getTextColor();
                secondaryColor = colorScheme.getSecondaryColor();
                viewTint = colorScheme.getViewTint();
                iconTint = colorScheme.getIconTint();
                strokeColor = colorScheme.getStrokeColor();
                dividerColor = colorScheme.getDividerColor();
                noteBackgroundColor = colorScheme.getNoteBackgroundColor();
            } else {
                noteBackgroundColor = 0;
                secondaryColor = 0;
                viewTint = 0;
                iconTint = 0;
                textColor = 0;
                strokeColor = 0;
                dividerColor = 0;
            }
        } else {
            noteBackgroundColor = 0;
            requiredTxtVisibility = View.VISIBLE;
            secondaryColor = 0;
            titleTint = 0;
            viewTint = 0;
            iconTint = 0;
            textColor = 0;
            strokeColor = 0;
            dividerColor = 0;
            titleDrawable = null;
        }
        long expandedDirtyFlags = dirtyFlags & 0xaL;
        Drawable arrowDrawable;
        boolean isExpanded;
        // 0xa is the expanded flag or full refresh. The arrow points up when the section is
        // expanded and down when it is collapsed, and null counts as collapsed.
        if (expandedDirtyFlags != 0) {
            isExpanded = safeUnbox(booleanValueOfIsExpanded);
            if (expandedDirtyFlags != 0) {
                dirtyFlags |= isExpanded ? 0x80L : 0x40L;
            }
            arrowDrawable = isExpanded ? AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.ic_arrow_up)
                    : AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.ic_arrow_down);
        } else {
            isExpanded = false;
            arrowDrawable = null;
        }
        if (((dirtyFlags & 0xcL) != 0)) {
            this.divider.setBackground(new ColorDrawable(dividerColor));
            mBindingComponent.getBindingAdapters().setOutlinedBackground(this.mboundView0, viewTint, strokeColor, 10.0F);
            mBindingComponent.getBindingAdapters().setImageColorFilter(this.mboundView2, iconTint);
            this.mboundView6.setTextColor(secondaryColor);
            this.note.setTextColor(textColor);
            // The note field's stroke reuses dividerColor, so the divider line and the note border
            // always share one colour.
            mBindingComponent.getBindingAdapters().setOutlinedBackground(this.note, noteBackgroundColor, dividerColor, 10.0F);
            this.titleTxt.setTextColor(textColor);
        }
        if (((dirtyFlags & 0xaL) != 0)) {
            mBindingComponent.getBindingAdapters().setExpanded(this.layoutExpandable, isExpanded);
            // The arrow goes through loadImage with only the drawable set. The remaining arguments
            // are zeros, false and nulls.
            mBindingComponent.getBindingAdapters().loadImage(this.mboundView2, arrowDrawable, 0.0F, 0.0F, 0, false, 0.0F, null, null);
        }
        if (((dirtyFlags & 0x9L) != 0)) {
            this.mboundView6.setVisibility(requiredTxtVisibility);
        }
        if (((dirtyFlags & 0xdL) != 0)) {
            // The tint and the icon are applied together, so a null drawable removes the info icon
            // whenever the marker is off.
            mBindingComponent.getBindingAdapters().setEndDrawable(this.titleTxt, titleTint, titleDrawable);
        }
    }
}
