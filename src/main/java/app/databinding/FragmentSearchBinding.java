/*
 * Binds a search screen's views to two inputs, whether the empty-result layout is shown and a
 * colour scheme, and to an included empty-state layout. Each setter stores its value, sets its own
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under
 * the lock and updates only the views whose inputs changed. invalidateAll sets the full-rebind bit
 * 0x8, which every mask in executeBindings contains, and the constructor calls it so the first
 * pass fills in everything, including the fixed empty-state title and message.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.koin.ViewBinder;

import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

import app.theme.ColorScheme;

public class FragmentSearchBinding extends SearchViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;
    /**
     * Bits for inputs changed since the last pass: 0x2 show-empty flag, 0x4 colour scheme, 0x8
     * everything. Every read and write happens under the instance lock, and the constructor's
     * invalidateAll replaces this start value with 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root view at slot 0 holds one included empty-state layout, and its binding is stored
        // at slot 7 of the mapped array.
        sIncludes.setIncludes(0, new String[]{"view_empty_layout"}
                , new int[]{7}, new int[]{R.layout.view_empty_layout});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions; they take slots 8 and 9 so the constructor can
        // pass them to the superclass.
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.noResultLayout, 9);
    }

    @Override
    public void setShowEmptyLayout(Boolean mShowEmptyLayout) {
        this.mShowEmptyLayout = mShowEmptyLayout;
        synchronized (this) {
            // Bit 0x2 belongs only to mask 0xa in executeBindings, so this change refreshes just
            // the empty layout's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        requestRebind();
    }
    @Override
    public void setColorScheme(ColorScheme mColorScheme) {
        this.mColorScheme = mColorScheme;
        synchronized (this) {
            // Bit 0x4 belongs only to mask 0xc, so a new scheme recolours every view and the
            // included layout but leaves visibility and texts alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    public FragmentSearchBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills 10 slots: tagged views 0 to 6, the
        // include at 7 and the id-only views at 8 and 9. The private constructor casts each slot
        // to its field type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[4]
                , (NoResultBinding) bindings[7]
                , (ConstraintLayout) bindings[9]
                , (RecyclerView) bindings[8]
                , (AppCompatImageView) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (EditText) bindings[3]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[6]
        );
        // Fails at construction when no component was supplied, since executeBindings calls
        // helpers through mBindingComponent.
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        this.closeImg.setTag(null);
        this.setContainedBinding(emptyLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchImg.setTag(null);
        this.searchView.setTag(null);
        this.searchViewEditText.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so a caller waiting for a settled state
        // also waits for the empty-state view.
        if (emptyLayout.hasPendingBindings()) {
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
        else if (95 == variableId) {
            setShowEmptyLayout((Boolean) variable);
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
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during the
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showEmptyLayout = mShowEmptyLayout;
        ColorScheme colorScheme = mColorScheme;
        int backgroundColor = 0;
        int primaryTextColor = 0;
        int secondaryTextColor = 0;
        int inputBackgroundColor = 0;
        int iconColor = 0;
        int emptyLayoutVisibility = 0;

        if ((dirtyFlags & 0xaL) != 0) {
            // A null Boolean unboxes to false, so an unset flag gives GONE.
            boolean showEmpty = ViewDataBinding.safeUnbox(showEmptyLayout);
            if ((dirtyFlags & 0xaL) != 0) {
                if (showEmpty) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            emptyLayoutVisibility = (showEmpty) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With no scheme every colour stays 0, and the views below get those zeros as they
            // are.
            if (colorScheme != null) {
                backgroundColor = colorScheme.getBackgroundColor();
                primaryTextColor = colorScheme.getPrimaryTextColor();
                secondaryTextColor = colorScheme.getSecondaryTextColor();
                inputBackgroundColor = colorScheme.getInputBackgroundColor();
                iconColor = colorScheme.getIconColor();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.closeImg, iconColor);
            this.emptyLayout.setColorScheme(colorScheme);
            this.mboundView0.setBackground(new ColorDrawable(backgroundColor));
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.searchImg, iconColor);
            // Both icons take the icon colour above; the search field gets the input background
            // colour with an elevation of 10.
            this.mBindingComponent.getBindingAdapters().setRoundedBorder(this.searchView, inputBackgroundColor, 10.0F);
            this.searchViewEditText.setTextColor(primaryTextColor);
            this.tv1.setTextColor(primaryTextColor);
            this.tv2.setTextColor(secondaryTextColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.emptyLayout.getRoot().setVisibility(emptyLayoutVisibility);
        }
        // Only the full-rebind bit reaches this block, so the title and message strings are loaded
        // once per invalidateAll rather than on every setter call.
        if ((dirtyFlags & 0x8L) != 0) {
            this.emptyLayout.setMessage(getRoot().getResources().getString(R.string.search_no_result_body_text));
            this.emptyLayout.setTitle(getRoot().getResources().getString(R.string.what_are_you_looking_for));
        }
        // Flushes the included layout in this same pass, so the scheme, visibility and texts set
        // above show together.
        executeBindingsOn(this.emptyLayout);
    }
    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. After this the flags are 0x8, and 0x8 & 0xa, 0x8 & 0xc and
            // 0x8 & 0x8 are all nonzero, so every block runs.
            mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated too, so it redraws fully along with this one.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    public static FragmentSearchBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (FragmentSearchBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_search, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
