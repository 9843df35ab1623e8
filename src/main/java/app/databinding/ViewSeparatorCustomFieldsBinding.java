/*
 * Binds a divider whose root view is its only bound view, colored from a color scheme.
 * setColorScheme sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings
 * takes and clears both under the lock and, when either is set, paints the root background with
 * the scheme's divider color.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.makane.pizzasqrd.R;
import app.theme.ColorScheme;

public class ViewSeparatorCustomFieldsBinding extends DividerCustomFieldBinding {

    // region            _____CONFIG CLASS_____
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // endregion

    private long mDirtyFlags;
    private final View mboundView0;

    public ViewSeparatorCustomFieldsBinding(DataBindingComponent bindingComponent, View root) {
        // There is a single slot: the root view itself, kept as mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewSeparatorCustomFieldsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No extra views go to the superclass. No binding-component check is made either, since
        // executeBindings never touches mBindingComponent.
        super(bindingComponent, root, 0);

        mDirtyFlags = -1L;


        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    //region         _____Run_Update_And_Bindings_____

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2, which the 0x3 mask always matches, so the next pass
            // repaints.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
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
            this.mDirtyFlags = 0x0L;
        }

        int colorSchemeDividerColor = 0;
        ColorScheme colorScheme = this.mColorScheme;


        // region DividerCustomFieldBinding View Attributes Binding


        // region DividerCustomFieldBinding region _____Calculate Color related attributes_____

        if ((dirtyFlags & 0x3L) != 0L) {
            // For example, a null scheme leaves the color at 0, a transparent ColorDrawable, so
            // the divider vanishes visually while keeping its size.
            if (colorScheme != null) {
                // region _____True Attributes_____
                colorSchemeDividerColor = colorScheme.getDividerColor();
            }
        }

        // endregion


        // region DividerCustomFieldBinding region _____Bind Color related attributes_____

        if ((dirtyFlags & 0x3L) != 0L) {
            // A new ColorDrawable is built each time the mask matches, replacing the previous
            // background.
            ColorDrawable colorDrawable = new ColorDrawable(colorSchemeDividerColor);
            this.mboundView0.setBackground(colorDrawable);
        }

        // endregion


        // endregion DividerCustomFieldBinding View Attributes Binding

    }

    //endregion Run_Update_And_Bindings


    //region _____Setters_____

    @Override
    public void setColorScheme(@Nullable ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    //endregion Setters

}
