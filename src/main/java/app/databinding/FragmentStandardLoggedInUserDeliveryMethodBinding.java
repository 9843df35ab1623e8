/*
 * Binds a delivery-method card to six inputs: done, expanded, unavailable, progress shown,
 * required text and colour scheme. Each setter sets one dirty bit (0x40, 0x10, 0x2, 0x8, 0x4,
 * 0x20) and invalidateAll sets 0x80. executeBindings matches each group of views against a mask
 * that joins its inputs with 0x80. The title's icon and colour depend on three inputs at once:
 * when done it shows a done icon in the success colour, otherwise an optional info icon in the
 * title colour. An included progress layout is recoloured, shown or hidden, and flushed at the end
 * of each pass.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.koin.ViewBinder;

import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

import androidx.appcompat.content.res.AppCompatResources;

import net.cachapa.expandablelayout.ExpandableLayout;

import app.theme.ColorScheme;

public class FragmentStandardLoggedInUserDeliveryMethodBinding extends DeliveryMethodBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final AppCompatImageView mboundView2;
    /**
     * Dirty bits, read, set and cleared only under the instance lock; the constructor's
     * invalidateAll replaces this start value with 0x80.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root at slot 0 holds the included progress layout, whose binding lands at slot 7.
        sIncludes.setIncludes(0, new String[]{"full_screen_progress"}
                , new int[]{7}, new int[]{R.layout.full_screen_progress});
        sViewsWithIds = new SparseIntArray();
        // The title layout, options list and selected-fragment container have ids only and take
        // slots 8, 9 and 10.
        sViewsWithIds.put(R.id.layoutTitle, 8);
        sViewsWithIds.put(R.id.recyclerOptions, 9);
        sViewsWithIds.put(R.id.fragmentSelectedContainer, 10);
    }

    @Override
    public void setIsDone(Boolean mIsDone) {
        this.mIsDone = mIsDone;
        synchronized (this) {
            // Bit 0x40 belongs only to mask 0xe4, so a new done state rebuilds just the title's
            // icon and colour.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }
    @Override
    public void setIsExpanded(Boolean mIsExpanded) {
        this.mIsExpanded = mIsExpanded;
        synchronized (this) {
            // Bit 0x10 belongs to mask 0x90, which drives the expandable layout and the arrow
            // image.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }
    @Override
    public void setIsUnavailable(Boolean mIsUnavailable) {
        this.mIsUnavailable = mIsUnavailable;
        synchronized (this) {
            // Bit 0x2 belongs to mask 0x82, which only toggles the two unavailable texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }
    @Override
    public void setShowProgress(Boolean mShowProgress) {
        this.mShowProgress = mShowProgress;
        synchronized (this) {
            // Bit 0x8 belongs to mask 0x88, which only shows or hides the progress layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(104);
        requestRebind();
    }
    @Override
    public void setShowRequiredTxt(Boolean mShowRequiredTxt) {
        this.mShowRequiredTxt = mShowRequiredTxt;
        synchronized (this) {
            // Bit 0x4 belongs to mask 0xe4, but the value only affects the title while the card is
            // not done.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }
    @Override
    public void setColorScheme(ColorScheme mColorScheme) {
        this.mColorScheme = mColorScheme;
        synchronized (this) {
            // Bit 0x20 sits in both 0xa0 and 0xe4, because the title's done or title colour also
            // comes from the scheme.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    public FragmentStandardLoggedInUserDeliveryMethodBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 11 slots: tagged views 0 to 6, the include at 7 and the id-only views
        // 8 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentStandardLoggedInUserDeliveryMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (View) bindings[4]
                , (FrameLayout) bindings[10]
                , (ConstraintLayout) bindings[0]
                , (ExpandableLayout) bindings[3]
                , (ConstraintLayout) bindings[8]
                , (ProgressLayoutBinding) bindings[7]
                , (RecyclerView) bindings[9]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[6]
        );
        // Fails at construction when no component was supplied, since executeBindings calls
        // helpers through mBindingComponent.
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        this.divider.setTag(null);
        this.layoutDeliveryMethod.setTag(null);
        this.layoutExpandable.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.setContainedBinding(progress);
        this.titleTxt.setTag(null);
        this.txtUnavailable.setTag(null);
        this.txtUnavailableMsg.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included progress layout also counts as pending here.
        if (progress.hasPendingBindings()) {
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
        Boolean isUnavailable = mIsUnavailable;
        Boolean showRequiredTxt = mShowRequiredTxt;
        Boolean showProgress = mShowProgress;
        Boolean isExpanded = mIsExpanded;
        ColorScheme colorScheme = mColorScheme;
        Boolean isDone = mIsDone;
        int primaryTextColor = 0;
        int cardBackgroundColor = 0;
        int iconColor = 0;
        int dividerColor = 0;
        int unavailableVisibility = 0;
        int progressVisibility = 0;
        boolean expanded = false;
        Drawable arrowDrawable = null;
        boolean done = false;
        Drawable requiredDrawable = null;
        int doneColor = 0;
        int titleColor = 0;
        Drawable titleDrawable = null;
        int titleTextColor = 0;

        if ((dirtyFlags & 0x82L) != 0) {
            // A null Boolean unboxes to false, which hides both unavailable texts.
            boolean unavailable = ViewDataBinding.safeUnbox(isUnavailable);
            if ((dirtyFlags & 0x82L) != 0) {
                if (unavailable) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            unavailableVisibility = (unavailable) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x88L) != 0) {
            boolean progressShown = ViewDataBinding.safeUnbox(showProgress);
            if ((dirtyFlags & 0x88L) != 0) {
                if (progressShown) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            progressVisibility = (progressShown) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x90L) != 0) {
            expanded = ViewDataBinding.safeUnbox(isExpanded);
            if ((dirtyFlags & 0x90L) != 0) {
                if (expanded) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // The arrow points up when expanded and down when collapsed, loaded with the arrow
            // view's own context.
            arrowDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), expanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // With no scheme these four colours stay 0.
            if (colorScheme != null) {
                primaryTextColor = colorScheme.getPrimaryTextColor();
                cardBackgroundColor = colorScheme.getCardBackgroundColor();
                iconColor = colorScheme.getIconColor();
                dividerColor = colorScheme.getDividerColor();
            }
        }
        if ((dirtyFlags & 0xe4L) != 0) {
            // The done value decides which bits are added: 0x2000 and 0x80000 when done, 0x1000
            // and 0x40000 otherwise. The blocks below test these bits so they read only what the
            // chosen branch uses.
            done = ViewDataBinding.safeUnbox(isDone);
            if ((dirtyFlags & 0xe4L) != 0) {
                if (done) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        // Runs only on the not-done branch, so showRequiredTxt is read and its icon loaded only
        // when the icon can appear. A null or false value leaves the icon null.
        if ((dirtyFlags & 0x1000L) != 0) {
            boolean requiredShown = ViewDataBinding.safeUnbox(showRequiredTxt);
            if ((dirtyFlags & 0x1000L) != 0) {
                if (requiredShown) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            requiredDrawable = requiredShown ? AppCompatResources.getDrawable(titleTxt.getContext(), R.drawable.ic_info_red) : null;
        }
        // Reads the success colour on the done branch and the title colour otherwise; either stays
        // 0 with no scheme.
        if ((dirtyFlags & 0xc0000L) != 0) {
            if ((dirtyFlags & 0x80000L) != 0) {
                if (colorScheme != null) {
                    doneColor = colorScheme.getSuccessColor();
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if (colorScheme != null) {
                    titleColor = colorScheme.getTitleColor();
                }
            }
        }
        if ((dirtyFlags & 0xe4L) != 0) {
            // Example: after setShowRequiredTxt(true) with isDone false, the flags are 0x4, which
            // matches 0xe4. done is false, so 0x1000 and 0x40000 are added, and the title gets the
            // red info icon with the scheme's title colour.
            titleDrawable = done ? AppCompatResources.getDrawable(titleTxt.getContext(), R.drawable.ic_done_green) : requiredDrawable;
            titleTextColor = done ? doneColor : titleColor;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // The divider, card background, arrow tint and three texts follow the scheme, and the
            // progress layout receives the same scheme object.
            this.divider.setBackground(new ColorDrawable(dividerColor));
            this.layoutDeliveryMethod.setBackground(new ColorDrawable(cardBackgroundColor));
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.mboundView2, iconColor);
            this.progress.setColorScheme(colorScheme);
            this.titleTxt.setTextColor(primaryTextColor);
            this.txtUnavailable.setTextColor(primaryTextColor);
            this.txtUnavailableMsg.setTextColor(primaryTextColor);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Expand state and arrow image change under the same mask, so the arrow direction
            // always matches the layout state set here.
            this.mBindingComponent.getBindingAdapters().setExpanded(this.layoutExpandable, expanded);
            this.mBindingComponent.getBindingAdapters().loadImage(this.mboundView2, arrowDrawable, 0.0f, 0.0f, 0, false, 0f, null, null);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.progress.getRoot().setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0xe4L) != 0) {
            // The title's colour and icon are handed over together in one call, built from the
            // done branch chosen above.
            this.mBindingComponent.getBindingAdapters().setEndDrawable(this.titleTxt, titleTextColor, titleDrawable);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // Both unavailable texts share one visibility value.
            this.txtUnavailable.setVisibility(unavailableVisibility);
            this.txtUnavailableMsg.setVisibility(unavailableVisibility);
        }
        // Flushes the included progress layout in this pass, so its new scheme and visibility show
        // together with this card.
        executeBindingsOn(this.progress);
    }
    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 matches every mask (0x82, 0x88, 0x90, 0xa0, 0xe4), and the done or not-done
            // branch bits are then derived from it in the same pass.
            mDirtyFlags = 0x80L;
        }
        // The included layout is invalidated too, so it redraws fully along with this one.
        progress.invalidateAll();
        requestRebind();
    }

    public static FragmentStandardLoggedInUserDeliveryMethodBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (FragmentStandardLoggedInUserDeliveryMethodBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_standard_logged_in_user_delivery_method, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
