/*
 * Concrete binding for a notifications list screen with two included layouts: a toolbar and an
 * empty-notification view. Its only variable is the color scheme, and setColorScheme sets bit 0x4.
 * executeBindings forwards the scheme to both includes, and on a full invalidation (0x8) it sets
 * the toolbar title from a string resource. Both includes are flushed at the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.theme.ColorScheme;
import com.makane.pizzasqrd.R;

public class FragmentNotificationsBinding extends ListScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView1;
    // One bit per bound variable; -1 marks everything as changed.
    private long mDirtyFlags = -1L;

    static {
        // There are five slots: 0 is the SwipeRefreshLayout root, 1 the inner layout hosting the
        // includes at 2 and 3, and 4 the recycler found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"text_with_back_btn_toolbar", "no_notification_layout"}, new int[]{2, 3}, new int[]{R.layout.text_with_back_btn_toolbar, R.layout.no_notification_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 4);
    }

    public FragmentNotificationsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
        ColorScheme colorScheme = mColorScheme;
        // Mask 0xc means the scheme changed or everything was invalidated. The same scheme object,
        // including null, goes to both includes.
        if ((dirtyFlags & 0xcL) != 0) {
            emptyNotification.setColorScheme(colorScheme);
            toolbarLayout.setColorScheme(colorScheme);
        }
        // The title is written only on a full invalidation, because no setter changes it. It is
        // read from resources, so it follows the current configuration's locale.
        if ((dirtyFlags & 0x8L) != 0) {
            toolbarLayout.setTitle(getRoot().getResources().getString(R.string.notifications));
        }
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(emptyNotification);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work also includes unapplied changes in either included binding.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyNotification.hasPendingBindings()) {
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
            // 0x8 alone satisfies both masks in executeBindings. The includes are invalidated too,
            // so they rewrite their own views in the same flush.
            mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        emptyNotification.invalidateAll();
        requestRebind();
    }

    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    private FragmentNotificationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is a SwipeRefreshLayout, and the inner layout at slot 1 is kept
        // privately as mboundView1.
        super(bindingComponent, root, 2
                , (NoNotificationBinding) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (ToolbarBinding2) bindings[2]
                );
        setContainedBinding(emptyNotification);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        setContainedBinding(toolbarLayout);
        // Tagging the root with this instance lets lookups from the root view return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}
