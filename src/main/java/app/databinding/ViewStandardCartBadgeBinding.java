/*
 * Binds a cart badge. countTxt shows the item count and is hidden when the count is not positive.
 * The count field is inherited. executeBindings acts when bit 0x1 is set, or the full-refresh bit
 * 0x2 from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makane.pizzasqrd.R;

public class ViewStandardCartBadgeBinding extends CartBadgeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // imgCart is located by its id and placed at index 2, then passed to the superclass. It is
        // not tag-marked, so it gets no setTag(null).
        sViewsWithIds.put(R.id.imgCart, 2);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ViewStandardCartBadgeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are the root at index 0, the count label at 1 and imgCart at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewStandardCartBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0, (com.google.android.material.textview.MaterialTextView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
        this.countTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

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
        Integer count = mCount;

        // declare variables for calculation
        java.lang.String countJavaLangStringValueOf = null;
        boolean countBoolean0 = false;
        int countBoolean0ViewVISIBLEViewINVISIBLE = 0;
        int countUnboxInt1 = 0;

        // Unbox Integer
        int countUnboxCount = safeUnbox(count);

        // Example: count null unboxes to 0, giving INVISIBLE with a null text. Count 5 gives "5"
        // and VISIBLE. Count -2 gives "-2", but the label is INVISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            countUnboxInt1 = countUnboxCount;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read count > 0
            countBoolean0 = (countUnboxInt1) > (0);

            if ((dirtyFlags & 0x3L) != 0) {
                if (countBoolean0) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read count > 0 ? VISIBLE : INVISIBLE
            countBoolean0ViewVISIBLEViewINVISIBLE = ((countBoolean0 ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)));
            // The text is built from the boxed value, so a null count yields a null string rather
            // than "0".
            if (count != null) {
                // read count.toString()
                countJavaLangStringValueOf = count.toString();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countTxt, countJavaLangStringValueOf);
            // INVISIBLE rather than GONE keeps the label's space in the layout.
            this.countTxt.setVisibility(countBoolean0ViewVISIBLEViewINVISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, which selects the single 0x3 group.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
}
