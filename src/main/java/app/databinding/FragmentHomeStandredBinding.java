/*
 * Binds the home screen that shows store tabs, with a toolbar, eight shimmer placeholder cards, a
 * state layout and a store-unavailable label. The color scheme is the only variable. When its bit
 * is dirty, executeBindings colors the root, the container and the label, and hands the same
 * scheme to the toolbar and every placeholder binding. Child bindings are registered as contained
 * bindings in the constructor. Every pass, pending check and invalidation is forwarded to all of
 * them, so the nested tree stays in step with this parent.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

import app.theme.ColorScheme;

public class FragmentHomeStandredBinding extends StoreTabsBinding  {

    /**
     * Both tables are filled in the static block. The include table tells mapBindings which slots
     * hold nested layouts, and the id table places views that carry an id but no expression.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;
    /**
     * This is the parent of the eight placeholder includes.
     */
    private final LinearLayout mboundView2;
    // included
    private final ShimmerCardPlaceholderBinding mboundView21;
    /**
     * These are eight separate bindings of the same placeholder layout, one per include slot, and
     * each receives the scheme individually.
     */
    private final ShimmerCardPlaceholderBinding mboundView22;
    private final ShimmerCardPlaceholderBinding mboundView23;
    private final ShimmerCardPlaceholderBinding mboundView24;
    private final ShimmerCardPlaceholderBinding mboundView25;
    private final ShimmerCardPlaceholderBinding mboundView26;
    private final ShimmerCardPlaceholderBinding mboundView27;
    private final ShimmerCardPlaceholderBinding mboundView28;

    static {
        // 16 is the total slot count, matching the count given to mapBindings. Slot 0, the root,
        // includes the toolbar at 4 and the state layout at 13. Slot 2, the LinearLayout, includes
        // the eight shimmer placeholders at slots 5 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"standard_home_toolbar", "state_layout"},
                new int[]{4, 13}, new int[]{R.layout.standard_home_toolbar, R.layout.state_layout});
        sIncludes.setIncludes(2, new String[]{"shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder"},
                new int[]{5, 6, 7, 8, 9, 10, 11, 12},
                new int[]{R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabsRecyclerView, 14);
        sViewsWithIds.put(R.id.shimmer_view_container, 15);
    }

    public FragmentHomeStandredBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ColorScheme mColorScheme = this.mColorScheme;
        // Mask 0x30 joins the scheme bit 0x10 and the full bit 0x20 set by invalidateAll.
        long colorSchemeFlags = mDirtyFlags & 0x30L;
        int backgroundColor = 0;
        int unavailableBackgroundColor;
        int unavailableTextColor;
        // With a null scheme all three colors stay 0, while the children still receive null
        // through setColorScheme.
        if (colorSchemeFlags != 0L && mColorScheme != null) {
            backgroundColor = mColorScheme.getBackgroundColor();
            unavailableBackgroundColor = mColorScheme.getPrimaryColor();
            unavailableTextColor = mColorScheme.getOnPrimaryColor();
        } else {
            unavailableBackgroundColor = 0;
            unavailableTextColor = 0;
        }
        if (colorSchemeFlags != 0L) {
            this.container.setBackground(new ColorDrawable(backgroundColor));
            this.mboundView0.setBackground(new ColorDrawable(backgroundColor));
            this.mboundView21.setColorScheme(mColorScheme);
            this.mboundView22.setColorScheme(mColorScheme);
            this.mboundView23.setColorScheme(mColorScheme);
            this.mboundView24.setColorScheme(mColorScheme);
            this.mboundView25.setColorScheme(mColorScheme);
            this.mboundView26.setColorScheme(mColorScheme);
            this.mboundView27.setColorScheme(mColorScheme);
            this.mboundView28.setColorScheme(mColorScheme);
            this.toolbarLayout.setColorScheme(mColorScheme);
            // The label uses the primary color as background and the on-primary color as text,
            // separate from the screen background.
            this.txtStoreUnavailable.setBackground(new ColorDrawable(unavailableBackgroundColor));
            this.txtStoreUnavailable.setTextColor(unavailableTextColor);
        }
        // Children are flushed on every pass, even when nothing here was dirty, so changes queued
        // in a nested binding take effect with the parent's rebind.
        executeBindingsOn(this.toolbarLayout);
        executeBindingsOn(this.mboundView21);
        executeBindingsOn(this.mboundView22);
        executeBindingsOn(this.mboundView23);
        executeBindingsOn(this.mboundView24);
        executeBindingsOn(this.mboundView25);
        executeBindingsOn(this.mboundView26);
        executeBindingsOn(this.mboundView27);
        executeBindingsOn(this.mboundView28);
        executeBindingsOn(this.layoutState);
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are read under the lock, and the lock is released before the
        // children are asked, so their checks never run while this binding's lock is held.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Any child with pending work makes the whole tree pending, and the first one found
        // returns early.
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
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
        if (this.layoutState.hasPendingBindings()) {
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
        synchronized(this) {
            // Only the full bit is set locally; the cascade below makes every child redo its own
            // bindings as well.
            this.mDirtyFlags = 0x20L;
        }
        this.toolbarLayout.invalidateAll();
        this.mboundView21.invalidateAll();
        this.mboundView22.invalidateAll();
        this.mboundView23.invalidateAll();
        this.mboundView24.invalidateAll();
        this.mboundView25.invalidateAll();
        this.mboundView26.invalidateAll();
        this.mboundView27.invalidateAll();
        this.mboundView28.invalidateAll();
        this.layoutState.invalidateAll();
        // The rebind is requested after the children are invalidated, so the next pass finds them
        // dirty.
        this.requestRebind();
    }

    @Override
    public void setColorScheme(ColorScheme Value) {
        this.mColorScheme = Value;
        synchronized(this) {
            // Bit 0x10 is this binding's only variable bit.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    private FragmentHomeStandredBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 2, is the local field count passed to ViewDataBinding. Array slots
        // follow the include and id tables: 3 is the container, 13 the state layout, 15 the
        // shimmer container, 14 the tabs list, 4 the toolbar and 1 the unavailable label.
        super(bindingComponent, root, 2, (FrameLayout) bindings[3], (LayoutStateBinding) bindings[13], (ShimmerFrameLayout) bindings[15], (RecyclerView) bindings[14], (BranchToolbarBinding) bindings[4], (MaterialTextView) bindings[1]);
        this.container.setTag(null);
        // Registering each child as a contained binding links it to this parent for lifecycle and
        // rebinding, and each include slot is registered once.
        this.setContainedBinding(this.layoutState);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ShimmerCardPlaceholderBinding) bindings[5];
        super.setContainedBinding(mboundView21);
        this.mboundView22 = (ShimmerCardPlaceholderBinding) bindings[6];
        super.setContainedBinding(mboundView22);
        this.mboundView23 = (ShimmerCardPlaceholderBinding) bindings[7];
        super.setContainedBinding(mboundView23);
        this.mboundView24 = (ShimmerCardPlaceholderBinding) bindings[8];
        super.setContainedBinding(mboundView24);
        this.mboundView25 = (ShimmerCardPlaceholderBinding) bindings[9];
        super.setContainedBinding(mboundView25);
        this.mboundView26 = (ShimmerCardPlaceholderBinding) bindings[10];
        super.setContainedBinding(mboundView26);
        this.mboundView27 = (ShimmerCardPlaceholderBinding) bindings[11];
        super.setContainedBinding(mboundView27);
        this.mboundView28 = (ShimmerCardPlaceholderBinding) bindings[12];
        super.setContainedBinding(mboundView28);
        setContainedBinding(this.toolbarLayout);
        this.txtStoreUnavailable.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This starts the whole tree dirty, so the first pass binds this view and every child.
        invalidateAll();
    }

}
