/*
 * Binds the splash screen, made of an app name text, a hint text, an included state layout, a logo
 * and a progress bar, to the color scheme field in SplashBinding. The constructor maps six slots,
 * registers the state layout as a contained binding and starts a full rebind. executeBindings
 * takes a snapshot of the flags and clears them, colors the two texts and the root background,
 * passes the scheme to the state layout and then flushes the state layout's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.makane.pizzasqrd.R;

import app.theme.ColorScheme;

public class FragmentSplashBinding extends SplashBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes state_layout, whose binding goes into slot 3. The logo and
        // progress bar have no binding expressions and are found by id at slots 4 and 5.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"state_layout"},
            new int[] {3},
            new int[] {R.layout.state_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoIV, 4);
        sViewsWithIds.put(R.id.progressSplash, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    // 0x4: full rebind
    private long mDirtyFlags = -1L;

    public FragmentSplashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local count is 1 and the slots follow SplashBinding's parameter order: the texts at
        // 1 and 2, the state layout at 3, the logo at 4 and the progress bar at 5. The root
        // ConstraintLayout is slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (app.databinding.LayoutStateBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            );
        this.appNameTV.setTag(null);
        this.hintTV.setTag(null);
        // The state layout must be registered as contained before invalidateAll below calls into
        // it, so that it rebinds in step with this binding.
        setContainedBinding(this.layoutState);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // This also marks the nested state layout dirty, so a full rebind here refreshes it as
        // well.
        layoutState.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested state layout is reported as pending for this binding too.
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorScheme colorScheme = mColorScheme;
        int textColor = 0;
        int backgroundColor = 0;

        // The mask 0x6 includes the full-rebind bit 0x4, so the colors apply after invalidateAll.
        // A change to mColorScheme reaches the views only on a pass that sets a bit within 0x6.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null scheme both colors stay 0, so the texts and the background get color 0
            // instead of keeping their layout colors.
            if (colorScheme != null) {
                // read backgroundColor
                backgroundColor = colorScheme.getBackgroundColor();
                // read textColor
                textColor = colorScheme.getTextColor();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.appNameTV.setTextColor(textColor);
            this.hintTV.setTextColor(textColor);
            // The state layout receives the same scheme object, including null, and applies it
            // through its own setter.
            this.layoutState.setColorScheme(colorScheme);
            this.rootContainer.setBackground(new android.graphics.drawable.ColorDrawable(backgroundColor));
        }
        // This runs on every pass, so the scheme just handed to the state layout is applied now.
        executeBindingsOn(this.layoutState);
    }
}
