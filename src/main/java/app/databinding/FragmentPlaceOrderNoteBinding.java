/*
 * Binds an expandable note section to three inputs held in fields: showRequiredTxt, isExpanded and
 * colorScheme. Each setter stores its value, sets one bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later copies and clears those bits and updates only the views
 * whose inputs changed. Bit 0x8 means a full refresh and is part of every mask that
 * executeBindings tests, so invalidateAll, which the constructor calls, makes the first pass apply
 * every value.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makane.pizzasqrd.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.theme.ColorScheme;

public class FragmentPlaceOrderNoteBinding extends ExpandableNoteBinding2 {

    /**
     * No included layouts, so nothing is nested here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // layoutTitle has no binding expression, so it is found by its id and stored in slot 7 of
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 7);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    private final androidx.appcompat.widget.AppCompatImageView boundView2;
    private final TextView boundView6;

    public FragmentPlaceOrderNoteBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the view tree once and fills 8 slots, one per bound or id-mapped view.
        // The private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentPlaceOrderNoteBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The superclass receives the divider (slot 4), the expandable layout (3), slot 7, the
        // note EditText (5) and the title text view (1). Slots 0, 2 and 6 are kept as fields of
        // this class.
        super(bindingComponent, root, 0, (View) bindings[4],
                (net.cachapa.expandablelayout.ExpandableLayout) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
                (android.widget.EditText) bindings[5],
                (com.google.android.material.textview.MaterialTextView) bindings[1]);
        // Fails at construction when no binding component was supplied, because executeBindings
        // reaches several adapter methods through mBindingComponent.
        ensureBindingComponentIsNotNull(binding.AppBindingAdapters.class);
        // The tags only served to locate views during mapping, so they are cleared once the views
        // are stored.
        this.divider.setTag(null);
        this.layoutExpandable.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView6 = (TextView) bindings[6];
        this.boundView6.setTag(null);
        this.note.setTag(null);
        this.titleTxt.setTag(null);
        // Lets this binding be looked up later from its root view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty, so the first pass applies every value even if no setter is ever
        // called.
        invalidateAll();
    }

    /**
     * The field is written before bit 0x2 is set, so a pass that sees the bit also reads the new
     * value. This bit rebinds only the expanded state and the arrow icon.
     */
    @Override
    public void setIsExpanded(final Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Bit 0x1 drives the required label's visibility and, together with the accent color, the
     * title's compound drawable.
     */
    @Override
    public void setShowRequiredTxt(final Boolean ShowRequiredTxt) {
        this.mShowRequiredTxt = ShowRequiredTxt;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    /**
     * Copies and clears the dirty bits under the lock, so a setter running during this pass sets
     * fresh bits for the next pass instead of losing them. Example: after only
     * setShowRequiredTxt(true), the flags are 0x1. The 0xd and 0x9 tests pass, so boundView6
     * becomes VISIBLE and titleTxt gets the red info drawable. The 0xc and 0xa blocks are skipped,
     * so colors and the arrow stay as they were.
     */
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
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals, so the whole pass works from one consistent set of
        // values.
        final Boolean showRequiredTxt = this.mShowRequiredTxt;
        final Boolean isExpanded = this.mIsExpanded;
        final ColorScheme colorScheme = this.mColorScheme;

        boolean androidxDatabindingViewDataBindingSafeUnboxShowRequiredTxt = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsExpanded = false;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxShowRequiredTxtInfoOrRedNull = null;
        int colorSchemeNote = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowRequiredTxtTrueZeroNoteViewVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowRequiredTxtColorSchemeGetAccentColorNote = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowRequiredTxtTrueZeroColorSchemeGetSecondaryTextColorNote = 0;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxIsExpandedBoundView2ContextDrawableIcArrowUpNull = null;
        int colorSchemeBoundView6 = 0;
        int colorSchemeBoundView2 = 0;
        int colorSchemeDivider = 0;
        int colorSchemeTitleTxt = 0;
        int colorSchemeNoteViewBorder = 0;
        // 0xd covers showRequiredTxt, colorScheme or a full refresh. A null Boolean unboxes to
        // false, and a null scheme gives an accent color of 0.
        if ((dirtyFlags & 0xdL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showRequiredTxt)
            androidxDatabindingViewDataBindingSafeUnboxShowRequiredTxt = androidx.databinding.ViewDataBinding.safeUnbox(showRequiredTxt);
            if ((dirtyFlags & 0x9L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxShowRequiredTxt) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxShowRequiredTxt) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // read colorScheme.getAccentColor()
            androidxDatabindingViewDataBindingSafeUnboxShowRequiredTxtColorSchemeGetAccentColorNote = colorScheme != null ? colorScheme.getAccentColor() : 0;
            // Visibility depends only on showRequiredTxt, so it is recomputed under 0x9. True
            // gives VISIBLE; false or null gives GONE.
            if ((dirtyFlags & 0x9L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(showRequiredTxt) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowRequiredTxtTrueZeroNoteViewVisibility = ((androidxDatabindingViewDataBindingSafeUnboxShowRequiredTxt) ? (android.view.View.VISIBLE)
                        : (android.view.View.GONE));
            }
            // This drawable and the accent color read above are both passed to
            // setEndDrawable. That is why the accent is read even when only showRequiredTxt
            // changed. With showRequiredTxt false the drawable is null.
            if ((dirtyFlags & 0xdL) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxShowRequiredTxtInfoOrRedNull = ((androidxDatabindingViewDataBindingSafeUnboxShowRequiredTxt) ? (AppCompatResources.getDrawable(titleTxt.getContext(), R.drawable.ic_info_red))
                        : (null));
            }
            // Theme colors are read only when the scheme changed or on a full refresh, and only if
            // the scheme is non-null. With a null scheme every color stays 0, so the backgrounds
            // and text below become fully transparent.
            if (((dirtyFlags & 0xcL) != 0) && (colorScheme != null)) {

                // read colorScheme.getTextColor()
                colorSchemeNote = colorScheme.getTextColor();
                // read colorScheme.getSecondaryTextColor()
                androidxDatabindingViewDataBindingSafeUnboxShowRequiredTxtTrueZeroColorSchemeGetSecondaryTextColorNote = colorScheme.getSecondaryTextColor();
                // read colorScheme.getStrokeColor()
                colorSchemeBoundView6 = colorScheme.getStrokeColor();
                // read colorScheme.getBackgroundColor()
                colorSchemeNoteViewBorder = colorScheme.getBackgroundColor();
                // read colorScheme.getIconTint()
                colorSchemeDivider = colorScheme.getIconTint();
                // read colorScheme.getDividerColor()
                colorSchemeTitleTxt = colorScheme.getDividerColor();
                // read colorScheme.getBorderColor()
                colorSchemeBoundView2 = colorScheme.getBorderColor();
            }
        }
        // 0xa covers isExpanded or a full refresh. Expanded picks the up arrow; collapsed or null
        // picks the down arrow.
        if ((dirtyFlags & 0xaL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isExpanded)
            androidxDatabindingViewDataBindingSafeUnboxIsExpanded = androidx.databinding.ViewDataBinding.safeUnbox(isExpanded);
            if ((dirtyFlags & 0xaL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsExpanded) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            androidxDatabindingViewDataBindingSafeUnboxIsExpandedBoundView2ContextDrawableIcArrowUpNull = (androidxDatabindingViewDataBindingSafeUnboxIsExpanded ? (AppCompatResources.getDrawable(boundView2.getContext(), R.drawable.ic_arrow_up))
                    : (AppCompatResources.getDrawable(boundView2.getContext(), R.drawable.ic_arrow_down)));
        }
        // Divider color goes to the divider, background color to the root and icon tint to the
        // arrow image. Secondary text color goes to boundView6 and text color to the note and
        // title. Border and stroke colors go with 10f to the note through setOutlinedBackground.
        if ((dirtyFlags & 0xcL) != 0) {
            this.divider.setBackground(new android.graphics.drawable.ColorDrawable(colorSchemeTitleTxt));
            this.boundView0.setBackground(new android.graphics.drawable.ColorDrawable(colorSchemeNoteViewBorder));
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.boundView2, colorSchemeDivider);
            this.boundView6.setTextColor(androidxDatabindingViewDataBindingSafeUnboxShowRequiredTxtTrueZeroColorSchemeGetSecondaryTextColorNote);
            this.note.setTextColor(colorSchemeNote);
            this.mBindingComponent.getBindingAdapters().setOutlinedBackground(this.note, colorSchemeBoundView2, colorSchemeBoundView6, 10f);
            this.titleTxt.setTextColor(colorSchemeNote);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The expandable layout's state and the arrow image both follow isExpanded, so they
            // are always updated in the same pass.
            this.mBindingComponent.getBindingAdapters().setExpanded(this.layoutExpandable, androidxDatabindingViewDataBindingSafeUnboxIsExpanded);
            this.mBindingComponent.getBindingAdapters().loadImage(this.boundView2, androidxDatabindingViewDataBindingSafeUnboxIsExpandedBoundView2ContextDrawableIcArrowUpNull, 0f, 0f, 0
                    , false, 0f, null, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.boundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowRequiredTxtTrueZeroNoteViewVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mBindingComponent.getBindingAdapters().setEndDrawable(this.titleTxt, androidxDatabindingViewDataBindingSafeUnboxShowRequiredTxtColorSchemeGetAccentColorNote, androidxDatabindingViewDataBindingSafeUnboxShowRequiredTxtInfoOrRedNull);
        }
    }

    /**
     * Returns true while any bit is set, which holds from construction until the first
     * executeBindings because invalidateAll sets 0x8.
     */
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

    /**
     * Assigns rather than ORs 0x8. Bit 0x8 is in every mask, so any bits it replaces are covered
     * anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        super.requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Bit 0x4 triggers the color block and also the compound drawable update, since the accent
     * color comes from the scheme.
     */
    @Override
    public void setColorScheme(final ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): showRequiredTxt
        flag 1 (0x2L): isExpanded
        flag 2 (0x4L): colorScheme
        flag 3 (0x8L): null
    flag mapping end*/
}
