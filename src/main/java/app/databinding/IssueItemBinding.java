/*
 * Binds a row with an icon and a title text to a ColorScheme and an issue string. setColorScheme
 * sets bit 0x1 and setIssueTxt sets bit 0x2, and invalidateAll sets bit 0x4 for a full refresh.
 * executeBindings takes and clears these bits under the lock and updates only what changed. Colors
 * go through the binding component's adapters, so a component must be supplied.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makane.pizzasqrd.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class IssueItemBinding extends BaseIssueItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IssueItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the image and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IssueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Checked here because executeBindings uses the component's adapters to tint the image.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.titleTxt.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts with only the refresh bit, which passes both masks in executeBindings, so the
        // first pass sets colors and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 15 maps to the color scheme and id 58 to the issue text. Any other id returns false,
        // and a value of the wrong type throws ClassCastException.
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (58 == variableId) {
            setIssueTxt((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIssueTxt(String IssueTxt) {
        this.mIssueTxt = IssueTxt;
        synchronized(this) {
            // Bit 0x2 triggers only the text update, so the colors stay as they were.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }
    @Override
    public void setColorScheme(ColorScheme ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
        // Taking and zeroing the flags under the lock keeps a setter that runs during binding from
        // losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // colorScheme
        ColorScheme colorScheme = mColorScheme;
        // issueTxt
        String issueTxt = mIssueTxt;
        // These zero defaults are used when colorScheme is null, so a null scheme sends color
        // value 0 to the views.
        int colorSchemeTextColor = 0;
        int colorSchemeBackgroundColor = 0;
        int colorSchemeSecondaryColor = 0;

        // The mask 0x5 means the scheme bit or the refresh bit. After only setIssueTxt the flags
        // are 0x2: 0x2 & 0x5 is zero and 0x2 & 0x6 is nonzero, so only the title text is
        // rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
                if (colorScheme != null) {
                    // read colorScheme.backgroundColor
                    colorSchemeBackgroundColor = colorScheme.getBackgroundColor();
                    // read colorScheme.textColor
                    colorSchemeTextColor = colorScheme.getTextColor();
                    // read colorScheme.secondaryColor
                    colorSchemeSecondaryColor = colorScheme.getSecondaryColor();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The image is tinted with the secondary color, not the text color.
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.imageView, colorSchemeSecondaryColor);
            {
                mboundView0.setBackground(new ColorDrawable(colorSchemeBackgroundColor));
            }
            {
                // titleTxt gets its color here and its text in the 0x6 block below, so it depends
                // on both variables.
                this.titleTxt.setTextColor(colorSchemeTextColor);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null issueTxt is passed straight through to the TextView adapter.
            TextViewBindingAdapter.setText(this.titleTxt, issueTxt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorScheme
        flag 1 (0x2L): issueTxt
        flag 2 (0x4L): null
    flag mapping end*/
}
