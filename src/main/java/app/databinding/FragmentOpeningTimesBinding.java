/*
 * Concrete RecyclerHandleBinding for an opening-times sheet that colours the root background,
 * textView2 and the handle view from a colour scheme. setColorScheme sets dirty bit 0x1 and asks
 * for a rebind. executeBindings takes and clears the bits under the lock, then applies all three
 * colours whenever either the scheme bit or the full-invalidation bit 0x2 is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class FragmentOpeningTimesBinding extends RecyclerHandleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by its id and stored in slot 3; the other three views are
        // tagged and take slots 0 to 2.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // State field.
    private long mDirtyFlags = -1L;


    public FragmentOpeningTimesBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOpeningTimesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Throws at construction if no binding component was given, because executeBindings calls
        // mBindingComponent.getBindingAdapters() on every colour pass.
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView2.setTag(null);
        this.viewHandle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, replacing any pending 0x1, since the 0x3 mask in executeBindings
                // treats both bits the same.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // id as passed to notifyPropertyChanged for colorScheme
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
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
            // For example, flags 0 become 1; 1 & 0x3 is non-zero, so the next pass reapplies all
            // three colours.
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
            // Copies and zeros the flags in one locked step, so a setter called meanwhile sets its
            // bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorScheme colorScheme = mColorScheme;
                int colorSchemeHandleColor = 0;
                int colorSchemeBackgroundColor = 0;
                int colorSchemeTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                    // A null scheme leaves the three colours at 0, making the background and text
                    // fully transparent and passing 0 as the handle colour.
                    if (colorScheme != null) {
                        // read ColorScheme.backgroundColor()
                        colorSchemeBackgroundColor = colorScheme.getBackgroundColor();
                        // read ColorScheme.handleColor()
                        colorSchemeHandleColor = colorScheme.getHandleColor();
                        // read ColorScheme.textColor()
                        colorSchemeTextColor = colorScheme.getTextColor();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setBackground(new ColorDrawable(colorSchemeBackgroundColor));
            this.textView2.setTextColor(colorSchemeTextColor);
            // The handle is coloured through mBindingComponent.getBindingAdapters() with the handle colour and a
            // fixed 10.0F rather than by a direct view call, which is why the constructor insists
            // on a binding component.
            mBindingComponent.getBindingAdapters().setRoundedBackground(this.viewHandle, colorSchemeHandleColor, 10.0F);
        }
    }
}
