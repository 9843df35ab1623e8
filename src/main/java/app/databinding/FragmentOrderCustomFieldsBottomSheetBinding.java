/*
 * Binds a bottom-sheet layout to a single ColorScheme property. setColorScheme stores the scheme,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then paints the sheet background, the
 * rounded handle, and the save button's text colour and tint. invalidateAll uses bit 0x2, so
 * either bit falls inside the 0x3 mask that executeBindings tests, and any pending bit repaints
 * everything.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.koin.ViewBinder;

import org.koin.android.R;

import app.theme.ColorScheme;

public class FragmentOrderCustomFieldsBottomSheetBinding extends FragmentSaveBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The scroll view (slot 3) and the fragment container (slot 4) have ids but no
        // expressions, so they are only looked up by id.
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(com.makane.pizzasqrd.R.id.fragmentContainer, 4);
    }
    // views
    private final ConstraintLayout mboundView0;

    public FragmentOrderCustomFieldsBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots, 0 to 4, one for each view the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOrderCustomFieldsBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Requires a ViewBinder component, which the mBindingComponent.getBindingAdapters() call in executeBindings
        // relies on.
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.save.setTag(null);
        this.viewHandle.setTag(null);
        root.setTag(com.makane.pizzasqrd.R.id.dataBinding, this);
        this.invalidateAll();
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
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the full-rebind bit, replacing any pending value, so the next pass repaints
            // every view.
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
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setColorScheme call during the
            // pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorScheme colorScheme = mColorScheme;
        int colorSchemeHandleColor = 0;
        int colorSchemeButtonTextColor = 0;
        int colorSchemeAccentColor = 0;
        int colorSchemeSheetBackgroundColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null scheme every colour stays 0, so the background, handle and tint
                // become fully transparent.
                if (colorScheme != null) {
                    // read colorScheme.getSheetBackgroundColor()
                    colorSchemeSheetBackgroundColor = colorScheme.getSheetBackgroundColor();
                    // read colorScheme.getHandleColor()
                    colorSchemeHandleColor = colorScheme.getHandleColor();
                    // read colorScheme.getButtonTextColor()
                    colorSchemeButtonTextColor = colorScheme.getButtonTextColor();
                    // read colorScheme.getAccentColor()
                    colorSchemeAccentColor = colorScheme.getAccentColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setBackground(new ColorDrawable(colorSchemeSheetBackgroundColor));
            this.mBindingComponent.getBindingAdapters().setRoundedBackground(this.viewHandle, colorSchemeHandleColor, 10.0f);
            this.save.setTextColor(colorSchemeButtonTextColor);
            // View.setBackgroundTintList exists only from API 21, so older devices keep the
            // button's own background colour.
            if(ViewDataBinding.getBuildSdkInt() >= 21) {

                this.save.setBackgroundTintList(ColorStateList.valueOf(colorSchemeAccentColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorScheme
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setColorScheme(ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            // Stores the scheme before marking bit 0x1, so the scheduled pass reads the new value;
            // notifyPropertyChanged informs observers of this binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

}
