/*
 * Implements the language bottom sheet: a header, two radio buttons and two labels, all recoloured
 * from one ColorScheme. mapBindings fills a six-slot array from the inflated root. The private
 * constructor casts each slot to the view the parent expects, clears the tags, then calls
 * invalidateAll to mark everything dirty and request a rebind. setColorScheme stores the scheme
 * and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock, then repaints every view when either bit is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class BottomSheetMenuLanguagesBinding2 extends BottomSheetMenuLanguagesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so every slot comes from a view the
        // layout marks for binding.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetMenuLanguagesBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout. Slots 1 to 5 are the header, the labels and the
        // radio buttons, cast below in the parent's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetMenuLanguagesBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Throws at construction if no binding component was given, because executeBindings calls
        // into it for both radio buttons.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioArabic.setTag(null);
        this.radioEnglish.setTag(null);
        this.txtArabic.setTag(null);
        this.txtEnglish.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x2 alone marks full invalidation, and it falls inside the
            // 0x3 mask, so every colour is reapplied.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a setter running during the
            // repaint sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorScheme colorScheme = mColorScheme;
        int textColor = 0;
        int pageBackgroundColor = 0;
        int accentColor = 0;
        int inactiveColor = 0;

        // Mask 0x3 covers a scheme change (0x1) and full invalidation (0x2). With a null scheme
        // all four colours stay 0, so the views are still updated, with the transparent colour 0.
        if ((dirtyFlags & 0x3L) != 0 && colorScheme != null) {
            pageBackgroundColor = colorScheme.getPageBackgroundColor();
            textColor = colorScheme.getTextColor();
            accentColor = colorScheme.getAccentColor();
            inactiveColor = colorScheme.getSecondaryTextColor();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.header.setTextColor(textColor);
            this.mboundView0.setBackground(new ColorDrawable(pageBackgroundColor));
            mBindingComponent.getBindingAdapters().setRadioButtonTint(this.radioArabic, inactiveColor, accentColor);
            mBindingComponent.getBindingAdapters().setRadioButtonTint(this.radioEnglish, inactiveColor, accentColor);
            this.txtArabic.setTextColor(textColor);
            this.txtEnglish.setTextColor(textColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
