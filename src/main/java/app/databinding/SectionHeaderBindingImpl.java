/*
 * Concrete binding for a section header. setColorScheme, setInfo and setTitle each store a value,
 * set one dirty bit, announce the property and request a rebind. executeBindings later applies
 * only the parts whose bits are set. The bits are 0x1 for the color scheme, 0x2 for info, 0x4 for
 * title, and 0x8 for a full invalidation that every mask includes. Construction maps four views
 * from the root, tags the root with this binding and calls invalidateAll, so the first pass writes
 * everything.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.koin.ViewBinder;
import app.theme.ColorScheme;
import com.makane.pizzasqrd.R;

public class SectionHeaderBindingImpl extends SectionHeaderBinding {

    /**
     * Both tables are null because this layout has no included layouts and no id-only views for
     * mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;

    // One bit per bound variable; -1 marks everything as changed.
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has four slots: 0 is the root container, 1 the handle view, and 2 and 3 the
        // two text views, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setInfo(Spanned info) {
        this.mInfo = info;
        // The same lock is used when executeBindings reads and clears the flags, so a bit set here
        // is never lost between that read and clear.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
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
        // The flags are copied and cleared under the lock. A setter that runs after this point
        // sets a fresh bit and requests another rebind instead of being dropped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorScheme colorScheme = mColorScheme;
        Spanned info = mInfo;
        String title = mTitle;
        int androidXDataBindingViewBindingBgColor = 0;
        int androidXDataBindingViewBindingHandleColor = 0;
        int androidXDataBindingViewBindingTextColor = 0;
        // Mask 0x9 means the color scheme changed or everything was invalidated. With a null
        // scheme all three colors stay 0, so the background and text colors become fully
        // transparent.
        long dirtyFlagsAndsectionheaderColorScheme = dirtyFlags & 0x9L;
        if (dirtyFlagsAndsectionheaderColorScheme != 0) {
            if (colorScheme != null) {
                androidXDataBindingViewBindingBgColor = colorScheme.getBackgroundColor();
                androidXDataBindingViewBindingHandleColor = colorScheme.getHandleColor();
                androidXDataBindingViewBindingTextColor = colorScheme.getTextColor();
            }
        }
        // Mask 0xa is the info bit 0x2 plus 0x8, and 0xc is the title bit 0x4 plus 0x8. For
        // example, after only setTitle the flags are 0x4, so only the title branch runs.
        long dirtyFlagsAndsectionheaderInfo = dirtyFlags & 0xaL;
        long dirtyFlagsAndsectionheaderTitle = dirtyFlags & 0xcL;
        if (dirtyFlagsAndsectionheaderColorScheme != 0) {
            mboundView0.setBackground(new ColorDrawable(androidXDataBindingViewBindingBgColor));
            txtInfo.setTextColor(androidXDataBindingViewBindingTextColor);
            txtTitle.setTextColor(androidXDataBindingViewBindingTextColor);
            // mBindingComponent is dereferenced here; the constructor's
            // ensureBindingComponentIsNotNull check makes sure a component was supplied.
            this.mBindingComponent.getBindingAdapters().setRoundedBackground(this.viewHandle, androidXDataBindingViewBindingHandleColor, 10.0f);
        }
        if (dirtyFlagsAndsectionheaderInfo != 0) {
            TextViewBindingAdapter.setText(this.txtInfo, info);
        }
        if (dirtyFlagsAndsectionheaderTitle != 0) {
            TextViewBindingAdapter.setText(this.txtTitle, title);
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
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (40 == variableId) {
            setInfo((Spanned) variable);
        }
        else if (111 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, because 0x8 alone is enough: every mask in
            // executeBindings includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    private SectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (android.view.View) bindings[1]
                );
        // Throws at construction if no binding component is present, because executeBindings calls
        // through it.
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtInfo.setTag(null);
        this.txtTitle.setTag(null);
        this.viewHandle.setTag(null);
        // Tagging the root with this instance lets later lookups from the root view return this
        // binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}
