/*
 * Binds a payment-method selection screen made of a header text and a RecyclerView inside a
 * ConstraintLayout root, with the color scheme as its single variable. setColorScheme sets bit 1
 * and invalidateAll() sets the full-rebind bit 4. executeBindings() repaints only the root background when either bit is
 * present.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

import app.theme.ColorScheme;

public class FragmentSelectCybeFenPaymentMethodBinding extends HeaderListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No includes, so only the views-with-ids table is built: header to slot 1 and recyclerView to
     * slot 2, slot 0 being the root.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentSelectCybeFenPaymentMethodBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Unlike the other concrete bindings here, the constructor does not call ensureBindingComponentIsNotNull(ViewBinder.class),
     * and executeBindings() never uses mBindingComponent.
     */
    private FragmentSelectCybeFenPaymentMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    /**
     * Marks every variable as changed and schedules a rebind.
     */
    @Override
    public void invalidateAll(){
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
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
    public void setColorScheme(@Nullable ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Applies the changed variables to the views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a setter running during this pass
        // leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ColorScheme colorScheme = this.mColorScheme;

        int backgroundColor = 0;

        // 5 is 1|4. Example: after invalidateAll() the flags are 4, 4&5 is nonzero, and the background is
        // painted from the scheme, or with color 0 if none is set yet.
        if ((dirtyFlags & 5L) != 0) {

            if (colorScheme != null) {
                backgroundColor = colorScheme.getBackgroundColor();
            }
        }
        if ((dirtyFlags & 5L) != 0) {
            this.mboundView0.setBackground(new ColorDrawable(backgroundColor));
        }
    }
    static {
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.header, 1);
            sViewsWithIds.put(R.id.recyclerView, 2);
    }

}
