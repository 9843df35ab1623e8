/*
 * Binds a screen that nests two included layouts, an address layout and a full-screen progress
 * overlay, inside a root ConstraintLayout. colorScheme is pushed down to both children and also
 * paints the root background, while showProgress only decides whether the overlay's root is shown.
 * Setters set bit 0x4 (scheme) or 0x8 (progress), and 0x10 means a full refresh. executeBindings
 * applies changed values, then runs each child's pending bindings; hasPendingBindings and
 * invalidateAll reach into the children the same way.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.makane.pizzasqrd.R;

import app.theme.ColorScheme;

public class FragmentStandardDeliveryAddressBinding extends StandardProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root at 0 and the two includes at 1 and 2, both attached under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"view_standard_address", "full_screen_progress"},
                new int[]{1, 2},
                new int[]{R.layout.view_standard_address, R.layout.full_screen_progress});
        sViewsWithIds = null;
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public FragmentStandardDeliveryAddressBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // For included layouts mapBindings stores their binding objects, not views, which is why
        // slots 1 and 2 are cast to binding types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentStandardDeliveryAddressBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 2
                , (AddressFormBinding2) bindings[1]
                , (ProgressLayoutBinding) bindings[2]
        );
        // Links the included binding to this one as its container.
        setContainedBinding(this.layoutStandard);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setContainedBinding(this.progress);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setShowProgress(final Boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(104);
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
        // Copying and clearing the bits under the lock keeps bits set by a concurrent setter for
        // the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ColorScheme colorScheme = this.mColorScheme;
        final Boolean showProgress = this.mShowProgress;

        boolean androidxDatabindingViewDataBindingSafeUnboxShowProgress = false;
        int androidxDatabindingViewDataBindingSafeUnboxShowProgressFalseVisibleVisibility = 0;
        int colorSchemeSurfaceColor = 0;
        // 0x14 covers colorScheme or a full refresh. A null scheme yields surface color 0, a
        // transparent root background.
        if ((dirtyFlags & 0x14L) != 0) {
            // read colorScheme.getSurfaceColor()
            colorSchemeSurfaceColor = (colorScheme != null ? colorScheme.getSurfaceColor() : 0);
        }
        // 0x18 covers showProgress or a full refresh. Null unboxes to false, so the overlay stays
        // GONE unless showProgress is true.
        if ((dirtyFlags & 0x18L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showProgress)
            androidxDatabindingViewDataBindingSafeUnboxShowProgress = androidx.databinding.ViewDataBinding.safeUnbox(showProgress);
            if ((dirtyFlags & 0x18L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxShowProgress) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(showProgress) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxShowProgressFalseVisibleVisibility = ((androidxDatabindingViewDataBindingSafeUnboxShowProgress) ? (android.view.View.VISIBLE)
                    : (android.view.View.GONE));
        }
        // The same scheme object goes to both children and the root, so one setColorScheme call
        // themes the whole screen.
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutStandard.setColorScheme(colorScheme);
            this.boundView0.setBackground(new android.graphics.drawable.ColorDrawable(colorSchemeSurfaceColor));
            this.progress.setColorScheme(colorScheme);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.progress.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowProgressFalseVisibleVisibility);
        }
        // Children run after this binding's own updates, so the scheme just passed to them is
        // applied in the same pass.
        executeBindingsOn(layoutStandard);
        executeBindingsOn(progress);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while either child still has work.
        if (layoutStandard.hasPendingBindings()) {
            return true;
        }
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
        else if (104 == variableId) {
            setShowProgress((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Cascades the full refresh to both children before scheduling this binding's rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        layoutStandard.invalidateAll();
        progress.invalidateAll();
        super.requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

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
        flag 2 (0x4L): colorScheme
        flag 3 (0x8L): showProgress
        flag 4 (0x10L): null
    flag mapping end*/

    public static FragmentStandardDeliveryAddressBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (FragmentStandardDeliveryAddressBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_standard_delivery_address, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
