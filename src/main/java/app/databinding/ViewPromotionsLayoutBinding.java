/*
 * Binds an expandable coupon-code section: a title row with an arrow icon opens or closes an
 * ExpandableLayout that holds an input field, an error text and a divider. When done, the title
 * gains a trailing check icon. The setters for isExpanded, colorScheme, isDone and error set bits
 * 0x1, 0x2, 0x4 and 0x8 and request a rebind, while invalidateAll sets 0x10, which every mask in
 * executeBindings includes. executeBindings first derives values for each dirty variable, then
 * writes them to the views, sending elevation, image tint, max lines, expansion and the arrow
 * image through mBindingComponent.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.koin.ViewBinder;
import androidx.appcompat.content.res.AppCompatResources;
import app.theme.ColorScheme;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ViewPromotionsLayoutBinding extends PromotionsLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layoutTitle carries an id but no binding expression, so it is placed at slot 8 by its id
        // rather than by tag.
        sViewsWithIds.put(R.id.layoutTitle, 8);
    }

    // views
    private final ConstraintLayout mboundView0;
    private final AppCompatImageView mboundView2;
    private long mDirtyFlags = -1L;

    public ViewPromotionsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 root, 1 title, 2 arrow image, 3 expandable layout, 4 divider, 5 coupon
        // label, 6 edit text, 7 error text, 8 title row.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewPromotionsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[6]
                , (MaterialTextView) bindings[5]
                , (View) bindings[4]
                , (ExpandableLayout) bindings[3]
                , (ConstraintLayout) bindings[8]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[7]
        );
        // Throws at construction when no binding component was given, because executeBindings
        // calls through mBindingComponent for several views.
        ensureBindingComponentIsNotNull(ViewBinder.class);

        this.couponCodeEditText.setTag(null);
        this.couponCodeTxt.setTag(null);
        this.divider.setTag(null);
        this.layoutExpandable.setTag(null);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);

        this.titleTxt.setTag(null);
        this.txtError.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    /**
     * @param error The variable value
     */
    @Override
    public void setError(String error) {
        // A null error makes the next pass find errorBoolean false, write null text to txtError
        // and set it to visibility 8.
        mError = error;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    /**
     * @param isDone The variable value
     */
    @Override
    public void setIsDone(Boolean isDone) {
        mIsDone = isDone;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    /**
     * @param isExpanded The variable value
     */
    @Override
    public void setIsExpanded(Boolean isExpanded) {
        mIsExpanded = isExpanded;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final Boolean isExpanded = mIsExpanded;
        final ColorScheme colorScheme = mColorScheme;
        final Boolean isDone = mIsDone;
        final String error = mError;
        // These defaults reach a view only when their variable is dirty. For example, a dirty but
        // null scheme writes color 0, a transparent ColorDrawable, to both backgrounds.
        Drawable drawableExpansionSwitchIcon = null;

        int colorError = 0;

        int colorOnSurface = 0;

        int colorOnSurfaceTertiary = 0;

        int colorSurfaceSecondary = 0;

        int visibilityTxtCouponCodeError = 0;

        int colorSurface = 0;

        int titleTxtEndDrawableTint = 0;

        int colorDivider = 0;

        boolean isExpandedBoolean = false;
        boolean isDoneBoolean = false;
        boolean errorBoolean = false;

        // region Dirty Flags
        final boolean dirtyFlagHasIsExpanded = (dirtyFlags & 0x11L) != 0;
        final boolean dirtyFlagHasColorScheme = (dirtyFlags & 0x12L) != 0;
        final boolean dirtyFlagHasIsDone = (dirtyFlags & 0x14L) != 0;
        final boolean dirtyFlagHasError = (dirtyFlags & 0x18L) != 0;
        // endregion dirty flags

        // region Binding Components
        if (dirtyFlagHasIsExpanded) {
            // safeUnbox turns a null Boolean into false, so a null isExpanded collapses the layout
            // and shows the down arrow.
            isExpandedBoolean = ViewDataBinding.safeUnbox(isExpanded);
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= isExpandedBoolean ? 0x400L : 0x200L;
            }
            // The drawable is loaded from the arrow view's own context: true gives ic_arrow_up and
            // false gives ic_arrow_down.
            drawableExpansionSwitchIcon = AppCompatResources.getDrawable(this.mboundView2.getContext(), isExpandedBoolean
                    ? R.drawable.ic_arrow_up
                    : R.drawable.ic_arrow_down
            );
        }
        if (dirtyFlagHasColorScheme && colorScheme != null) {
            colorError = colorScheme.getAccentColor();
            colorOnSurface = colorScheme.getTextColor();
            colorOnSurfaceTertiary = colorScheme.getOnSurfaceTertiaryColor();
            colorSurfaceSecondary = colorScheme.getSurfaceSecondaryColor();
            titleTxtEndDrawableTint = colorScheme.getIconColor();
            colorDivider = colorScheme.getDividerColor();
            colorSurface = colorScheme.getSurfaceColor();
        }
        if (dirtyFlagHasIsDone) {
            isDoneBoolean = ViewDataBinding.safeUnbox(isDone);
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= isDoneBoolean ? 0x100L : 0x80L;
            }
        }
        if (dirtyFlagHasError) {
            errorBoolean = error != null;
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= errorBoolean ? 0x40L : 0x20L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so a non-null error shows txtError and a null
            // one removes it from the layout entirely.
            visibilityTxtCouponCodeError = errorBoolean ? 0 : 8;
        }
        // endregion binding components

        // region Views
        if (dirtyFlagHasColorScheme) {
            // The edit text's elevation uses a fixed 10.0f, with the tertiary on-surface color
            // passed alongside it.
            mBindingComponent.getBindingAdapters().setRoundedBorder(this.couponCodeEditText, colorOnSurfaceTertiary, 10.0f);
            this.couponCodeTxt.setTextColor(colorOnSurface);
            // A new ColorDrawable is made on every pass in which the scheme is dirty, replacing
            // the previous background each time.
            this.divider.setBackground(new ColorDrawable(colorDivider));
            this.mboundView0.setBackground(new ColorDrawable(colorSurface));

            mBindingComponent.getBindingAdapters().setImageColorFilter(this.mboundView2, colorSurfaceSecondary);
            mBindingComponent.getBindingAdapters().setEndDrawableTint(this.titleTxt, titleTxtEndDrawableTint);
            this.titleTxt.setTextColor(colorOnSurface);
            this.txtError.setTextColor(colorError);
        }
        if (dirtyFlagHasIsExpanded) {
            mBindingComponent.getBindingAdapters().setExpanded(this.layoutExpandable, isExpandedBoolean);
            // The arrow drawable goes through loadImage, with zeros, false and nulls for its
            // remaining parameters.
            mBindingComponent.getBindingAdapters().loadImage(this.mboundView2, drawableExpansionSwitchIcon, 0.0f, 0.0f, 0, false, 0.0f, null, null);
        }
        if (dirtyFlagHasIsDone) {
            final Drawable drawableDoneIcon;
            final MaterialTextView textView = this.titleTxt;
            if (isDoneBoolean) {
                // The icon gets its intrinsic bounds before it is attached, because
                // setCompoundDrawablesRelative, unlike its WithIntrinsicBounds form, draws with
                // the drawable's existing bounds.
                drawableDoneIcon = AppCompatResources.getDrawable(textView.getContext(), R.drawable.ic_done);
            } else {
                drawableDoneIcon = null;
            }

            if (drawableDoneIcon != null) {
                drawableDoneIcon.setBounds(0, 0, drawableDoneIcon.getIntrinsicWidth(), drawableDoneIcon.getIntrinsicHeight());
            }
            // Reading the current drawables keeps the start, top and bottom ones unchanged and
            // replaces only the end slot. When isDone is false or null, that slot is cleared.
            final Drawable[] drawables = textView.getCompoundDrawablesRelative();
            textView.setCompoundDrawablesRelative(drawables[0], drawables[1], drawableDoneIcon, drawables[3]);
        }
        if (dirtyFlagHasError) {
            TextViewBindingAdapter.setText(this.txtError, error);
            this.txtError.setVisibility(visibilityTxtCouponCodeError);
        }
        // endregion views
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
            setColorScheme((ColorScheme) variable);
        }
        else if (27 == variableId) {
            setError((String) variable);
        }
        else if (45 == variableId) {
            setIsDone((Boolean) variable);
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
        synchronized (this) {
            // Leaves only 0x10, which matches all four masks, so the next pass rewrites every
            // view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * @param colorScheme The variable value
     */
    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        mColorScheme = colorScheme;
        synchronized (this) {
            // Bit 0x2 marks the scheme; the same property id, 15, is used for the scheme in the
            // other bindings of this package.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
}
