/*
 * Binds a country row. The color scheme's text color goes to the countryName TextView and its
 * background color to the ConstraintLayout root. setColorScheme sets bit 0x1 and requests a
 * rebind, invalidateAll sets 0x2, and executeBindings acts when either bit is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makane.pizzasqrd.R;

import app.theme.ColorScheme;

public class CountryItemBinding2 extends CountryItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits are 0x1 for the scheme and 0x2 for a full refresh. The constructor's invalidateAll
     * replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;

    public CountryItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CountryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Two bound views: the root at index 0 and the name text at index 1.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]
        );
        // No binding component check is made, since executeBindings calls nothing through
        // mBindingComponent.
        this.countryName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
        ColorScheme colorScheme = mColorScheme;

        // declare variables for calculation
        int colorSchemeBackgroundColorColorSchemeBackgroundColor = 0;
        int colorSchemeTextColorColorSchemeTextColor = 0;

        // With a null scheme, both colors stay 0, giving transparent text and background.
        if ((dirtyFlags & 0x3L) != 0) {

            if (colorScheme != null) {
                // read colorScheme.getBackgroundColor()
                colorSchemeBackgroundColorColorSchemeBackgroundColor = colorScheme.getBackgroundColor();
                // read colorScheme.getTextColor()
                colorSchemeTextColorColorSchemeTextColor = colorScheme.getTextColor();
            }
        }
        // Both blocks share mask 0x3, so the two colors are read and applied together, never one
        // without the other.
        if ((dirtyFlags & 0x3L) != 0) {

            this.countryName.setTextColor(colorSchemeTextColorColorSchemeTextColor);
            this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(colorSchemeBackgroundColorColorSchemeBackgroundColor));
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, which the 0x3 mask always matches.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    /**
     * @param colorScheme The colorScheme to set.
     */
    @Override
    public void setColorScheme(@androidx.annotation.Nullable ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            // Any scheme change, including one to null, schedules both colors to be re-applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}
