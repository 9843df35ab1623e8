/*
 * Binds a bottom-sheet list layout, with a title, a drag handle, a list and an included
 * full-screen progress layout, to a colour scheme and a show-progress flag. Each input has its own
 * dirty bit, and executeBindings recomputes only the values whose bit, or the full-invalidation
 * bit 0x8, is set. The included progress binding receives the colour scheme and visibility from
 * this binding, and it is invalidated, checked and executed together with it. The binding
 * component must be non-null because the handle's background goes through its getBindingAdapters() helper.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class MultiCurrencyBottomSheetFragmentBinding extends BottomSheetListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots are used. The progress layout is included inside the container at slot 1 and
        // takes slot 4. The recycler view has an id but no expressions, and it takes slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[] {"full_screen_progress"}
            , new int[] {4}
            , new int[] {R.layout.full_screen_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // runtime flag
    private long mDirtyFlags = -1L;

    public MultiCurrencyBottomSheetFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MultiCurrencyBottomSheetFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ProgressLayoutBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // The handle background is applied through mBindingComponent.getBindingAdapters(), so a missing binding
        // component fails here when the binding is built rather than during a later pass.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included progress binding as a child, so that it follows this binding's
        // invalidation and execution.
        setContainedBinding(this.cartProgressBarLayout);
        this.titleTxt.setTag(null);
        this.viewHandle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks everything dirty, and the included progress layout is invalidated
                // too, so the first pass sets visibility, colours and the child's scheme.
                mDirtyFlags = 0x8L;
        }
        this.cartProgressBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work if only the progress child still has bindings to apply.
        if (cartProgressBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (104 == variableId) {
            setShowProgress((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorScheme(@Nullable ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            // Setting the scheme sets bit 0x4. It affects only the colour block (mask 0xc), not
            // the progress visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setShowProgress(@Nullable java.lang.Boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showProgress = mShowProgress;
        int privateShowProgressVisibility = 0;
        ColorScheme colorScheme = mColorScheme;
        int colorSchemeHandleColor = 0;
        int colorSchemeBackgroundColor = 0;
        android.graphics.drawable.ColorDrawable mboundView0AndroidDrawableColorDrawableColorSchemeBackgroundColor = null;
        int colorSchemeTextColor = 0;

        // Mask 0xa is showProgress (0x2) or a full invalidation. safeUnbox maps a null Boolean to
        // false, so a missing value hides the progress layout.
        if ((dirtyFlags & 0xaL) != 0) {

                // read showProgress == true
                boolean showProgressBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showProgress);
            if((dirtyFlags & 0xaL) != 0) {
                if(showProgressBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read showProgress ? View.VISIBLE : View.GONE
                privateShowProgressVisibility = ((showProgressBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With a null scheme the handle, background and text colours all remain 0, so the sheet
        // background becomes a transparent ColorDrawable.
        if ((dirtyFlags & 0xcL) != 0) {

                if (colorScheme != null) {
                    // read colorScheme.handleColor
                    colorSchemeHandleColor = colorScheme.getHandleColor();
                    // read colorScheme.backgroundColor
                    colorSchemeBackgroundColor = colorScheme.getBackgroundColor();
                    // read colorScheme.textColor
                    colorSchemeTextColor = colorScheme.getTextColor();
                }

                // read new android.graphics.drawable.ColorDrawable(colorScheme.backgroundColor)
                mboundView0AndroidDrawableColorDrawableColorSchemeBackgroundColor = new android.graphics.drawable.ColorDrawable(colorSchemeBackgroundColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The visibility is set on the included layout's root view, so the whole progress
            // overlay shows or hides as one unit.
            this.cartProgressBarLayout.getRoot().setVisibility(privateShowProgressVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.cartProgressBarLayout.setColorScheme(colorScheme);
            this.mboundView0.setBackground(mboundView0AndroidDrawableColorDrawableColorSchemeBackgroundColor);
            this.titleTxt.setTextColor(colorSchemeTextColor);
            // The handle colour and the fixed 10.0f are passed to the binding component's helper.
            // This runs only when the scheme bit or the full-invalidation bit is set.
            this.mBindingComponent.getBindingAdapters().setRoundedBackground(this.viewHandle, colorSchemeHandleColor, 10.0f);
        }
        // Applies the child's pending bindings after this pass has just given it a new scheme, so
        // the progress layout repaints in the same pass.
        executeBindingsOn(cartProgressBarLayout);
    }
    /* flag mapping
        flag 1 (0x2L): showProgress
        flag 2 (0x4L): colorScheme
        flag 3 (0x8L): null
        flag 4 (0x10L): android.view.View.GONE
        flag 5 (0x20L): android.view.View.VISIBLE
    flag mapping end*/

}
