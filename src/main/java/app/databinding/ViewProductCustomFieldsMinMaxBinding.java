/*
 * Shows one min/max message text on a card and colors the card and text from a ColorScheme.
 * setColorScheme sets bit 0x1, setMessage sets 0x2, and invalidateAll sets 0x4. executeBindings
 * copies and clears the flags, then reapplies colors under mask 0x5 and the message under mask
 * 0x6, so a message change alone does not repaint the colors.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.makane.pizzasqrd.R;

public class ViewProductCustomFieldsMinMaxBinding extends MinMaxBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewProductCustomFieldsMinMaxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root container at 0 and the message text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewProductCustomFieldsMinMaxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtMinMax.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 appears in both masks, 0x5 and 0x6, so one invalidate refreshes both the
                // colors and the message.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setColorScheme((app.theme.ColorScheme) variable);
        }
        else if (62 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorScheme(@Nullable app.theme.ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        // The message is stored and marked dirty here; the text view is updated only in the next
        // executeBindings pass.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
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
        long dirtyFlags = 0;
        int colorSchemePrimaryText = 0;
        int colorSchemeCardBackground = 0;

        // The flags are snapshotted and zeroed under the lock, so setters that run during the pass
        // schedule a new rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.theme.ColorScheme mColorScheme = this.mColorScheme;
        java.lang.String mMessage = this.mMessage;

        if (((dirtyFlags & 0x5L) != 0)) {
                // With a null scheme both colors stay 0, giving a transparent card and zero-valued
                // text colors.
                if (mColorScheme != null) {
                    colorSchemeCardBackground = mColorScheme.getCardColor();
                    colorSchemePrimaryText = mColorScheme.getTextColor();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setBackground(new ColorDrawable(colorSchemeCardBackground));
            this.txtMinMax.setTextColor(colorSchemePrimaryText);
            // The hint uses the same primaryText color, so an empty message shows its hint in the
            // same color as real text.
            this.txtMinMax.setHintTextColor(colorSchemePrimaryText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The message goes through TextViewBindingAdapter.setText, not TextView.setText directly.
            TextViewBindingAdapter.setText(this.txtMinMax, mMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
