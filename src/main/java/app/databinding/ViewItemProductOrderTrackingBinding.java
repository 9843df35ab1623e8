/*
 * Binds a product row: a thumbnail loaded from a URL, a name, a line of custom-field text, and
 * colors from a ColorScheme. Each setter sets one dirty bit: 1 name, 2 image URL, 4 scheme, 8
 * custom fields. q sets the full-rebind bit 16. i clears the flags under the lock and updates each
 * view only when its own bit or bit 16 is set, so a new URL alone reloads only the image.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class ViewItemProductOrderTrackingBinding extends OrderItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // There are no id lookups or includes, so all four slots come from binding tags.
        sViewsWithIds = null;
    }

    public ViewItemProductOrderTrackingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setCustomFieldsText(String customFieldsText) {
        this.mCustomFieldsText = customFieldsText;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public void setName(String name) {
        this.mName = name;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(66);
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
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String name = this.mName;
        String imageUrl = this.mImageUrl;
        ColorScheme colorScheme = this.mColorScheme;
        String customFieldsText = this.mCustomFieldsText;
        // Mask 18 is the URL bit 2 with a full rebind; mask 20 is the scheme bit 4 with a full
        // rebind.
        boolean imageUrlFlag = (dirtyFlags & 18L) != 0;
        boolean colorSchemeFlag = (dirtyFlags & 20L) != 0;
        int backgroundColor = 0;
        int textColor = 0;
        int orderMessageColor = 0;
        // A null scheme leaves all three colors at 0, and they are still applied below.
        if (colorSchemeFlag && colorScheme != null) {
            backgroundColor = colorScheme.getBackgroundColor();
            textColor = colorScheme.getTextColor();
            orderMessageColor = colorScheme.getSecondaryTextColor();
        }
        if (colorSchemeFlag) {
            this.mboundView0.setBackground(new ColorDrawable(backgroundColor));
            this.notesTxt.setTextColor(textColor);
            this.orderMessageTxt.setTextColor(orderMessageColor);
        }
        if ((dirtyFlags & 17L) != 0) {
            // The product name goes into notesTxt; there is no separate name view.
            TextViewBindingAdapter.setText(this.notesTxt, name);
        }
        if ((dirtyFlags & 24L) != 0) {
            // Mask 24 is bit 8 with a full rebind. The custom-field text fills orderMessageTxt,
            // the view that takes the secondary text color.
            TextViewBindingAdapter.setText(this.orderMessageTxt, customFieldsText);
        }
        if (imageUrlFlag) {
            // The image is loaded through the binding component. Only the view and the URL vary;
            // the other arguments are the same for every row.
            this.mBindingComponent.getBindingAdapters().loadImage(this.thumbIV, imageUrl, 0.0f, 0.0f, 0, false, 0.0f, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (19 == variableId) {
            setCustomFieldsText((String) variable);
        }
        else if (39 == variableId) {
            setImageUrl((String) variable);
        }
        else if (66 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 16 alone, which matches all four masks in i.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    private ViewItemProductOrderTrackingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are the two text views and slot 1 the thumbnail, in the OrderItemBinding
        // parameter order. Slot 0 is the root.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[2], (MaterialTextView) bindings[3],
                (AppCompatImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        // loadImage in i goes through mBindingComponent, so a component must be supplied.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notesTxt.setTag(null);
        this.orderMessageTxt.setTag(null);
        this.thumbIV.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
