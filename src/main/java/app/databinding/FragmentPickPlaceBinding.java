/*
 * Binds a place-search screen's views to a colour scheme. It has no included layouts, so the whole
 * pass stays in this class. setColorScheme stores the scheme, marks bit 0x1 and requests a rebind,
 * while invalidateAll marks 0x2. executeBindings takes and clears the bits under the lock. When
 * either bit is set and a scheme exists, it reads five colours and applies them to the cancel
 * button, search input, clear button and root background.
 */
package app.databinding;

import android.view.View;

import app.koin.ViewBinder;

import com.makane.pizzasqrd.R;

public class FragmentPickPlaceBinding extends SearchBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts. Only the recycler view is found by its id, at slot 4 of five.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentPickPlaceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentPickPlaceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed; values arrive only through the
        // setters.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (android.widget.ImageButton) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.EditText) bindings[1]
        );
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.cancel.setTag(null);
        this.clearText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included binding, only this binding's own bits decide whether work is pending.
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
            setColorScheme((app.theme.ColorScheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.theme.ColorScheme colorScheme = mColorScheme;
        int colorSchemeBackgroundColor = 0;
        int colorSchemeHintColor = 0;
        int colorSchemeTextColor = 0;
        int colorSchemeCancelTextColor = 0;
        int colorSchemeInputBackgroundColor = 0;
        // With a null scheme the reads are skipped, but the views below are still updated and
        // receive colour 0 everywhere.
        if ((dirtyFlags & 0x3L) != 0 && colorScheme != null) {
            // read colorScheme.getBackgroundColor()
            colorSchemeBackgroundColor = colorScheme.getBackgroundColor();
            // read colorScheme.getHintColor()
            colorSchemeHintColor = colorScheme.getHintColor();
            // read colorScheme.getTextColor()
            colorSchemeTextColor = colorScheme.getTextColor();
            // read colorScheme.getCancelTextColor()
            colorSchemeCancelTextColor = colorScheme.getCancelTextColor();
            // read colorScheme.getInputBackgroundColor()
            colorSchemeInputBackgroundColor = colorScheme.getInputBackgroundColor();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.cancel.setTextColor(colorSchemeCancelTextColor);
            this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(colorSchemeBackgroundColor));
            this.searchInput.setTextColor(colorSchemeTextColor);
            this.searchInput.setHintTextColor(colorSchemeHintColor);
            // The ViewBinder receives the input background colour together with a fixed 7.0F value
            // for the search field.
            mBindingComponent.getViewBinder().setRoundedBorder(this.searchInput, colorSchemeInputBackgroundColor, 7.0F);
            // setBackgroundTintList is only available from API 21, so on older versions the clear
            // button keeps its own background.
            if (getBuildSdkInt() >= 21) {

                this.clearText.setBackgroundTintList(android.content.res.ColorStateList.valueOf(colorSchemeBackgroundColor));
            }
        }
    }

    @Override
    public void setColorScheme(app.theme.ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            // The 0x3 mask in executeBindings tests 0x1, so the colours are reapplied on the next
            // pass.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}
