/*
 * Binds the home content screen: a root ConstraintLayout whose background follows the color
 * scheme, plus ten included child bindings. These are eight shimmer product placeholders, a
 * no-product layout and a state layout. setColorScheme sets bit 0x4 and invalidateAll sets 0x8;
 * when either is set, executeBindings paints the root and hands the same scheme to every child.
 * Refresh, pending checks and the final executeBindingsOn calls all cascade to the ten children, so they act as
 * one unit with this binding.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.makane.pizzasqrd.R;
import app.theme.ColorScheme;

public class FragmentHomeContentBinding2 extends HomeContentFragmentBinding {

    // region            _____CONFIG CLASS_____
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are sixteen slots. The FrameLayout in slot 1 hosts no_product_layout and
        // state_layout, bound into slots 11 and 12. The LinearLayout in slot 2 hosts eight
        // shimmer_card_placeholder includes, bound into slots 3 to 10.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"no_product_layout", "state_layout"}, new int[]{11, 12}, new int[]{R.layout.no_product_layout, R.layout.state_layout});
        sIncludes.setIncludes(2, new String[]{"shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder"}, new int[]{3, 4, 5, 6, 7, 8, 9, 10}, new int[]{R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder});
        // The refresh layout, recycler view and shimmer container are found by id (slots 13 to 15)
        // and passed to the superclass, and nothing here binds values to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.shimmer_view_container, 15);
    }

    // endregion

    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    private final FrameLayout mboundView1;
    private final LinearLayout mboundView2;
    /**
     * The eight placeholder bindings are typed ProductItemBinding2 and held as private fields of
     * this class. The superclass constructor receives only the state and no-product bindings plus
     * the three id-found views.
     */
    private final ProductItemBinding2 mboundView21;
    private final ProductItemBinding2 mboundView22;
    private final ProductItemBinding2 mboundView23;
    private final ProductItemBinding2 mboundView24;
    private final ProductItemBinding2 mboundView25;
    private final ProductItemBinding2 mboundView26;
    private final ProductItemBinding2 mboundView27;
    private final ProductItemBinding2 mboundView28;

    public FragmentHomeContentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentHomeContentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: the state layout from slot 12 comes before the
        // no-product layout from slot 11.
        super(bindingComponent, root, 2
                , (LayoutStateBinding) bindings[12]
                , (NoProductBinding) bindings[11]
                , (RecyclerView) bindings[14]
                , (SwipeRefreshLayout) bindings[13]
                , (ShimmerFrameLayout) bindings[15]
        );

        mDirtyFlags = -1L;

        // Every included binding is registered as a contained child of this one. The host
        // FrameLayout and LinearLayout have their tags cleared like the root.
        setContainedBinding(this.layoutState);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ProductItemBinding2) bindings[3];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (ProductItemBinding2) bindings[4];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (ProductItemBinding2) bindings[5];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (ProductItemBinding2) bindings[6];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (ProductItemBinding2) bindings[7];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (ProductItemBinding2) bindings[8];
        setContainedBinding(this.mboundView26);
        this.mboundView27 = (ProductItemBinding2) bindings[9];
        setContainedBinding(this.mboundView27);
        this.mboundView28 = (ProductItemBinding2) bindings[10];
        setContainedBinding(this.mboundView28);
        setContainedBinding(this.noProductLayout);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    //region         _____Run_Update_And_Bindings_____

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh here also invalidates all ten children, so each of them rebinds
            // completely on the next pass, not only this root.
            this.mDirtyFlags = 0x8L;
        }
        this.mboundView21.invalidateAll();
        this.mboundView22.invalidateAll();
        this.mboundView23.invalidateAll();
        this.mboundView24.invalidateAll();
        this.mboundView25.invalidateAll();
        this.mboundView26.invalidateAll();
        this.mboundView27.invalidateAll();
        this.mboundView28.invalidateAll();
        this.noProductLayout.invalidateAll();
        this.layoutState.invalidateAll();

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The check stops at the first child with pending work, and the order of the checks has no
        // other effect.
        if (this.mboundView21.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView22.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView23.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView24.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView25.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView26.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView27.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView28.hasPendingBindings()) {
            return true;
        }
        if (this.noProductLayout.hasPendingBindings()) {
            return true;
        }
        if (this.layoutState.hasPendingBindings()) {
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
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock. A scheme set during the pass sets bit 0x4
            // again and causes another rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }

        int colorSchemeBackgroundColor = 0;
        ColorScheme colorScheme = this.mColorScheme;


        // region FragmentHomeContentFragmentBinding binding View Attributes Binding


        // region FragmentHomeContentFragmentBinding region _____Calculate Color related attributes_____

        if ((dirtyFlags & 0xcL) != 0L) {
            // Mask 0xc is the scheme bit 0x4 plus full refresh 0x8. A null scheme leaves the
            // background at 0, which is transparent, and is still forwarded to every child.
            if (colorScheme != null) {
                // region _____True Attributes_____
                colorSchemeBackgroundColor = colorScheme.getBackgroundColor();
            }
        }


        // region FragmentHomeContentFragmentBinding region _____Bind Color related attributes_____

        if ((dirtyFlags & 0xcL) != 0L) {
            this.layoutState.setColorScheme(colorScheme);

            ColorDrawable colorDrawable = new ColorDrawable(colorSchemeBackgroundColor);
            this.mboundView0.setBackground(colorDrawable);

            // The placeholders receive the scheme only when this mask matches and otherwise keep
            // whatever scheme they had. The executeBindingsOn calls below run on every pass, after the scheme
            // has been handed down.
            this.mboundView21.setColorScheme(colorScheme);
            this.mboundView22.setColorScheme(colorScheme);
            this.mboundView23.setColorScheme(colorScheme);
            this.mboundView24.setColorScheme(colorScheme);
            this.mboundView25.setColorScheme(colorScheme);
            this.mboundView26.setColorScheme(colorScheme);
            this.mboundView27.setColorScheme(colorScheme);
            this.mboundView28.setColorScheme(colorScheme);

            this.noProductLayout.setColorScheme(colorScheme);
        }

        // endregion

        // endregion


        // region FragmentHomeContentFragmentBinding pending bindings of the included layouts
        executeBindingsOn(this.mboundView21);
        executeBindingsOn(this.mboundView22);
        executeBindingsOn(this.mboundView23);
        executeBindingsOn(this.mboundView24);
        executeBindingsOn(this.mboundView25);
        executeBindingsOn(this.mboundView26);
        executeBindingsOn(this.mboundView27);
        executeBindingsOn(this.mboundView28);
        executeBindingsOn(this.noProductLayout);
        executeBindingsOn(this.layoutState);
        // endregion
    }

    //endregion Run_Update_And_Bindings


    //region _____Setters_____

    @Override
    public void setColorScheme(@Nullable ColorScheme colorScheme) {
        // Sets bit 0x4 under the lock and requests a rebind. The children see the new scheme only
        // after the next executeBindings hands it down.
        this.mColorScheme = colorScheme;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    //endregion Setters

}
