/*
 * Binds a cart list header to a count string and a ColorScheme. The count becomes a formatted
 * basket label, and the scheme colours that label, the view-all button and the background.
 * setCount and setColorScheme each set one dirty bit and request a rebind, and executeBindings
 * updates only what those bits cover. The RecyclerView in slot 3 is handed to the superclass but
 * is never touched here.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makane.pizzasqrd.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.theme.ColorScheme;

public class FragmentStandardCartBinding extends ItemsListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; only itemsRv is found by id, at slot 3 of the four that mapBindings
        // fills.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemsRv, 3);
    }

    /**
     * 0x1 marks the count, 0x2 the colour scheme, 0x4 a full invalidation; 0x8 and 0x10 are branch
     * bits set only on the local copy.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;

    public FragmentStandardCartBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setCount(String Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String count_ = mCount;
        ColorScheme colorScheme_ = mColorScheme;

        java.lang.String formattedString = null;
        int countNotNull = 0;
        // 0x5 is the count bit plus full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {
            countNotNull = count_ != null ? 1 : 0;
            if ((dirtyFlags & 0x5L) != 0) {
                if (countNotNull != 0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            if (countNotNull != 0) {
                // Example: setCount("3") leads to getString(R.string.basketCount, "3"); a null
                // count skips formatting and leaves formattedString null.
                formattedString = this.itemsCount.getResources().getString(R.string.basketCount, count_);
            }
        }
        int colorSchemeGetThirdHighlight = 0, colorSchemeGetAccentHighlight = 0, colorSchemeGetBackgroundHighlight = 0;
        // 0x3L << 1 is 0x6, the scheme bit plus full invalidation; a null scheme applies 0 to all
        // three colours.
        if ((dirtyFlags & (0x3L << 1)) != 0 && colorScheme_ != null) {
            colorSchemeGetThirdHighlight = colorScheme_.getAccentColor();
            colorSchemeGetAccentHighlight = colorScheme_.getSecondaryTextColor();
            colorSchemeGetBackgroundHighlight = colorScheme_.getSurfaceColor();
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // A null count passes null to TextViewBindingAdapter.setText instead of a formatted string.
            TextViewBindingAdapter.setText(this.itemsCount, countNotNull != 0 ? formattedString : null);
        }
        if (((dirtyFlags & (0x3L << 1)) != 0)) {
            this.itemsCount.setTextColor(colorSchemeGetAccentHighlight);
            this.mboundView0.setBackground(new ColorDrawable(colorSchemeGetBackgroundHighlight));
            this.viewAllBtn.setTextColor(colorSchemeGetThirdHighlight);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (16 == variableId) {
            setCount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone matches both masks, so the count and the colours are rebound together.
            mDirtyFlags = 0x1L << 2;
        }
        requestRebind();
    }

    @Override
    public void setColorScheme(ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L << 1;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    private FragmentStandardCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                ((int) (long) (0l)),
                (TextView) bindings[1],
                (RecyclerView) bindings[3],
                (TextView) bindings[2]
        );
        this.itemsCount.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.viewAllBtn.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind after the root is tagged with this binding.
        invalidateAll();
    }
}
