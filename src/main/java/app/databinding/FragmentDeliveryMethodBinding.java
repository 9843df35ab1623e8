/*
 * Binds a delivery-method section to six variables: unavailability, a required marker, progress,
 * expansion, a color scheme and a done state. Each setter stores its value, raises its own bit in
 * mDirtyFlags, then calls notifyPropertyChanged(..) and requestRebind(). executeBindings() later takes and clears those bits under the lock and
 * updates only the views whose inputs changed. The constructor maps eleven views, including the
 * included progress layout, and ends with invalidateAll(). invalidateAll() marks everything dirty so the first executeBindings() pass
 * fills every view.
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

import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

import androidx.appcompat.content.res.AppCompatResources;
import net.cachapa.expandablelayout.ExpandableLayout;
import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class FragmentDeliveryMethodBinding extends DeliveryMethodBinding {
    private final AppCompatImageView mboundView2;
    /**
     * Starts with every bit set; the constructor's invalidateAll() then replaces it with the single
     * full-rebind bit 0x80.
     */
    private long mDirtyFlags = -1L;
    /**
     * Eleven binding slots: slot 0 includes the full_screen_progress layout, whose binding lands
     * in slot 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"full_screen_progress"}, new int[]{7}, new int[]{R.layout.full_screen_progress});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions get slots 8 to 10, so mapBindings can
        // still hand them to the superclass.
        sViewsWithIds.put(R.id.layoutTitle, 8);
        sViewsWithIds.put(R.id.recyclerOptions, 9);
        sViewsWithIds.put(R.id.fragmentSelectedContainer, 10);
    }

    public FragmentDeliveryMethodBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentDeliveryMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices here must match those in sIncludes and sViewsWithIds. Slot 2, the arrow
        // image, is kept locally in mboundView2 instead of being passed up.
        super(bindingComponent, root, 1, (View) bindings[4],
                (FrameLayout) bindings[10],
                (ConstraintLayout) bindings[0],
                (ExpandableLayout) bindings[3],
                (ConstraintLayout) bindings[8],
                (ProgressLayoutBinding) bindings[7],
                (RecyclerView) bindings[9],
                (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[6]);
        ensureBindingComponentIsNotNull(ViewBinder.class);
        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        this.divider.setTag(null);
        this.layoutDeliveryMethod.setTag(null);
        this.layoutExpandable.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.progress);
        this.titleTxt.setTag(null);
        this.txtUnavailable.setTag(null);
        this.txtUnavailableMsg.setTag(null);
        // Storing this binding under R.id.dataBinding lets it be looked up later from its root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // Copying and clearing inside one lock means bits raised by a setter during the pass
            // are kept for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean isUnavailable = this.mIsUnavailable;
        Boolean showRequiredTxt = this.mShowRequiredTxt;
        Boolean showProgress = this.mShowProgress;
        Boolean isExpanded = this.mIsExpanded;
        ColorScheme colorScheme = this.mColorScheme;
        Boolean isDone = this.mIsDone;
        // Each bit of the dirty flags marks a changed variable or a derived value that must be rebound.
        long unavailableDirty = dirtyFlags & 0x82L;
        // 8 is View.GONE and 0 is View.VISIBLE. For example, a null mShowProgress unboxes to
        // false, so the progress view stays GONE.
        int progressVisibility = 8;
        int unavailableVisibility;
        if (unavailableDirty != 0L) {
            boolean unavailable = ViewDataBinding.safeUnbox(isUnavailable);
            if (unavailableDirty != 0L) {
                dirtyFlags |= unavailable ? 512L : 256L;
            }
            if (!unavailable) {
                unavailableVisibility = 8;
            } else {
                unavailableVisibility = 0;
            }
        } else {
            // These fallback values are never applied, because the matching setVisibility calls
            // run under the same mask.
            unavailableVisibility = 0;
        }
        long progressDirty = dirtyFlags & 0x88L;
        if (progressDirty != 0L) {
            boolean progressShown = ViewDataBinding.safeUnbox(showProgress);
            if (progressDirty != 0L) {
                dirtyFlags |= progressShown ? 2048L : 1024L;
            }
            if (progressShown) {
                progressVisibility = 0;
            }
        } else {
            progressVisibility = 0;
        }
        long expandedDirty = dirtyFlags & 0x90L;
        boolean expanded;
        Drawable arrowDrawable;
        if (expandedDirty != 0L) {
            expanded = ViewDataBinding.safeUnbox(isExpanded);
            if (expandedDirty != 0L) {
                dirtyFlags |= expanded ? 32768L : 16384L;
            }
            // The arrow points up while expanded and down while collapsed, and it is only loaded
            // when bit 0x10 or 0x80 is set.
            arrowDrawable = AppCompatResources.getDrawable(this.mboundView2.getContext(), expanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        } else {
            expanded = false;
            arrowDrawable = null;
        }
        int textColor;
        int sectionBackgroundColor;
        int iconColor;
        int dividerColor;
        // A null scheme leaves all four colors at 0, so the backgrounds become fully transparent
        // ColorDrawables and the text colors become 0.
        if ((dirtyFlags & 0xa0L) != 0L && colorScheme != null) {
            textColor = colorScheme.getTextColor();
            sectionBackgroundColor = colorScheme.getSectionBackgroundColor();
            iconColor = colorScheme.getIconColor();
            dividerColor = colorScheme.getDividerColor();
        } else {
            textColor = 0;
            dividerColor = 0;
            sectionBackgroundColor = 0;
            iconColor = 0;
        }
        // 0xe4 covers showRequiredTxt (0x4), colorScheme (0x20), isDone (0x40) and a full rebind,
        // since all four feed the title's compound drawable.
        long doneDirty = dirtyFlags & 0xe4L;
        boolean done;
        if (doneDirty != 0L) {
            done = ViewDataBinding.safeUnbox(isDone);
            if (doneDirty != 0L) {
                if (done) {
                    // These derived bits steer the later steps: 0x2000 and 0x80000 when done,
                    // 0x1000 and 0x40000 when not done. As a result, only one of the success and
                    // error colors is ever read below.
                    dirtyFlags = dirtyFlags | 0x2000L | 0x80000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x40000L;
                }
            }
        } else {
            done = false;
        }
        // 0x1000 is only set when the section is not done, so the red info icon is only loaded
        // when it can actually be shown.
        long requiredDirty = dirtyFlags & 0x1000L;
        Drawable requiredDrawable;
        if (requiredDirty != 0L) {
            boolean showRequired = ViewDataBinding.safeUnbox(showRequiredTxt);
            if (requiredDirty != 0L) {
                dirtyFlags |= showRequired ? 131072L : 65536L;
            }
            if (showRequired) {
                requiredDrawable = AppCompatResources.getDrawable(this.titleTxt.getContext(), R.drawable.ic_info_red);
            } else {
                requiredDrawable = null;
            }
        } else {
            requiredDrawable = null;
        }
        int successColor;
        int errorColor;
        // For example, setColorScheme on a section that is not done raises 0x20. The done step
        // then adds 0x40000, so errorColor is read and successColor stays 0.
        if ((dirtyFlags & 0xc0000L) != 0L) {
            successColor = (dirtyFlags & 0x80000L) != 0L && colorScheme != null ? colorScheme.getSuccessColor() : 0;
            if ((dirtyFlags & 0x40000L) != 0L && colorScheme != null) {
                errorColor = colorScheme.getErrorColor();
            } else {
                errorColor = 0;
            }
        } else {
            successColor = 0;
            errorColor = 0;
        }
        long titleDirty = dirtyFlags & 0xe4L;
        Drawable titleDrawable;
        int titleDrawableColor;
        if (titleDirty != 0L) {
            // Done wins: the title gets the green check tinted with the success color. Otherwise
            // it gets the required icon, or null, tinted with the error color.
            titleDrawable = done ? AppCompatResources.getDrawable(this.titleTxt.getContext(), R.drawable.ic_done_green) : requiredDrawable;
            titleDrawableColor = done ? successColor : errorColor;
        } else {
            titleDrawable = null;
            titleDrawableColor = 0;
        }
        // A color change also passes the scheme into the included progress binding, so it recolors
        // together with this section.
        if ((dirtyFlags & 0xa0L) != 0L) {
            this.divider.setBackground(new ColorDrawable(dividerColor));
            this.layoutDeliveryMethod.setBackground(new ColorDrawable(sectionBackgroundColor));
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.mboundView2, iconColor);
            this.progress.setColorScheme(colorScheme);
            this.titleTxt.setTextColor(textColor);
            this.txtUnavailable.setTextColor(textColor);
            this.txtUnavailableMsg.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x90L) != 0L) {
            this.mBindingComponent.getBindingAdapters().setExpanded(this.layoutExpandable, expanded);
            this.mBindingComponent.getBindingAdapters().loadImage(this.mboundView2, arrowDrawable, 0.0f, 0.0f, 0, false, 0.0f, null, null);
        }
        if ((dirtyFlags & 0x88L) != 0L) {
            this.progress.getRoot().setVisibility(progressVisibility);
        }
        if (titleDirty != 0L) {
            this.mBindingComponent.getBindingAdapters().setEndDrawable(this.titleTxt, titleDrawableColor, titleDrawable);
        }
        if ((dirtyFlags & 0x82L) != 0L) {
            this.txtUnavailable.setVisibility(unavailableVisibility);
            this.txtUnavailableMsg.setVisibility(unavailableVisibility);
        }
        // executeBindingsOn(progress) runs on every pass, even when none of this binding's bits were set.
        executeBindingsOn(this.progress);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.progress.hasPendingBindings()) {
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
        synchronized (this) {
            // This is an assignment, not an OR: 0x80 alone makes every mask in executeBindings() match, so this
            // one bit requests a full rebind.
            this.mDirtyFlags = 128L;
        }
        // The full-rebind request is also passed on to the included progress binding.
        this.progress.invalidateAll();
        requestRebind();
    }

    @Override
    public void setIsDone(Boolean isDone) {
        this.mIsDone = isDone;
        synchronized (this) {
            // Bit map used by the setters: isDone 0x40, isExpanded 0x10, isUnavailable 0x2,
            // showProgress 0x8, showRequiredTxt 0x4, colorScheme 0x20. Each setter stores the
            // value before raising its bit.
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public void setIsExpanded(Boolean isExpanded) {
        this.mIsExpanded = isExpanded;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void setIsUnavailable(Boolean isUnavailable) {
        this.mIsUnavailable = isUnavailable;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public void setShowProgress(Boolean showProgress) {
        this.mShowProgress = showProgress;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(104);
        requestRebind();
    }

    @Override
    public void setShowRequiredTxt(Boolean showRequiredTxt) {
        this.mShowRequiredTxt = showRequiredTxt;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
}
