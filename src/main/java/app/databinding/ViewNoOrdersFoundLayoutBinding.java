/*
 * Shows an empty-orders panel with an image, a title and a message, colored from a scheme and
 * shown or hidden by a flag. Setters mark bit 0x1 for the flag and 0x2 for the scheme, and
 * invalidateAll marks 0x4. executeBindings clears the bits and applies only the groups whose bits
 * are set. The root constraint layout is kept in its own field because the base class holds just
 * the image and the two text views.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.koin.ViewBinder;
import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;
import app.theme.ColorScheme;

public class ViewNoOrdersFoundLayoutBinding extends EmptyOrdersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public ViewNoOrdersFoundLayoutBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the root in 0, then the three bound child views in 1 to 3; there are no
        // includes and no views found only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewNoOrdersFoundLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
        );
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        this.boxImage.setTag(null);
        // The root is cast from slot 0 here rather than being passed to the base constructor.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTxt.setTag(null);
        this.titleTxt.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks, so a full rebind applies the colors and the
                // visibility.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (68 == variableId) {
            setNoOrdersFound((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoOrdersFound(@androidx.annotation.Nullable Boolean NoOrdersFound) {
        this.mNoOrdersFound = NoOrdersFound;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setColorScheme(@androidx.annotation.Nullable ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean noOrdersFound = mNoOrdersFound;
        ColorScheme colorScheme = mColorScheme;
        int boxImageColor = 0;

        int mboundView0ViewVisibility;
        if ((dirtyFlags & 0x5L) != 0) {
            // A null flag counts as false, so the panel stays hidden until the flag is set to
            // true. Example: setNoOrdersFound(true) marks 0x1, the 0x5 mask matches, and the root
            // becomes VISIBLE.
            boolean found = ViewDataBinding.safeUnbox(noOrdersFound);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= found ? 0x10L : 0x8L;
            }
            // the layout is only shown when there are no orders
            mboundView0ViewVisibility = found ? View.VISIBLE : View.GONE;
        } else {
            mboundView0ViewVisibility = View.VISIBLE;
        }

        int mboundView0BackgroundColor;
        int titleTxtTextColorColor;
        int messageTxtTextColorColor;
        // A null scheme leaves every color at 0, transparent, and that is still applied whenever
        // bit 0x2 or 0x4 is set.
        if ((dirtyFlags & 0x6L) != 0 && colorScheme != null) {
            // The icon is tinted with the icon color, and the message uses the secondary text
            // color rather than the title's text color.
            boxImageColor = colorScheme.getIconColor();
            mboundView0BackgroundColor = colorScheme.getBackgroundColor();
            titleTxtTextColorColor = colorScheme.getTextColor();
            messageTxtTextColorColor = colorScheme.getSecondaryTextColor();
        } else {
            messageTxtTextColorColor = 0;
            mboundView0BackgroundColor = 0;
            titleTxtTextColorColor = 0;
        }
            // Colors and visibility update independently: a scheme change leaves visibility alone,
            // and a flag change leaves the colors alone.
            if ((dirtyFlags & 0x6L) != 0) {
                    mBindingComponent.getBindingAdapters().setImageColorFilter(this.boxImage, boxImageColor);
                    this.mboundView0.setBackground(new ColorDrawable(mboundView0BackgroundColor));
                    this.messageTxt.setTextColor(messageTxtTextColorColor);
                    this.titleTxt.setTextColor(titleTxtTextColorColor);
            }
                if ((dirtyFlags & 0x5L) != 0) {
                        this.mboundView0.setVisibility(mboundView0ViewVisibility);
                }
    }
}
