/*
 * Colors a screen that has a scrolling options area and a save button, using a ColorScheme. The
 * root gets the background color, the button gets its text and tint colors, and viewHandle gets a
 * rounded surface background. invalidateAll sets bit 0x4 and requests a rebind. executeBindings
 * then clears the flags and, when the 0x5 mask matches, reads the scheme held in mColorScheme and
 * writes all the colors at once.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.koin.ViewBinder;
import app.theme.ColorScheme;
import com.makane.pizzasqrd.R;

public class SaveButtonBinding extends SaveButtonBindingBase {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // scrollLayout and layoutOptions carry no bindings but need fields, so they are found by
        // id at slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollLayout, 3);
        sViewsWithIds.put(R.id.layoutOptions, 4);
    }

    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public SaveButtonBinding(DataBindingComponent bindingComponent, View root) {
        // There are five slots: 0 is the root, 1 is viewHandle, 2 is the save button, and 3 and 4
        // are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
            // Pending bits are cleared under the lock before the scheme is read, so a change made
            // during this pass schedules another one.
            mDirtyFlags = 0;
        }

        ColorScheme mColorScheme = this.mColorScheme;
        int vColorSchemeBackgroundColor = 0;
        int vColorSchemeAccentColor = 0;
        int vColorSchemeSurfaceColor = 0;
        int vColorSchemePrimaryTextColor = 0;
        if ((dirtyFlags & 0x5L) != 0) {

            // A null scheme leaves all four colors 0, giving a transparent background and
            // transparent text.
            if (mColorScheme != null) {
                // read colorScheme.backgroundColor
                vColorSchemeBackgroundColor = mColorScheme.getBackgroundColor();
                // read colorScheme.accentColor
                vColorSchemeAccentColor = mColorScheme.getAccentColor();
                // read colorScheme.surfaceColor
                vColorSchemeSurfaceColor = mColorScheme.getSurfaceColor();
                // read colorScheme.primaryTextColor
                vColorSchemePrimaryTextColor = mColorScheme.getPrimaryTextColor();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            mboundView0.setBackground(new ColorDrawable(vColorSchemeBackgroundColor));
            save.setTextColor(vColorSchemePrimaryTextColor);
            // This uses the ViewBinder adapter, which is why the constructor requires a binding
            // component.
            mBindingComponent.getBindingAdapters().setRoundedBackground(this.viewHandle, vColorSchemeSurfaceColor, 10.0f);
            // Background tint lists on views exist only from API 21, so older devices keep the
            // button's default tint.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                save.setBackgroundTintList(ColorStateList.valueOf(vColorSchemeAccentColor));
            }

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
        // Every id is rejected, so no variable can be set through setVariable on this binding.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x5 mask, so a full refresh reapplies all colors.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private SaveButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (android.view.View) bindings[1]
                );
        // Fails early if no binding component was given, since executeBindings needs its adapters.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.save.setTag(null);
        this.viewHandle.setTag(null);
        // Registers this object on the root so DataBindingUtil.getBinding(root) can return it.
        root.setTag(com.makane.pizzasqrd.R.id.dataBinding, this);
        invalidateAll();
    }

}
