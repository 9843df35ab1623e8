/*
 * Binds a message dialog's title, body and force-update flag to its views. Setters store a value,
 * mark their own bit and request a rebind. executeBindings then reads and clears the bits and
 * updates only the views whose inputs changed, with 0x8 standing for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makane.pizzasqrd.R;

public class MessageDialogBinding extends UpdateDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the update button is found by id, in slot 4; its tag is not cleared below.
        sViewsWithIds.put(R.id.updateNowBtn, 4);
    }
    // dirty flag bits: 0x1 body, 0x2 title, 0x4 forceUpdate, 0x8 rebind everything
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;

    public MessageDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array of five views must line up with the slots cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MessageDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skipBtn.setTag(null);
        this.titleTxt.setTag(null);
        // titleTxt2 receives the body text in executeBindings, not a second title.
        this.titleTxt2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids not handled here return false so the caller knows the variable was not set.
        if (9 == variableId) {
            setBody((String) variable);
        }
        else if (28 == variableId) {
            setForceUpdate((Boolean) variable);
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
    public void setForceUpdate(Boolean ForceUpdate) {
        this.mForceUpdate = ForceUpdate;
        synchronized(this) {
            // Bit 0x4 drives only the skip button's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }
    @Override
    public void setBody(String Body) {
        this.mBody = Body;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String body = mBody;
        String title = mTitle;
        Boolean ForceUpdate = mForceUpdate;
        // 0xc is the force-update bit plus the full-rebind bit.
        long forceUpdateDirty = dirtyFlags & 0xcL;
        // Starts at 0, which is View.VISIBLE, so the skip button shows unless a forced update
        // changes it.
        int skipBtnVisibility = 0;

        if (forceUpdateDirty != 0L) {
            // Example: a null flag unboxes to false, leaving skipBtn visible.
            boolean forceUpdate = ViewDataBinding.safeUnbox(ForceUpdate);
            if (forceUpdateDirty != 0L) {
                dirtyFlags |= forceUpdate ? 0x20L : 0x10L;
            }
            // a forced update cannot be skipped
            if (forceUpdate) {
                skipBtnVisibility = View.GONE;
            }
        }

        // Applied under the same mask it was computed under, so the default is only written after
        // the flag was read.
        if ((dirtyFlags & 0xcL) != 0L) {
            skipBtn.setVisibility(skipBtnVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTxt, title);
        }
        // 0x9 is the body bit plus the full-rebind bit, as 0xa above is the title bit plus full
        // rebind.
        if ((dirtyFlags & 0x9L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTxt2, body);
        }
    }
}
