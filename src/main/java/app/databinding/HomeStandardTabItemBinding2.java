/*
 * Binds a tab label's visibility to a selected flag and its text color to a ColorScheme.
 * setIsSelected sets bit 0x1, setColorScheme bit 0x2, and invalidateAll() bit 0x4, which both masks in executeBindings()
 * include. executeBindings() takes the bits under the lock and updates name only for the parts that changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class HomeStandardTabItemBinding2 extends HomeStandardTabItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HomeStandardTabItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the FrameLayout root and 1 the name TextView. There are no includes and
        // no views mapped only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @Override
    public void setIsSelected(Boolean isSelected) {
        this.mIsSelected = isSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flag is read only under mask 0x5, and a null value unboxes to false. The color comes
        // from mColorScheme.getTextColor() and stays 0 when no scheme is set.
        final boolean isSelected = (dirtyFlags & 0x5L) != 0 ? ViewDataBinding.safeUnbox(mIsSelected) : false;
        final int iColorPrimaryText = ((dirtyFlags & 0x6L) != 0 && mColorScheme != null) ? this.mColorScheme.getTextColor() : 0;

        if((dirtyFlags & 0x5L) != 0) {
            // Null and false behave the same here, since both unbox to false.
            mBindingComponent.getBindingAdapters().setSelectedBackground(this.name,  isSelected);
        }
        
        if((dirtyFlags & 0x6L) != 0) {
            this.name.setTextColor(iColorPrimaryText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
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
        else if (56 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    private HomeStandardTabItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
