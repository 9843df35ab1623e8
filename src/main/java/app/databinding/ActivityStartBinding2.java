/*
 * Binds the start screen's views to a colour scheme. The constructor maps the inflated layout into
 * an indexed array, stores the views and the included state layout, then marks everything dirty.
 * setColorScheme records the scheme, sets a dirty bit and requests a rebind. executeBindings later
 * snapshots and clears the bits, reads the scheme's colours and applies them to the texts,
 * background and progress bar. It hands the scheme to the included layout before running that
 * layout's own pass. The setters and the pass share mDirtyFlags, and both touch it under the
 * instance lock.
 */
package app.databinding;

import android.view.View;

import app.koin.ViewBinder;

import com.makane.pizzasqrd.R;

public class ActivityStartBinding2 extends app.databinding.ActivityStartBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The bindings array has eight slots. Slot 0 is the root, which includes state_layout at
        // slot 4, and slots 5 to 7 hold views found only by their id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"state_layout"},
                new int[]{4},
                new int[]{R.layout.state_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logoIV, 5);
        sViewsWithIds.put(R.id.hintTV, 6);
        sViewsWithIds.put(R.id.makane_txt, 7);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set so the first pass treats all values as changed. Bit 0x2 marks a
     * new colour scheme and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityStartBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityStartBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (app.databinding.LayoutStateBinding) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (android.widget.ProgressBar) bindings[3]
        );
        // executeBindings calls getViewBinder on the component to tint the progress bar, so a
        // missing component is caught here rather than during a later pass.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.appNameTV.setTag(null);
        setContainedBinding(this.layoutState);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.poweredByTxt.setTag(null);
        this.progressSplash.setTag(null);
        // Lets this binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change still pending in the included state layout keeps this binding pending as well.
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setColorScheme((app.theme.ColorScheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        layoutState.invalidateAll();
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the bits and resets them in one locked step, so a setter running during the
            // pass marks a fresh change instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorSchemeBackgroundColor = 0;
        int colorSchemeTextColor = 0;
        app.theme.ColorScheme colorScheme = mColorScheme;
        int colorSchemeLinkColor = 0;
        int colorSchemePrimaryColor = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With no scheme every colour stays 0, so the views receive fully transparent
                // colours.
                if (colorScheme != null) {
                    // read colorScheme.getBackgroundColor()
                    colorSchemeBackgroundColor = colorScheme.getBackgroundColor();
                    // read colorScheme.getTextColor()
                    colorSchemeTextColor = colorScheme.getTextColor();
                    // read colorScheme.getPrimaryColor()
                    colorSchemePrimaryColor = colorScheme.getPrimaryColor();
                    // read colorScheme.getLinkColor()
                    colorSchemeLinkColor = colorScheme.getLinkColor();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.appNameTV.setTextColor(colorSchemeTextColor);
            this.appNameTV.setLinkTextColor(colorSchemeLinkColor);
            // The scheme is handed down before executeBindingsOn below, so the included layout
            // binds the new value in this same pass.
            this.layoutState.setColorScheme(colorScheme);
            mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(colorSchemeBackgroundColor));
            this.poweredByTxt.setTextColor(colorSchemeTextColor);
            this.poweredByTxt.setLinkTextColor(colorSchemeLinkColor);
            mBindingComponent.getViewBinder().setProgressColor(this.progressSplash, colorSchemePrimaryColor);
        }
        executeBindingsOn(layoutState);
    }

    @Override
    public void setColorScheme(app.theme.ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}
