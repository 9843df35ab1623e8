/*
 * Binds the order history screen, which has an included toolbar, an included empty-orders layout,
 * a recycler and a guideline. Setting the colour scheme or the no-orders flag records a dirty bit
 * under a lock and requests a rebind. executeBindings then takes and clears those bits and pushes
 * only the changed values into the root background and the two included bindings. invalidateAll
 * marks a full refresh, which also sets the toolbar title from a string resource.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makane.pizzasqrd.R;

import app.theme.ColorScheme;

public class OrdersHistoryBinding extends OrdersBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills five slots: 0 is the root, 1 and 2 hold the two included layouts
        // declared inside it, and 3 and 4 hold the recycler and guideline found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"text_with_back_btn_toolbar", "view_no_orders_found_layout"},
                new int[] {1, 2},
                new int[] {R.layout.text_with_back_btn_toolbar,
                        R.layout.view_no_orders_found_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.guideline2, 4);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final EmptyOrdersBinding mboundView01;

    public OrdersHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // The bindings array is built first so the private constructor can cast each slot to its
        // view or binding type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrdersHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count.
        super(bindingComponent, root, 1
                , (Guideline) bindings[4]
                , (RecyclerView) bindings[3]
                , (ToolbarBinding2) bindings[1]
        );

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (EmptyOrdersBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.toolbarLayout);
        // Tagging the root lets binding lookups on that view find this instance.
        root.setTag(R.id.dataBinding, this);
        // Queues the first full binding pass so the title and colours appear without any setter
        // being called.
        invalidateAll();
    }

    // dirty flag
    private  long mDirtyFlags  = -1L;

    @Override
    public void setNoOrdersFound(Boolean noOrdersFound) {
        this.mNoOrdersFound = noOrdersFound;
        synchronized(this) {
            // Bit 0x8 marks the no-orders flag; executeBindings tests it through the 0x18 mask.
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are watched, so every change notice returns false and
        // triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter called during this pass
            // sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        } 
        final ColorScheme mColorScheme = this.mColorScheme;
        int backgroundColor = 0;
        final Boolean mNoOrdersFound = this.mNoOrdersFound;

        // 0x12 is the scheme bit 0x2 together with the full-refresh bit 0x10. If the scheme is
        // null, backgroundColor stays 0, and a ColorDrawable of 0 is fully transparent.
        if ((dirtyFlags & 0x12L) != 0 && mColorScheme != null) {
            // read mColorScheme
            backgroundColor = mColorScheme.getBackgroundColor();
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setBackground(new ColorDrawable(backgroundColor));
            this.mboundView01.setColorScheme(mColorScheme);
            this.toolbarLayout.setColorScheme(mColorScheme);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView01.setNoOrdersFound(mNoOrdersFound);
        }
        // Only the full-refresh bit reloads the title, so setters never reset it.
        if ((dirtyFlags & 0x10L) != 0) {
            this.toolbarLayout.setTitle(getRoot().getResources().getString(R.string.fragment_orders_history));
        }
        // Included bindings run their own pending work after receiving new values here.
        executeBindingsOn(this.toolbarLayout);
        executeBindingsOn(this.mboundView01);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included binding counts as pending for the whole screen.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 15 and 68 are the same ids that the setters pass to notifyPropertyChanged; any other id
        // returns false and sets nothing.
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (68 == variableId) {
            setNoOrdersFound((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x10 on its own satisfies each mask tested in
            // executeBindings (0x12, 0x18 and 0x10), so every value is rebound.
            mDirtyFlags = 0x10L;
        }
        toolbarLayout.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }


    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
}
