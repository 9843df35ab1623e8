/*
 * Binds an order id, a total, notes and a color scheme onto an order summary: id and total texts,
 * a notes label with its message, a dashed separator and the root background. The bits are 0x1 for
 * total, 0x2 for colorScheme, 0x4 for notes, 0x8 for orderId and 0x10 for a full invalidation.
 * Each view group in executeBindings changes only when its own bit or 0x10 is set. A null notes
 * value hides the separator, the label and the message together.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.theme.ColorScheme;

public class OrderDetailsBinding extends OrderDetailsBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list and the first separator have ids but no bindings; mapBindings puts them at
        // indices 7 and 8 of the 9-slot array.
        sViewsWithIds.put(R.id.rc, 7);
        sViewsWithIds.put(R.id.dashedLineSeparator1, 8);
    }

    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public OrderDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OrderDetailsBinding(DataBindingComponent bindingComponent, View root,
                 Object[] bindings) {
        super(
                                bindingComponent,
                                root,
                                0
                                , (View)bindings[8],
                (View)bindings[4],
                (MaterialTextView)bindings[2],
                (MaterialTextView)bindings[1],
                (MaterialTextView)bindings[3],
                (RecyclerView)bindings[7],
                (MaterialTextView)bindings[5],
                (MaterialTextView)bindings[6]
        );
        // Unlike the other bindings, there is no binding-component check: executeBindings here
        // uses only view setters and TextViewBindingAdapter, never mBindingComponent.
        this.dashedLineSeparator2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notesTxt.setTag(null);
        this.orderIdTxt.setTag(null);
        this.orderMessageTxt.setTag(null);
        this.totalTxt.setTag(null);
        this.totalValueTxt.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setNotes(String notes) {
        this.mNotes = notes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setOrderId(String orderId) {
        this.mOrderId = orderId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setTotal(String total) {
        this.mTotal = total;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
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
        else if (69 == variableId) {
            setNotes((String) variable);
        }
        else if (73 == variableId) {
            setOrderId((String) variable);
        }
        else if (112 == variableId) {
            setTotal((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is included in each mask below (0x11, 0x12, 0x14, 0x18), so the first pass sets
            // every view.
            mDirtyFlags = 0x10L;
        }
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
        String total = mTotal;
        ColorScheme colorScheme = mColorScheme;
        String notes = mNotes;
        String orderId = mOrderId;

        int notesVisibility = View.VISIBLE;
        int backgroundColor;
        int textColor;
        int secondaryTextColor;
        // 0x12 is the scheme bit or invalidation; with a null scheme the three colors are 0 and
        // are still applied.
        if ((dirtyFlags & 0x12L) != 0 && colorScheme != null) {
            backgroundColor = colorScheme.getBackgroundColor();
            textColor = colorScheme.getTextColor();
            secondaryTextColor = colorScheme.getSecondaryTextColor();
        } else {
            secondaryTextColor = 0;
            backgroundColor = 0;
            textColor = 0;
        }
        // Only null hides the notes; an empty string counts as present. E.g. setNotes(null) gives
        // dirty 0x4, so notesMissing is true and the three notes views become GONE.
        long notesDirty = dirtyFlags & 0x14L;
        if (notesDirty != 0) {
            boolean notesMissing = notes == null;
            if (notesDirty != 0) {
                dirtyFlags |= notesMissing ? 0x40L : 0x20L;
            }
            if (notesMissing) {
                notesVisibility = View.GONE;
            }
        }
        long orderIdDirty = dirtyFlags & 0x18L;

        // The separator, label and message share one visibility, and the message text is updated
        // even when hidden.
        if ((dirtyFlags & 0x14L) != 0) {
            this.dashedLineSeparator2.setVisibility(notesVisibility);
            this.notesTxt.setVisibility(notesVisibility);
            TextViewBindingAdapter.setText(this.orderMessageTxt, notes);
            this.orderMessageTxt.setVisibility(notesVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setBackground(new ColorDrawable(backgroundColor));
            // The message uses the secondary text color; every other text uses the main text
            // color.
            this.notesTxt.setTextColor(textColor);
            this.orderIdTxt.setTextColor(textColor);
            this.orderMessageTxt.setTextColor(secondaryTextColor);
            this.totalTxt.setTextColor(textColor);
            this.totalValueTxt.setTextColor(textColor);
        }
        // The order id changes only on its own bit 0x8 or invalidation; the total below uses 0x1
        // or invalidation.
        if (orderIdDirty != 0) {
            TextViewBindingAdapter.setText(this.orderIdTxt, orderId);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.totalValueTxt, total);
        }
    }

}
