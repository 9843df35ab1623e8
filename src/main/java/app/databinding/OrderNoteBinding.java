/*
 * Binds a card with a title and body text to a ColorScheme, which is the only variable. The root
 * layout is passed to the base class as noteLayout, so there is no separate root field.
 * setColorScheme sets bit 0x1 and invalidateAll sets 0x2. executeBindings clears both and applies
 * the card color and the two text colors whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class OrderNoteBinding extends BaseOrderNoteBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public OrderNoteBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the note layout, which is also the root, and 1 and 2 are the two
        // texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The component is required because executeBindings calls its setRoundedBackground
        // adapter.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.noteLayout.setTag(null);
        this.orderNote.setTag(null);
        this.orderNoteBody.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only two bits, the refresh bit 0x2 and the scheme bit 0x1 lead to the same
                // work, since both are covered by the 0x3 mask.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is accepted. Every other id returns false without changing anything.
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorScheme(ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
        // Reading and zeroing the flags under the lock keeps a bit set during binding for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // colorScheme
        ColorScheme colorScheme = mColorScheme;
        // These zero defaults are what the views get when colorScheme is null.
        int colorSchemeTextColor = 0;
        int colorSchemeCardColor = 0;
        int colorSchemeSubtitleColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (colorScheme != null) {
                    // read colorScheme.textColor
                    colorSchemeTextColor = colorScheme.getTextColor();
                    // read colorScheme.cardColor
                    colorSchemeCardColor = colorScheme.getCardColor();
                    // read colorScheme.subtitleColor
                    colorSchemeSubtitleColor = colorScheme.getSubtitleColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Sends the card color and the fixed value 10f to the component's setRoundedBackground
            // adapter for the note layout.
            this.mBindingComponent.getBindingAdapters().setRoundedBackground(this.noteLayout, colorSchemeCardColor, 10f);
            {
                // The note title uses the text color and the body uses the subtitle color, so the
                // two lines can differ.
                this.orderNote.setTextColor(colorSchemeTextColor);
            }
            {
                this.orderNoteBody.setTextColor(colorSchemeSubtitleColor);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorScheme
        flag 1 (0x2L): null
    flag mapping end*/
}
