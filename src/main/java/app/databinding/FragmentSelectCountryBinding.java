/*
 * Implements SearchBinding2 for a country picker: a LinearLayout root holding the search field and
 * a RecyclerView. Only the colour scheme is bindable. setColorScheme sets 0x1 and invalidateAll
 * sets 0x2. When either bit is set, executeBindings paints the root background and passes the
 * input text colour and the shadow colour to methods reached through the binding component.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class FragmentSelectCountryBinding extends SearchBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by id, in slot 2. The search field is slot 1 and the root
        // is slot 0.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSelectCountryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSelectCountryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        // Throws at construction if no binding component was supplied, because every recolour in
        // executeBindings calls into it.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorScheme colorScheme = mColorScheme;
        int inputTextColor = 0;
        int pageBackgroundColor = 0;
        int shadowColor = 0;

        // With a null scheme all three values stay 0. The component calls still run, with input
        // text colour 0, shadow colour 0 and the fixed 7.0F.
        if ((dirtyFlags & 0x3L) != 0 && colorScheme != null) {
            inputTextColor = colorScheme.getInputTextColor();
            pageBackgroundColor = colorScheme.getPageBackgroundColor();
            shadowColor = colorScheme.getShadowColor();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setBackground(new ColorDrawable(pageBackgroundColor));
            mBindingComponent.getBindingAdapters().setDrawablesColorFilter(this.searchInput, inputTextColor);
            mBindingComponent.getBindingAdapters().setRoundedBorder(this.searchInput, shadowColor, 7.0F);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentSelectCountryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (FragmentSelectCountryBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.fragment_select_country, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
