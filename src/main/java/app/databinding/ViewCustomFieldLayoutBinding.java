/*
 * Binds a checkout section card to a store mode, title, description, completion flag and colour
 * scheme. The setters set bit 1 for storeType, 2 for desc, 4 for isCompleted, 8 for colorScheme
 * and 16 for title, and invalidateAll sets 32, which matches every mask. executeBindings works out
 * whether the store is flat, then chooses the card background, stroke and elevation from that, and
 * a status icon and tint from the completion flag. It records the chosen branches as high bits
 * that later steps test. Flat stores hide the description and get elevation 0 and a stroke in the
 * card colour; other stores get a border colour and elevation 10.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.makane.pizzasqrd.R;
import com.elnevik.storefrontapp.data.store.models.EnumStoreMode;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class ViewCustomFieldLayoutBinding extends StoreInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public ViewCustomFieldLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setDesc(String desc) {
        this.mDesc = desc;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public void setIsCompleted(Boolean isCompleted) {
        // Bit 4 drives only the status icon and its tint.
        this.mIsCompleted = isCompleted;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public void setStoreType(EnumStoreMode storeType) {
        this.mStoreType = storeType;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(110);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 16;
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
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EnumStoreMode storeType = this.mStoreType;
        String desc = this.mDesc;
        Boolean isCompleted = this.mIsCompleted;
        ColorScheme colorScheme = this.mColorScheme;
        String title = this.mTitle;
        boolean hasCompletedValue = true;
        float elevation = 0.0f;
        boolean isFlat;
        int bgColor;
        int descV;
        int titleTextColor;
        int iconColor;
        int descTextColor;
        // Mask 41 is store type, colour scheme or invalidate; any of these can change the card.
        if ((dirtyFlags & 41) != 0) {
            isFlat = storeType == EnumStoreMode.FLAT;
            if ((dirtyFlags & 33) != 0) {
                dirtyFlags |= isFlat ? 512L : 256L;
            }
            if ((dirtyFlags & 41) != 0) {
                // Flat records bit 131072 and non-flat records 65536. Bit 65536 later gates
                // reading the border colour, so only non-flat stores fetch it.
                if (isFlat) {
                    dirtyFlags = dirtyFlags | 2048 | 131072;
                } else {
                    dirtyFlags = dirtyFlags | 1024 | 65536;
                }
            }
            // Read whenever mask 41 matched, so a store-type change alone also rereads the card
            // colour.
            if (colorScheme != null) {
                bgColor = colorScheme.getCardBackgroundColor();
            } else {
                bgColor = 0;
            }
            // Flat stores hide the description.
            if ((dirtyFlags & 33) != 0 && isFlat) {
                descV = 8;
            } else {
                descV = 0;
            }
            // Non-flat cards get elevation 10; flat cards keep 0.
            if (!isFlat) {
                elevation = 10.0f;
            }
            // Mask 40 is colour scheme or invalidate. A store-type change alone leaves these at 0,
            // but they are applied only under the same mask.
            if ((dirtyFlags & 40) != 0 && colorScheme != null) {
                titleTextColor = colorScheme.getAccentTextColor();
                iconColor = colorScheme.getIconColor();
                descTextColor = colorScheme.getSecondaryTextColor();
            } else {
                titleTextColor = 0;
                iconColor = 0;
                descTextColor = 0;
            }
        } else {
            elevation = 0.0f;
            isFlat = false;
            bgColor = 0;
            descV = 0;
            titleTextColor = 0;
            iconColor = 0;
            descTextColor = 0;
        }
        boolean isCompeleted;
        // Mask 44 is completion flag, colour scheme or invalidate. A null flag unboxes to false
        // and takes the incomplete branch, which records 64 and 16384; true records 128 and 32768.
        if ((dirtyFlags & 44) != 0) {
            isCompeleted = ViewDataBinding.safeUnbox(isCompleted);
            if ((dirtyFlags & 44) != 0) {
                if (isCompeleted) {
                    dirtyFlags = dirtyFlags | 128 | 32768;
                } else {
                    dirtyFlags = dirtyFlags | 64 | 16384;
                }
            }
        } else {
            isCompeleted = false;
        }
        Drawable statusDrawable = null;
        Drawable pendingDrawable;
        // A missing completion state shows no icon; an incomplete one shows the info icon.
        if ((dirtyFlags & 64) != 0) {
            if (isCompleted == null) {
                hasCompletedValue = false;
            }
            if ((dirtyFlags & 64) != 0) {
                dirtyFlags |= hasCompletedValue ? 8192L : 4096L;
            }
            // For example, false gives the red info icon and null gives no icon. Both record
            // 16384, so the error colour is still read as the tint.
            if (hasCompletedValue) {
                pendingDrawable = AppCompatResources.getDrawable(this.txtTitle.getContext(), R.drawable.ic_info_red);
            } else {
                pendingDrawable = null;
            }
        } else {
            pendingDrawable = null;
        }
        int borderColor;
        int successColor;
        int statusColor;
        // 114688 is 16384 + 32768 + 65536. Each colour is read only when its own branch bit was
        // recorded, and is otherwise 0.
        if ((dirtyFlags & 114688) != 0) {
            borderColor = (dirtyFlags & 65536) != 0 && colorScheme != null ? colorScheme.getBorderColor() : 0;
            successColor = (dirtyFlags & 32768) != 0 && colorScheme != null ? colorScheme.getSuccessColor() : 0;
            statusColor = (dirtyFlags & 16384) != 0 && colorScheme != null ? colorScheme.getErrorColor() : 0;
        } else {
            statusColor = 0;
            borderColor = 0;
            successColor = 0;
        }
        if ((dirtyFlags & 44) != 0) {
            // A completed section shows the green done icon tinted with the success colour.
            // Otherwise the icon chosen above keeps the error colour.
            statusDrawable = isCompeleted ? AppCompatResources.getDrawable(this.txtTitle.getContext(), R.drawable.ic_done_green) : pendingDrawable;
            if (isCompeleted) {
                statusColor = successColor;
            }
        } else {
            statusColor = 0;
        }
        // Flat stores use the card background as the stroke colour.
        int strokeColor = (dirtyFlags & 41) != 0 ? isFlat ? bgColor : borderColor : 0;
        // Mask 40 is contained in 41, so the card background call below always runs after this
        // plain background on the same pass.
        if ((dirtyFlags & 40) != 0) {
            this.mBindingComponent.getBindingAdapters().setImageColorFilter(this.img, iconColor);
            this.mboundView0.setBackground(new ColorDrawable(bgColor));
            this.txtDesc.setTextColor(descTextColor);
            this.txtTitle.setTextColor(titleTextColor);
        }
        // For a non-flat store with a scheme, the card gets its card colour, the border stroke and
        // elevation 10. Without a scheme both colours are 0.
        if ((dirtyFlags & 41) != 0) {
            this.mBindingComponent.getBindingAdapters().setCardBackground(this.mboundView0, bgColor, strokeColor, elevation);
        }
        // Mask 34 is description or invalidate; mask 48 below is title or invalidate.
        if ((dirtyFlags & 34) != 0) {
            TextViewBindingAdapter.setText(this.txtDesc, desc);
        }
        if ((dirtyFlags & 33) != 0) {
            this.txtDesc.setVisibility(descV);
        }
        if ((dirtyFlags & 48) != 0) {
            TextViewBindingAdapter.setText(this.txtTitle, title);
        }
        if ((dirtyFlags & 44) != 0) {
            this.mBindingComponent.getBindingAdapters().setEndDrawable(this.txtTitle, statusColor, statusDrawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (23 == variableId) {
            setDesc((String) variable);
        }
        else if (44 == variableId) {
            setIsCompleted((Boolean) variable);
        }
        else if (110 == variableId) {
            setStoreType((EnumStoreMode) variable);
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
            // Bit 32 alone matches every mask, so all views rebind, and isFlat is derived again
            // from the current mStoreType.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        this.mColorScheme = colorScheme;
        synchronized (this) {
            // Bit 8 reaches masks 40, 41 and 44, so a new scheme refreshes colours, the card and
            // the status tint.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    private ViewCustomFieldLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (AppCompatImageView) views[1], (MaterialTextView) views[3], (MaterialTextView) views[2]);
        this.mDirtyFlags = -1;
        // Every styling step goes through mBindingComponent, so a null component is rejected here.
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.img.setTag(null);
        this.mboundView0 = (ConstraintLayout) views[0];
        this.mboundView0.setTag(null);
        this.txtDesc.setTag(null);
        this.txtTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
