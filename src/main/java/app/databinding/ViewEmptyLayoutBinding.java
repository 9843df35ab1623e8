/*
 * Binds a no-result layout with two text views: the title goes into tv1 and the message into tv2.
 * Both are colored from the color scheme, whose surface color also fills the layout background.
 * Setters mark bits 0x1 (scheme), 0x2 (title) and 0x4 (message), and invalidateAll marks 0x8.
 * executeBindings tests masks 0x9, 0xa and 0xc, so each input touches only its own views while a
 * full refresh touches all of them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.makane.pizzasqrd.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.theme.ColorScheme;

public class ViewEmptyLayoutBinding extends NoResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ViewEmptyLayoutBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Three slots: the layout at 0, tv1 at 1 and tv2 at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewEmptyLayoutBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        this.noResultLayout.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Bit 0x4 rebinds only tv2's text; colors and tv1 are left untouched.
     */
    @Override
    public void setMessage(final String Message) {
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Bit 0x2 rebinds only tv1's text.
     */
    @Override
    public void setTitle(final String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    /**
     * Example: after setTitle alone the flags are 0x2. The 0x9 and 0xc tests miss and only 0xa
     * hits, so TextViewBindingAdapter.setText runs for tv1 alone.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ColorScheme colorScheme = this.mColorScheme;
        final String title = this.mTitle;
        final String message = this.mMessage;

        int colorSchemeSurfaceColor = 0;
        int colorSchemeTextColor = 0;
        int colorSchemeSubtitleColor = 0;
        // A null scheme gives 0 for all three colors, which is transparent.
        if ((dirtyFlags & 0x9L) != 0) {
            // read colorScheme.getSurfaceColor()
            colorSchemeSurfaceColor = (colorScheme != null ? colorScheme.getSurfaceColor() : 0);
            // read colorScheme.getTextColor()
            colorSchemeTextColor = (colorScheme != null ? colorScheme.getTextColor() : 0);
            // read colorScheme.getSubtitleColor()
            colorSchemeSubtitleColor = (colorScheme != null ? colorScheme.getSubtitleColor() : 0);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.noResultLayout.setBackground(new android.graphics.drawable.ColorDrawable(colorSchemeSurfaceColor));
            this.tv1.setTextColor(colorSchemeTextColor);
            this.tv2.setTextColor(colorSchemeSubtitleColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tv1, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tv2, message);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        else if (62 == variableId) {
            setMessage((String) variable);
        }
        else if (111 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x8 is in all three masks, so this single bit repaints the colors and both texts.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        super.requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Bit 0x1 repaints the background and both text colors but leaves the texts as they are.
     */
    @Override
    public void setColorScheme(final ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): colorScheme
        flag 1 (0x2L): title
        flag 2 (0x4L): message
        flag 3 (0x8L): null
    flag mapping end*/
}
