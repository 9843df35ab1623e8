/*
 * Binds a static-page layout made of a root container, an included back-button toolbar and a web
 * view to a single colour scheme. setColorScheme sets a dirty bit and requests a rebind.
 * executeBindings then paints the root background and forwards the same scheme into the toolbar's
 * own binding. The parent drives the child: invalidation, pending-binding checks and execution all
 * cascade from this binding to the toolbar binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makane.pizzasqrd.R;

import app.theme.ColorScheme;

public class FragmentStaticPageBinding extends WebContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots are used: the root is slot 0, and it contains one include, the
        // toolbar layout, in slot 1. The web view has an id but no expressions, and it takes slot
        // 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"text_with_back_btn_toolbar"}
            , new int[] {1}
            , new int[] {R.layout.text_with_back_btn_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // runtime flag
    private long mDirtyFlags = -1L;

    public FragmentStaticPageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStaticPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ToolbarBinding2) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child of this one, so that it is tied to this binding
        // rather than running on its own.
        setContainedBinding(this.toolbarLayout);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // A full invalidation also invalidates the toolbar, so both redraw completely on the next
        // pass.
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the toolbar is dirty, even if this binding's own flags
        // are all clear.
        if (toolbarLayout.hasPendingBindings()) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorSchemeBackgroundColor = 0;
        android.graphics.drawable.ColorDrawable colorSchemeBackgroundDrawable = null;
        ColorScheme colorScheme = mColorScheme;

        // Mask 0x6 is colorScheme (0x2) or a full invalidation (0x4). A null scheme leaves the
        // colour at 0, so the background drawable is transparent.
        if ((dirtyFlags & 0x6L) != 0) {

                if (colorScheme != null) {
                    // read colorScheme.backgroundColor
                    colorSchemeBackgroundColor = colorScheme.getBackgroundColor();
                }

                // read new android.graphics.drawable.ColorDrawable(colorScheme.backgroundColor)
                colorSchemeBackgroundDrawable = new android.graphics.drawable.ColorDrawable(colorSchemeBackgroundColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setBackground(colorSchemeBackgroundDrawable);
            // Passes the scheme on, possibly null, so the toolbar takes its colours from the same
            // source as the page.
            this.toolbarLayout.setColorScheme(colorScheme);
        }
        // Runs the toolbar's pending bindings at the end of each pass, after its scheme has just
        // been set. The toolbar therefore updates in the same frame as the page.
        executeBindingsOn(toolbarLayout);
    }

    /**
     * Sets the variable value ColorScheme to the Binding Object
     */
    @Override
    public void setColorScheme(@Nullable ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /* flag mapping
        flag 1 (0x2L): colorScheme
        flag 2 (0x4L): null
    flag mapping end*/

}
