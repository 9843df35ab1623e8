/*
 * Binds a toolbar layout to theme colors, a title, an action-button icon with its tint, and two
 * visibility flags; the layout is an AppBarLayout root holding a toolbar, title text and back and
 * action image buttons. Each setter stores its value in an inherited field and ORs its own bit
 * into mDirtyFlags under the object lock. It then notifies observers with its property id and asks
 * for a rebind. executeBindings later snapshots and clears the flags and applies only the view
 * updates whose bits are set. invalidateAll sets bit 0x40, which every mask in executeBindings
 * includes, so the first pass after construction applies everything.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class TextWithBackBtnElevationToolbarBinding extends ToolbarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;
    /**
     * Pending-change bits: 0x1 action icon color, 0x2 color scheme, 0x4 action-button flag, 0x8
     * title, 0x10 hide-back flag, 0x20 action drawable, 0x40 full refresh. The constructor's
     * invalidateAll replaces the -1 start value with 0x40.
     */
    private long mDirtyFlags = -1L;

    public TextWithBackBtnElevationToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 5 bound views into an array indexed by binding
        // position, and the private constructor hands them out.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TextWithBackBtnElevationToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Indices 1 to 4 go to the superclass's view fields. Index 0, the AppBarLayout root, is
        // kept here as mboundView0.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[4],
                (androidx.appcompat.widget.AppCompatImageView) bindings[3], (com.google.android.material.appbar.MaterialToolbar) bindings[1], (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        // executeBindings calls through mBindingComponent, so a missing component is reported here
        // at construction rather than on the first rebind.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        // Clears the marker tags that let mapBindings find these views, leaving the tags free for
        // other use.
        this.btnAction.setTag(null);
        this.btnBack.setTag(null);
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.txtTitle.setTag(null);

        // Registers this binding on the root so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty, so the first executeBindings applies every value, including the
        // defaults for values never set.
        invalidateAll();
    }

    /**
     * @param btnActionDrawableColor The btnActionDrawableColor to set.
     */
    @Override
    public void setBtnActionDrawableColor(@androidx.annotation.Nullable Integer btnActionDrawableColor) {
        this.mBtnActionDrawableColor = btnActionDrawableColor;
        synchronized (this) {
            // This lock pairs with the one in executeBindings. A bit set while a pass takes its
            // snapshot is either included in that pass or left pending for the next one, and is
            // never lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * @param colorScheme The colorScheme to set.
     */
    @Override
    public void setColorScheme(@androidx.annotation.Nullable ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * @param hasActionBtn The hasActionBtn to set.
     */
    @Override
    public void setHasActionBtn(@androidx.annotation.Nullable Boolean hasActionBtn) {
        this.mHasActionBtn = hasActionBtn;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * @param hideBackBtn The hideBackBtn to set.
     */
    @Override
    public void setHideBackBtn(@androidx.annotation.Nullable Boolean hideBackBtn) {
        this.mHideBackBtn = hideBackBtn;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * @param title The title to set.
     */
    @Override
    public void setTitle(@androidx.annotation.Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    /**
     * Takes and clears the dirty bits in one locked step, then works only from that local copy.
     * Null boxed values unbox to false or 0, so a missing hasActionBtn leaves the action button
     * INVISIBLE (its space kept), and a missing hideBackBtn leaves the back button VISIBLE.
     * Example: after only setHasActionBtn(true), dirtyFlags is 0x4, so only the 0x44 blocks run
     * and btnAction becomes VISIBLE; no color or title work is done.
     */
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
        Integer btnActionDrawableColor = mBtnActionDrawableColor;
        ColorScheme colorScheme = mColorScheme;
        Boolean hasActionBtn = mHasActionBtn;
        String title = mTitle;
        Boolean hideBackBtn = mHideBackBtn;
        Drawable btnActionDrawable = mBtnActionDrawable;

        // declare variables for calculation
        int viewModelViewBackIconColorColorSchemeViewBackIconColor = 0;
        int colorSchemeTextColor = 0;
        int hasActionBtnBoolean0ViewVISIBLEViewINVISIBLE = 0;
        int hideBackBtnBoolean0ViewINVISIBLEViewVISIBLE = 0;
        int btnActionDrawableColorUnboxViewModelBtnActionDrawableColor = 0;
        int colorSchemeSurfaceColor = 0;

        // Unbox Boolean
        boolean hideBackBtnBoolean0 = safeUnbox(hideBackBtn);
        // Unbox Boolean
        boolean hasActionBtnBoolean0 = safeUnbox(hasActionBtn);
        // Unbox Integer
        int btnActionDrawableColorUnboxViewModelBtnActionDrawableColor1 = safeUnbox(btnActionDrawableColor);

        if ((dirtyFlags & 0x41L) != 0) {
            btnActionDrawableColorUnboxViewModelBtnActionDrawableColor = btnActionDrawableColorUnboxViewModelBtnActionDrawableColor1;
        }
        // With a null scheme the three colors stay 0, which as an ARGB value is fully transparent
        // for the background, text and icon filter.
        if ((dirtyFlags & 0x42L) != 0) {

            if (colorScheme != null) {
                // read colorScheme.getBackIconColor()
                viewModelViewBackIconColorColorSchemeViewBackIconColor = colorScheme.getBackIconColor();
                // read colorScheme.getTextColor()
                colorSchemeTextColor = colorScheme.getTextColor();
                // read colorScheme.getSurfaceColor()
                colorSchemeSurfaceColor = colorScheme.getSurfaceColor();
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {

            if (hasActionBtnBoolean0) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }

            // read hasActionBtn ? VISIBLE : INVISIBLE
            hasActionBtnBoolean0ViewVISIBLEViewINVISIBLE = ((hasActionBtnBoolean0 ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)));
        }
        if ((dirtyFlags & 0x50L) != 0) {

            if (hideBackBtnBoolean0) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }

            // read hideBackBtn ? INVISIBLE : VISIBLE
            hideBackBtnBoolean0ViewINVISIBLEViewVISIBLE = ((hideBackBtnBoolean0 ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE)));
        }
        if ((dirtyFlags & 0x41L) != 0) {

            mBindingComponent.getBindingAdapters().setImageColorFilter(this.btnAction, btnActionDrawableColorUnboxViewModelBtnActionDrawableColor);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.btnAction.setVisibility(hasActionBtnBoolean0ViewVISIBLEViewINVISIBLE);
        }
        // Mask 0x60 replaces the icon on its own change or a full refresh without re-applying the
        // tint, which follows bit 0x1 separately.
        if ((dirtyFlags & 0x60L) != 0) {

            mBindingComponent.getBindingAdapters().setImageDrawableCompat(this.btnAction, btnActionDrawable);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            mBindingComponent.getBindingAdapters().setImageColorFilter(this.btnBack, viewModelViewBackIconColorColorSchemeViewBackIconColor);
            this.toolbar.setBackground(new android.graphics.drawable.ColorDrawable(colorSchemeSurfaceColor));
            this.txtTitle.setTextColor(colorSchemeTextColor);
            // setBackgroundTintList exists on View only from API 21, so older devices get only the
            // toolbar's ColorDrawable in the surface color.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.mboundView0.setBackgroundTintList(android.content.res.ColorStateList.valueOf(colorSchemeSurfaceColor));
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.btnBack.setVisibility(hideBackBtnBoolean0ViewINVISIBLEViewVISIBLE);
        }
        // The title goes through TextViewBindingAdapter.setText rather than TextView.setText
        // directly, so a null title is handled by that adapter.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, title);
        }
    }

    /**
     * Returns true while any bit is set, including the 0x40 from construction before the first
     * pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setBtnActionDrawable((Drawable) variable);
        }
        else if (12 == variableId) {
            setBtnActionDrawableColor((Integer) variable);
        }
        else if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (29 == variableId) {
            setHasActionBtn((Boolean) variable);
        }
        else if (36 == variableId) {
            setHideBackBtn((Boolean) variable);
        }
        else if (111 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x40 alone selects every block.
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        super.requestRebind();
    }

    /**
     * @param btnActionDrawable The btnActionDrawable to set.
     */
    @Override
    public void setBtnActionDrawable(@androidx.annotation.Nullable Drawable btnActionDrawable) {
        this.mBtnActionDrawable = btnActionDrawable;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
}
