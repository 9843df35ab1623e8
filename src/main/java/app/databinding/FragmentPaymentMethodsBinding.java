/*
 * Binds the expandable payment-methods section to five Boolean flags (unavailable, required
 * marker, progress, expanded, done) and a ColorScheme. Setters store a value, set one bit and
 * request a rebind; executeBindings snapshots the bits and recomputes only what those bits affect.
 * Along the way it writes extra branch bits into its local copy, so later steps know which colour
 * or icon path was taken. The title's icon and colour depend on done, showRequiredTxt and the
 * scheme together, which is why they share one mask. The included progress binding is rebound,
 * checked and invalidated along with this one.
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

import app.theme.ColorScheme;
import app.koin.ViewBinder;
import androidx.appcompat.content.res.AppCompatResources;

import net.cachapa.expandablelayout.ExpandableLayout;

public class FragmentPaymentMethodsBinding extends ExpandableOptionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root includes the full-screen progress layout, whose binding is slot 7; layoutTitle
        // and layoutOptions are found by id as slots 8 and 9, ten slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"full_screen_progress"}, new int[]{7}, new int[]{R.layout.full_screen_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 8);
        sViewsWithIds.put(R.id.layoutOptions, 9);
    }

    /**
     * Input bits: 0x2 isUnavailable, 0x4 showRequiredTxt, 0x8 showProgress, 0x10 isExpanded, 0x20
     * colour scheme, 0x40 isDone, 0x80 full invalidation. Bits from 0x100 upward record branch
     * choices and exist only in executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;

    private final AppCompatImageView mboundView2;
    private final ConstraintLayout mboundView0;

    public FragmentPaymentMethodsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void setIsDone(Boolean IsDone) {
        this.mIsDone = IsDone;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public void setIsExpanded(Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void setIsUnavailable(Boolean IsUnavailable) {
        this.mIsUnavailable = IsUnavailable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public void setShowProgress(Boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(104);
        requestRebind();
    }

    @Override
    public void setShowRequiredTxt(Boolean ShowRequiredTxt) {
        this.mShowRequiredTxt = ShowRequiredTxt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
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
        // Snapshot and clear under the lock, so a setter running during the view updates re-marks
        // its bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean isUnavailable_ = mIsUnavailable;
        Boolean showRequiredTxt_ = mShowRequiredTxt;
        Boolean showProgress_ = mShowProgress;
        Boolean isExpanded_ = mIsExpanded;
        ColorScheme colorScheme_ = mColorScheme;
        Boolean isDone_ = mIsDone;

        int isUnavailableGetActionRequest = 0, showProgressGetBackgroundHighlight = 0;
        // 0x82 is the isUnavailable bit plus full invalidation.
        if ((dirtyFlags & 0x82L) != 0) {
            boolean isUnavailableGetActionRequest_ = ViewDataBinding.safeUnbox(isUnavailable_);
            if ((dirtyFlags & 0x82L) != 0) {
                if (isUnavailableGetActionRequest_) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // 8 and 0 are View.GONE and View.VISIBLE: the two unavailable texts show only when
            // isUnavailable is true, and a null flag hides them.
            isUnavailableGetActionRequest = !isUnavailableGetActionRequest_ ? 8 : 0;
        }
        if ((dirtyFlags & 0x88L) != 0) {
            boolean showProgressGetActionRequest_ = ViewDataBinding.safeUnbox(showProgress_);
            if ((dirtyFlags & 0x88L) != 0) {
                if (showProgressGetActionRequest_) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // The progress overlay follows the same rule: visible only when showProgress is true,
            // hidden when it is false or null.
            showProgressGetBackgroundHighlight = !showProgressGetActionRequest_ ? 8 : 0;
        }
        boolean isExpandedGetProductImageTintList_ = false;
        Drawable isExpandedGetHeaderImage = null;
        if ((dirtyFlags & 0x90L) != 0) {
            isExpandedGetProductImageTintList_ = ViewDataBinding.safeUnbox(isExpanded_);
            if ((dirtyFlags & 0x90L) != 0) {
                if (isExpandedGetProductImageTintList_) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            // Up arrow while expanded, down arrow otherwise; the same unboxed flag also drives
            // layoutExpandable below, so the arrow and the layout stay in step.
            isExpandedGetHeaderImage =
                    isExpandedGetProductImageTintList_
                            ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_arrow_up)
                            : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_arrow_down);
        }
        int isExpandedGetProductImageTintList = 0, isExpandedGetAccentHighlight = 0, isExpandedGetMainDark = 0, isExpandedGetTextInverse = 0, isExpandedGetActionRequest = 0;
        // 0xa0 is the scheme bit plus full invalidation; a null scheme leaves all five colours at
        // 0, and they are still applied below.
        if ((dirtyFlags & 0xa0L) != 0 && colorScheme_ != null) {
            isExpandedGetProductImageTintList = colorScheme_.getTextColor();
            isExpandedGetAccentHighlight = colorScheme_.getSecondaryTextColor();
            isExpandedGetMainDark = colorScheme_.getSurfaceColor();
            isExpandedGetTextInverse = colorScheme_.getIconColor();
            isExpandedGetActionRequest = colorScheme_.getDividerColor();
        }

        boolean isDoneGetActionRequest_ = false;
        // 0xe4 joins full invalidation, isDone, the scheme and showRequiredTxt, because the title
        // reads all three. isDone true records 0x2000 and 0x80000, false records 0x1000 and
        // 0x40000, and those bits steer the next two steps.
        if ((dirtyFlags & 0xe4L) != 0) {
            isDoneGetActionRequest_ = ViewDataBinding.safeUnbox(isDone_);
            if ((dirtyFlags & 0xe4L) != 0) {
                if (isDoneGetActionRequest_) {
                    dirtyFlags |= 0x2000L | 0x80000L;
                } else {
                    dirtyFlags |= 0x1000L | 0x40000L;
                }
            }
        }
        Drawable isDoneGetShowProgress = null;
        // Only on the not-done path: the red info icon is loaded when showRequiredTxt is true,
        // otherwise the icon stays null.
        if ((dirtyFlags & 0x1000L) != 0) {
            boolean showRequiredTxtValue = ViewDataBinding.safeUnbox(showRequiredTxt_);
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= showRequiredTxtValue ? 0x20000L : 0x10000L;
            }
            if (showRequiredTxtValue) {
                isDoneGetShowProgress = AppCompatResources.getDrawable(titleTxt.getContext(), R.drawable.ic_info_red);
            }
        }
        int isDoneGetActionRequest = 0, isDoneGetMainDark = 0;
        // Reads only the colour the chosen branch needs: the success colour when done, the error
        // colour when not.
        if ((dirtyFlags & 0xc0000L) != 0) {
            if ((dirtyFlags & 0x80000L) != 0 && colorScheme_ != null) {
                isDoneGetActionRequest = colorScheme_.getSuccessColor();
            }
            if ((dirtyFlags & 0x40000L) != 0 && colorScheme_ != null) {
                isDoneGetMainDark = colorScheme_.getErrorColor();
            }
        }
        // Example: isDone false, showRequiredTxt true and a non-null scheme give the info icon
        // with the error colour; with showRequiredTxt false the icon is null but the colour is
        // still the error colour. isDone true replaces both with the green done icon and the
        // success colour.
        if ((dirtyFlags & 0xe4L) != 0) {
            if (isDoneGetActionRequest_) {
                isDoneGetShowProgress = AppCompatResources.getDrawable(titleTxt.getContext(), R.drawable.ic_done_green);
                isDoneGetMainDark = isDoneGetActionRequest;
            }
        } else {
            isDoneGetShowProgress = null;
            isDoneGetMainDark = 0;
        }

        if ((dirtyFlags & 0xa0L) != 0) {
            this.divider.setBackground(new ColorDrawable(isExpandedGetActionRequest));
            layoutProgress.setColorScheme(colorScheme_);
            this.mboundView0.setBackground(new ColorDrawable(isExpandedGetMainDark));
            mBindingComponent.getBindingAdapters().setImageColorFilter(this.mboundView2, isExpandedGetTextInverse);
            titleTxt.setTextColor(isExpandedGetProductImageTintList);
            txtUnavailable.setTextColor(isExpandedGetAccentHighlight);
            txtUnavailableMsg.setTextColor(isExpandedGetAccentHighlight);

        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The binding component's helpers apply the expansion state to layoutExpandable and
            // set the matching arrow on the header image.
            mBindingComponent.getBindingAdapters().setExpanded(layoutExpandable, isExpandedGetProductImageTintList_);
            mBindingComponent.getBindingAdapters().loadImage(this.mboundView2, isExpandedGetHeaderImage, 0f, 0f,
                    0, false, 0f, null, null);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Visibility is set on the included layout's root view, since layoutProgress is a
            // binding, not a view.
            this.layoutProgress.getRoot().setVisibility(showProgressGetBackgroundHighlight);

        }
        if ((dirtyFlags & 0xe4L) != 0) {
            // One call sets both the title's colour and its compound icon, using the values chosen
            // under the 0xe4 mask.
            mBindingComponent.getBindingAdapters().setEndDrawable(this.titleTxt, isDoneGetMainDark, isDoneGetShowProgress);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            txtUnavailable.setVisibility(isUnavailableGetActionRequest);
            txtUnavailableMsg.setVisibility(isUnavailableGetActionRequest);
        }

        // The included progress binding runs its own pending work, including the scheme passed to
        // it above, in this same pass.
        executeBindingsOn(layoutProgress);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0)
                return true;
        }
        // Pending work in the included progress binding keeps this binding reported as dirty.
        if (layoutProgress.hasPendingBindings()) {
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
        else if (45 == variableId) {
            setIsDone((Boolean) variable);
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
        else if (105 == variableId) {
            setShowRequiredTxt((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x80 is set; every mask in executeBindings contains it, so all views are
            // rebound on the next pass. The progress binding is invalidated too because it tracks
            // its own flags.
            mDirtyFlags = 0x80L;
        }
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public void setColorScheme(ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L << 5;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    private FragmentPaymentMethodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1 and the mapped views by slot; slot 7 is the included
        // progress binding, not a plain view.
        super(bindingComponent,
                root,
                ((int) (long) (1l)),
                (View) bindings[4],
                (ExpandableLayout) bindings[3],
                (LinearLayoutCompat) bindings[9],
                (ProgressLayoutBinding) bindings[7],
                (ConstraintLayout) bindings[8],
                (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[6]
        );
        // executeBindings calls mBindingComponent.getBindingAdapters(), so a component providing ViewBinder must be
        // present from construction.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.divider.setTag(null);
        this.layoutExpandable.setTag(null);
        setContainedBinding(layoutProgress);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Slot 2 is the header arrow image that executeBindings tints and swaps.
        this.mboundView2 = (AppCompatImageView) bindings[2];
        mboundView2.setTag(null);
        titleTxt.setTag(null);
        txtUnavailable.setTag(null);
        txtUnavailableMsg.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind for every view.
        invalidateAll();
    }
}
