/*
 * Binds the home screen: a toolbar, a tab row, a pager, a shimmer loading area and a state layout,
 * all recolored from one ColorScheme. Fourteen included placeholders, six for tabs and eight for
 * cards, plus the toolbar and state layout are child bindings. This class forwards invalidateAll,
 * hasPendingBindings and executeBindingsOn to each of them and passes the scheme to the
 * toolbar and the card placeholders. setColorScheme sets bit 0x10 and invalidateAll sets 0x20.
 * executeBindings applies colors only when one of those bits is set, but always runs the child
 * bindings.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class FragmentHomeBinding extends HomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Includes are keyed by the index of their parent view: the root at 0 hosts the toolbar at
        // slot 6 and the state layout at slot 21.
        sIncludes.setIncludes(0, new String[]{"base_toolbar", "state_layout"}, new int[]{6, 21}, new int[]{R.layout.base_toolbar, R.layout.state_layout});
        // The LinearLayout at slot 2 hosts six tab placeholders, which fill slots 7 to 12 in
        // order.
        sIncludes.setIncludes(2, new String[]{"shimmer_tab_placeholder", "shimmer_tab_placeholder", "shimmer_tab_placeholder", "shimmer_tab_placeholder", "shimmer_tab_placeholder", "shimmer_tab_placeholder"}, new int[]{7, 8, 9, 10, 11, 12}, new int[]{R.layout.shimmer_tab_placeholder, R.layout.shimmer_tab_placeholder, R.layout.shimmer_tab_placeholder, R.layout.shimmer_tab_placeholder, R.layout.shimmer_tab_placeholder, R.layout.shimmer_tab_placeholder});
        // The LinearLayout at slot 3 hosts eight card placeholders in slots 13 to 20. That leaves
        // slots 22 and 23 of the 24 to be found by id below.
        sIncludes.setIncludes(3, new String[]{"shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder"}, new int[]{13, 14, 15, 16, 17, 18, 19, 20}, new int[]{R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder});
    }

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The shimmer container and pager have ids but no bindings of their own, so they are found
        // by id rather than by tag.
        sViewsWithIds.put(R.id.shimmer_view_container, 22);
        sViewsWithIds.put(R.id.pager, 23);
    }

    // views
    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView2;
    private final EmptyLayoutBinding2 mboundView21;
    private final EmptyLayoutBinding2 mboundView22;
    private final EmptyLayoutBinding2 mboundView23;
    private final EmptyLayoutBinding2 mboundView24;
    private final EmptyLayoutBinding2 mboundView25;
    private final EmptyLayoutBinding2 mboundView26;

    private final LinearLayout mboundView3;
    private final ProductItemBinding2 mboundView31;
    private final ProductItemBinding2 mboundView32;
    private final ProductItemBinding2 mboundView33;
    private final ProductItemBinding2 mboundView34;
    private final ProductItemBinding2 mboundView35;
    private final ProductItemBinding2 mboundView36;
    private final ProductItemBinding2 mboundView37;
    private final ProductItemBinding2 mboundView38;
    private long mDirtyFlags = -1L;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass slots by index: 5 order tracking text, 21 state layout, 23 pager, 22 shimmer
        // container, 1 tab row, 6 toolbar, 4 store-unavailable text.
        super(bindingComponent, root, 2
                , (MaterialTextView) bindings[5]
                , (LayoutStateBinding) bindings[21]
                , (ViewPager2) bindings[23]
                , (ShimmerFrameLayout) bindings[22]
                , (TabLayout) bindings[1]
                , (MenuToolbarBinding) bindings[6]
                , (MaterialTextView) bindings[4]
        );
        // Throws at construction if no binding component was given, because executeBindings calls
        // through mBindingComponent for the tab row and the order tracking text.
        ensureBindingComponentIsNotNull(ViewBinder.class);

        this.layoutFloatingOrderTracking.setTag(null);
        // Registering an included binding as contained routes its rebind requests through this
        // binding, whose executeBindings then runs it in the child region.
        setContainedBinding(this.layoutState);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);

        // Tab placeholders take slots 7 to 12 as EmptyLayoutBinding2 and never receive the color
        // scheme here.
        this.mboundView21 = (EmptyLayoutBinding2) bindings[7];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (EmptyLayoutBinding2) bindings[8];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (EmptyLayoutBinding2) bindings[9];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (EmptyLayoutBinding2) bindings[10];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (EmptyLayoutBinding2) bindings[11];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (EmptyLayoutBinding2) bindings[12];
        setContainedBinding(this.mboundView26);

        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);

        // Card placeholders take slots 13 to 20 as ProductItemBinding2, and each is handed the
        // scheme in executeBindings.
        this.mboundView31 = (ProductItemBinding2) bindings[13];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (ProductItemBinding2) bindings[14];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (ProductItemBinding2) bindings[15];
        setContainedBinding(this.mboundView33);
        this.mboundView34 = (ProductItemBinding2) bindings[16];
        setContainedBinding(this.mboundView34);
        this.mboundView35 = (ProductItemBinding2) bindings[17];
        setContainedBinding(this.mboundView35);
        this.mboundView36 = (ProductItemBinding2) bindings[18];
        setContainedBinding(this.mboundView36);
        this.mboundView37 = (ProductItemBinding2) bindings[19];
        setContainedBinding(this.mboundView37);
        this.mboundView38 = (ProductItemBinding2) bindings[20];
        setContainedBinding(this.mboundView38);

        this.tabLayout.setTag(null);

        setContainedBinding(this.toolbarLayout);

        this.txtStoreUnavailable.setTag(null);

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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final ColorScheme colorScheme = mColorScheme;
        int textColorPrimary = 0;
        int tabLayoutBackgroundTint = 0;
        int floatingOrderTrackingViewBackground = 0;
        int txtStoreUnavailableViewBackground = 0;
        int tabLayoutTabTextColor = 0;

        // region Dirty Flags
        final boolean dirtyFlagHasColorScheme = (dirtyFlags & 0x30L) != 0;
        // endregion dirty flags

        // region Binding Components
        if (dirtyFlagHasColorScheme && colorScheme != null) {
            floatingOrderTrackingViewBackground = colorScheme.getBackgroundColor();
            txtStoreUnavailableViewBackground = colorScheme.getUnavailableBackgroundColor();
            textColorPrimary = colorScheme.getAccentColor();
            tabLayoutTabTextColor = colorScheme.getTextColor();
            tabLayoutBackgroundTint = colorScheme.getTabBackgroundColor();
        }
        // endregion binding components

        // region Views
        if (dirtyFlagHasColorScheme) {
            // The accent color from the scheme sets both the highlight and the text color of the
            // order tracking text.
            mBindingComponent.getBindingAdapters().setDrawablesTint(this.layoutFloatingOrderTracking, textColorPrimary);
            mBindingComponent.getBindingAdapters().setLabelBackground(this.layoutFloatingOrderTracking, textColorPrimary);
            this.layoutFloatingOrderTracking.setTextColor(textColorPrimary);
            // The root background comes from getBackgroundColor, as a fresh ColorDrawable on each
            // pass in which the scheme is dirty.
            this.mboundView0.setBackground(new ColorDrawable(floatingOrderTrackingViewBackground));
            // Children get the scheme object itself and derive their own colors in their own
            // executeBindings.
            this.mboundView31.setColorScheme(colorScheme);
            this.mboundView32.setColorScheme(colorScheme);
            this.mboundView33.setColorScheme(colorScheme);
            this.mboundView34.setColorScheme(colorScheme);
            this.mboundView35.setColorScheme(colorScheme);
            this.mboundView36.setColorScheme(colorScheme);
            this.mboundView37.setColorScheme(colorScheme);
            this.mboundView38.setColorScheme(colorScheme);
            mBindingComponent.getBindingAdapters().setTabTextColor(this.tabLayout, tabLayoutTabTextColor);
            mBindingComponent.getBindingAdapters().setTabIndicatorColor(this.tabLayout, textColorPrimary);
            this.toolbarLayout.setColorScheme(colorScheme);
            this.txtStoreUnavailable.setBackground(new ColorDrawable(txtStoreUnavailableViewBackground));
            // View.setBackgroundTintList exists only from API 21, so older devices keep the tab
            // row's default tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.tabLayout.setBackgroundTintList(ColorStateList.valueOf(tabLayoutBackgroundTint));
            }
        }
        // endregion views

        // region Child Bindings
        executeBindingsOn(this.toolbarLayout);
        executeBindingsOn(this.mboundView21);
        executeBindingsOn(this.mboundView22);
        executeBindingsOn(this.mboundView23);
        executeBindingsOn(this.mboundView24);
        executeBindingsOn(this.mboundView25);
        executeBindingsOn(this.mboundView26);
        executeBindingsOn(this.mboundView31);
        executeBindingsOn(this.mboundView32);
        executeBindingsOn(this.mboundView33);
        executeBindingsOn(this.mboundView34);
        executeBindingsOn(this.mboundView35);
        executeBindingsOn(this.mboundView36);
        executeBindingsOn(this.mboundView37);
        executeBindingsOn(this.mboundView38);
        executeBindingsOn(this.layoutState);
        // endregion child bindings
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Any child with pending work makes the whole screen pending; children are checked in the
        // order executeBindings runs them, and the first true returns at once.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView34.hasPendingBindings()) {
            return true;
        }
        if (mboundView35.hasPendingBindings()) {
            return true;
        }
        if (mboundView36.hasPendingBindings()) {
            return true;
        }
        if (mboundView37.hasPendingBindings()) {
            return true;
        }
        if (mboundView38.hasPendingBindings()) {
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
            // Replaces the flags with 0x20 and also invalidates every child, so the next pass
            // redraws the whole tree rather than just this level.
            mDirtyFlags = 0x20L;
        }
        toolbarLayout.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView34.invalidateAll();
        mboundView35.invalidateAll();
        mboundView36.invalidateAll();
        mboundView37.invalidateAll();
        mboundView38.invalidateAll();
        layoutState.invalidateAll();
        requestRebind();
    }

    /**
     * @param colorScheme The variable value
     */
    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        mColorScheme = colorScheme;
        synchronized (this) {
            // Bit 0x10 makes the 0x30 mask match, and the scheme then reaches the toolbar and card
            // children on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
}
