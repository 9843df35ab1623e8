/*
 * Binds a single divider row to a page name, a last-item flag and a colour scheme. Setters record
 * a dirty bit and request a rebind; executeBindings clears the bits and writes only the views tied
 * to the changed variables. The divider line is hidden for the last item, and the row's text, text
 * colour, background and divider colour come from the bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.makane.pizzasqrd.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class DividerItemBinding extends AbstractDividerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;

    public DividerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root, 1 the text and 2 the divider, matching the
        // casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DividerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        // executeBindings reaches the end-drawable tint adapter through mBindingComponent, so a
        // missing component is rejected here rather than mid-bind.
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        // initialize components
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Dispatches by the same ids the setters pass to notifyPropertyChanged: 15 colour scheme, 53
     * last-item flag, 74 page name; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (53 == variableId) {
            setIsLastItem((Boolean) variable);
        }
        else if (74 == variableId) {
            setPageName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 marks a full rebind and is part of every mask below; the setters use 0x1 last
            // item, 0x2 colour scheme and 0x4 page name.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setIsLastItem(@Nullable Boolean isLastItem) {
        this.mIsLastItem = isLastItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public void setColorScheme(@Nullable ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public void setPageName(@Nullable String pageName) {
        this.mPageName = pageName;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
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
        // Taking and clearing the flags in one locked step keeps bits set by a concurrent setter
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isLastItem = this.mIsLastItem;
        ColorScheme colorScheme = this.mColorScheme;
        String pageName = this.mPageName;

        boolean isLastItemUnboxed = false;
        int dividerVisibility = 0;
        int colorSchemePrimaryInt = 0;
        int colorSchemeBackgroundInt = 0;
        int colorSchemeTextInt = 0;
        int colorSchemeDividerInt = 0;

        // A null flag unboxes to false, so the divider shows unless the flag is explicitly true.
        // Setting only isLastItem gives flags 0x1, which matches 0x9 here but neither 0xa nor 0xc.
        if ((dirtyFlags & 0x9L) != 0) {
            // read ViewDataBinding.safeUnbox(isLastItem), false when null
            isLastItemUnboxed = ViewDataBinding.safeUnbox(isLastItem);
            if ((dirtyFlags & 0x9L) != 0) {
                if (isLastItemUnboxed) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            dividerVisibility = isLastItemUnboxed ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Without a colour scheme the four colour ints keep their default 0 and are still written
        // below.
        if (((dirtyFlags & 0xaL) != 0) && (colorScheme) != (null)) {
            colorSchemePrimaryInt = (colorScheme).getPrimaryColor();
            colorSchemeBackgroundInt = (colorScheme).getBackgroundColor();
            colorSchemeTextInt = (colorScheme).getTextColor();
            colorSchemeDividerInt = (colorScheme).getDividerColor();
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.divider.setBackground(new android.graphics.drawable.ColorDrawable(colorSchemeDividerInt));
            this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(colorSchemeBackgroundInt));
            this.text.setTextColor(colorSchemeTextInt);
            // The primary colour goes to the adapter's setEndDrawableTint for the text view.
            this.mBindingComponent.getBindingAdapters().setEndDrawableTint(this.text, colorSchemePrimaryInt);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
        // Mask 0xc is page name or full rebind; a null name is passed through to the text view.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.text, pageName);
        }
    }

}
