/*
 * Binds a product list screen. Its FrameLayout root holds an empty-state include, a state include,
 * two rows of two placeholder card bindings, a swipe-refresh layout, a RecyclerView and a shimmer
 * container. Its only variable is the ColorScheme, which it applies to the root background and
 * forwards to all six child bindings. executeBindings pushes the scheme down first and then runs
 * each child's pending bindings. hasPendingBindings and invalidateAll also reach into every child,
 * so the whole tree refreshes as one unit.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.theme.ColorScheme;

public class ProductListBinding extends FragmentHomeContentBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 12 slots in total: 0 to 2 are the root and the two card rows, 3 to 8 are the
        // included layouts, and 9 to 11 are the views looked up by id.
        sIncludes = new IncludedLayouts(12);
        // The root includes the empty-state layout at slot 7 and the state layout at slot 8. Row 1
        // holds card slots 3 and 4, and row 2 holds slots 5 and 6.
        sIncludes.setIncludes(0, 
            new String[] {"no_product_layout", "state_layout"},
            new int[] {7, 8},
            new int[] {com.makane.pizzasqrd.R.layout.no_product_layout, com.makane.pizzasqrd.R.layout.state_layout});
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_grid_card", "shimmer_grid_card"},
            new int[] {3, 4},
            new int[] {com.makane.pizzasqrd.R.layout.shimmer_grid_card, com.makane.pizzasqrd.R.layout.shimmer_grid_card});
        sIncludes.setIncludes(2, 
            new String[] {"shimmer_grid_card", "shimmer_grid_card"},
            new int[] {5, 6},
            new int[] {com.makane.pizzasqrd.R.layout.shimmer_grid_card, com.makane.pizzasqrd.R.layout.shimmer_grid_card});
        // Views that carry no bindings but still need fields are found by id and placed at slots 9
        // to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.makane.pizzasqrd.R.id.refreshLayout, 9);
        sViewsWithIds.put(com.makane.pizzasqrd.R.id.recyclerView, 10);
        sViewsWithIds.put(com.makane.pizzasqrd.R.id.shimmer_view_container, 11);
    }

    private final FrameLayout mboundView0;

    private final LinearLayout mboundView1;

    private final ProductItemBinding4 mboundView11;

    private final ProductItemBinding4 mboundView12;

    private final LinearLayout mboundView2;

    private final ProductItemBinding4 mboundView21;

    private final ProductItemBinding4 mboundView22;

    /**
     * 0x4 marks a scheme change and 0x8 a full refresh; the 0xc mask in executeBindings tests
     * both.
     */
    private long mDirtyFlags = -1L;

    public ProductListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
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

        ColorScheme mColorScheme = this.mColorScheme;
        int vColorSchemeBackgroundColor = 0;
        // With a null scheme the root background becomes a transparent ColorDrawable, and the null
        // is still forwarded to the children.
        if ((dirtyFlags & 0xcL) != 0) {

            if (mColorScheme != null) {
                // read colorScheme.backgroundColor
                vColorSchemeBackgroundColor = mColorScheme.getBackgroundColor();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Children receive the scheme before their own pending bindings run below, so they
            // paint with it in the same pass.
            layoutState.setColorScheme(mColorScheme);
            noProductLayout.setColorScheme(mColorScheme);
            this.mboundView0.setBackground(new ColorDrawable(vColorSchemeBackgroundColor));
            this.mboundView11.setColorScheme(mColorScheme);
            this.mboundView12.setColorScheme(mColorScheme);
            this.mboundView21.setColorScheme(mColorScheme);
            this.mboundView22.setColorScheme(mColorScheme);
        }
        // Runs each child's pending bindings now, inside this pass, instead of leaving them for a
        // later frame.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(noProductLayout);
        executeBindingsOn(layoutState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The list reports pending work if any child has some, even when its own flags are clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (noProductLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutState.hasPendingBindings()) {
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Resets every child too, so the first pass or a forced refresh redraws the whole tree.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        noProductLayout.invalidateAll();
        layoutState.invalidateAll();
        requestRebind();
    }


    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    private ProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (LayoutStateBinding) bindings[8]
            , (NoProductBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
            );
        // setContainedBinding makes this binding the parent of each include, so a child's rebind
        // request is routed through this one.
        setContainedBinding(this.layoutState);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ProductItemBinding4) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ProductItemBinding4) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ProductItemBinding4) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (ProductItemBinding4) bindings[6];
        setContainedBinding(this.mboundView22);
        setContainedBinding(this.noProductLayout);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(com.makane.pizzasqrd.R.id.dataBinding, this);
        invalidateAll();
    }

}
