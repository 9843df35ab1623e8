/*
 * Binds a single image view, which is also the layout root, to an image path. setPath stores the
 * path, sets bit 0x1 and requests a rebind. executeBindings loads the image when that bit or the
 * full-refresh bit 0x4 from invalidateAll is set. A color scheme is accepted but takes no part in
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class ViewItemPartnersBinding extends ImagePathBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView0;
    private long mDirtyFlags = -1L;

    public ViewItemPartnersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, index 0, which is the root itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewItemPartnersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
        );
        // Required because executeBindings calls through mBindingComponent.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.mboundView0 = (androidx.appcompat.widget.AppCompatImageView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * @param path The path to set.
     */
    @Override
    public void setPath(@androidx.annotation.Nullable String path) {
        this.mPath = path;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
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
        String path = mPath;
        // Mask 0x5 covers a new path (0x1) or a full refresh (0x4). The zero sizes, false flag and
        // null arguments are the same on every call, so only the path varies. Example:
        // setPath("a.png") leaves flags at 0x1, which produces one loadImage call.
        if ((dirtyFlags & 0x5L) != 0) {

            mBindingComponent.getBindingAdapters().loadImage(this.mboundView0, path, 0.0f, 0.0f, 0, false, 0.0f, null, null);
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
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (75 == variableId) {
            setPath((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    /**
     * @param colorScheme The colorScheme to set.
     */
    @Override
    public void setColorScheme(@androidx.annotation.Nullable ColorScheme colorScheme) {
        // Only stores the scheme. No dirty bit, notification or rebind follows, and
        // executeBindings never reads the scheme.
        this.mColorScheme = colorScheme;
    }
}
