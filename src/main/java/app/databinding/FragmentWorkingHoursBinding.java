/*
 * Binds a working-hours sheet to an earliest-time string, a show-earliest flag and a colour
 * scheme. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings
 * snapshots and clears the bits, then updates the earliest text, the text, icon, background and
 * handle colours, and the visibility of the earliest-time row. The bits are 1 for show-earliest, 2
 * for the colour scheme, 4 for the earliest time and 8 for full invalidation.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class FragmentWorkingHoursBinding extends DeliveryTimeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the list is found by id, in slot 6; slots 0 to 5 hold tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public FragmentWorkingHoursBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setEarliestTime(String earliestTime) {
        // Bit 4 alone rebinds only the earliest text.
        this.mEarliestTime = earliestTime;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public void setShowEarliest(Boolean showEarliest) {
        // Bit 1 alone rebinds only the row visibility.
        this.mShowEarliest = showEarliest;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(93);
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
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean showEarliestTime = this.mShowEarliest;
        ColorScheme colorScheme = this.mColorScheme;
        String earliestTime = this.mEarliestTime;
        int earliestTextColor = 0;
        int earliestLayoutV;
        // Mask 9 is show-earliest or invalidate. A null flag unboxes to false, which hides the row
        // (8); true shows it (0).
        if ((dirtyFlags & 9) != 0) {
            boolean showEarliestTimeBool = ViewDataBinding.safeUnbox(showEarliestTime);
            if ((dirtyFlags & 9) != 0) {
                dirtyFlags |= showEarliestTimeBool ? 32L : 16L;
            }
            if (!showEarliestTimeBool) {
                earliestLayoutV = 8;
            } else {
                earliestLayoutV = 0;
            }
        } else {
            earliestLayoutV = 0;
        }
        int infoImgColor;
        int bgColor;
        int textColor;
        int viewHandleColor;
        // Mask 10 is colour scheme or invalidate. With no scheme every colour stays 0 but is still
        // applied below.
        if ((dirtyFlags & 10) != 0 && colorScheme != null) {
            infoImgColor = colorScheme.getIconColor();
            bgColor = colorScheme.getSecondaryBackgroundColor();
            textColor = colorScheme.getPrimaryTextColor();
            viewHandleColor = colorScheme.getHandleColor();
            earliestTextColor = colorScheme.getAccentTextColor();
        } else {
            infoImgColor = 0;
            bgColor = 0;
            textColor = 0;
            viewHandleColor = 0;
        }
        // Mask 12 is the earliest time or invalidate; a null string is passed straight to the text
        // adapter.
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.earliest, earliestTime);
        }
        if ((dirtyFlags & 10) != 0) {
            this.earliest.setTextColor(earliestTextColor);
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.infoImg, infoImgColor);
            this.mboundView0.setBackground(new ColorDrawable(bgColor));
            this.textView2.setTextColor(textColor);
            // The handle colour goes through the binding component with a fixed value of 10.0f.
            this.mBindingComponent.getBindingAdapters().setRoundedBackground(this.viewHandle, viewHandleColor, 10.0f);
        }
        if ((dirtyFlags & 9) != 0) {
            this.earliestLayout.setVisibility(earliestLayoutV);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included layouts, so pending state depends only on this binding's own bits.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (25 == variableId) {
            setEarliestTime((String) variable);
        }
        else if (93 == variableId) {
            setShowEarliest((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 matches masks 9, 10 and 12, so every view is rebound.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    private FragmentWorkingHoursBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (MaterialTextView) views[5], (ConstraintLayout) views[3], (AppCompatImageView) views[4], (RecyclerView) views[6], (TextView) views[2], (View) views[1]);
        // The all-ones start value is replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1;
        // Tinting and the rounded background go through mBindingComponent, so a null component is
        // rejected here rather than at the first bind.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.earliest.setTag(null);
        this.earliestLayout.setTag(null);
        this.infoImg.setTag(null);
        this.mboundView0 = (LinearLayout) views[0];
        this.mboundView0.setTag(null);
        this.textView2.setTag(null);
        this.viewHandle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
