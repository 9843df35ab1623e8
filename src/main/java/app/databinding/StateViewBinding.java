/*
 * Applies one color scheme to a state screen made of a root layout, an image, title and
 * description texts and a button. setColorScheme sets 0x1 and invalidateAll sets 0x2.
 * executeBindings reads the scheme once and, when either bit is set, repaints every view from it.
 * With a null scheme every color falls back to 0 and is still applied.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class StateViewBinding extends LayoutStateBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public StateViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 slots are: 0 root layout, 1 image, 2 title, 3 description, 4 button, matching the
        // casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StateViewBinding(DataBindingComponent bindingComponent, View root,
                 Object[] bindings) {
        super(
                                bindingComponent,
                                root,
                                0
                                , (MaterialButton)bindings[4],
                (MaterialTextView)bindings[3],
                (AppCompatImageView)bindings[1],
                (ConstraintLayout)bindings[0],
                (MaterialTextView)bindings[2]
        );
        // Needed because executeBindings tints the image through mBindingComponent.
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        this.button.setTag(null);
        this.descTV.setTag(null);
        this.image.setTag(null);
        this.stateLayout.setTag(null);
        this.titleTV.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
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
            // Assigning 0x2 leaves only the invalidation bit, which the 0x3 mask in
            // executeBindings covers.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorScheme colorScheme = mColorScheme;
        // 0x3 is the scheme bit or invalidation; this is the only condition that updates any view.
        long colorSchemeDirty = dirtyFlags & 0x3L;

        // buttonColor starts at 0 here, so the else branch below does not need to reset it.
        int buttonColor = 0;
        int stateBackgroundColor;
        int buttonTextColor;
        int iconColor;
        int textColor;

        if (colorSchemeDirty != 0 && colorScheme != null) {
            iconColor = colorScheme.getIconColor();
            textColor = colorScheme.getTextColor();
            buttonColor = colorScheme.getButtonColor();
            stateBackgroundColor = colorScheme.getStateBackgroundColor();
            buttonTextColor = colorScheme.getButtonTextColor();
        }
        else {
            iconColor = 0;
            textColor = 0;
            buttonTextColor = 0;
            stateBackgroundColor = 0;
        }

        if (colorSchemeDirty != 0) {
            // setBackgroundTintList is available on View from API 21, so below that the button
            // keeps its own tint, but its text color is still set.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            this.button.setBackgroundTintList(android.content.res.ColorStateList.valueOf(buttonColor));
            }

            this.button.setTextColor(buttonTextColor);

            // The title and the description share textColor from the scheme.
            this.descTV.setTextColor(textColor);

            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.image, iconColor);

            // The root's background is a plain ColorDrawable; a 0 color from a null scheme makes
            // it transparent.
            this.stateLayout.setBackground(new ColorDrawable(stateBackgroundColor));

            this.titleTV.setTextColor(textColor);
        }
    }

}
