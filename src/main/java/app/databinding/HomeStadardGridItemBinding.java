/*
 * Binds one grid cell that shows a collection's first image and its title, styled by an image
 * appearance setting and a colour scheme. The setters for the item, the image appearance and the
 * scheme each set a bit and request a rebind. executeBindings works out the image source, the
 * first float for loadImage and the title from its snapshot, then applies only the groups whose
 * bits are set. When the collection has no images, the cell falls back to a drawable resource, so
 * an empty collection still shows an image.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makane.pizzasqrd.R;
import com.elnevik.storefrontapp.data.product.models.Collections;
import com.elnevik.storefrontapp.data.product.models.ImageUrl;
import com.elnevik.storefrontapp.data.store.models.ProductImageAppearance;

import java.util.List;

import app.koin.ViewBinder;
import app.theme.ColorScheme;

public class HomeStadardGridItemBinding extends StandardGridItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no includes and no id-only views, so every slot holds a bound view.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 item, 0x2 image appearance, 0x4 colour scheme, 0x8 full refresh.
     */
    private long mDirtyFlags = -1L;

    public HomeStadardGridItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the image at 1 and the name text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HomeStadardGridItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        ensureBindingComponentIsNotNull(ViewBinder.class);
        this.categoryIV.setTag(null);
        this.categoryName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // runs the first time
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setColorScheme((ColorScheme) variable);
        }
        else if (38 == variableId) {
            setImageTheme((ProductImageAppearance) variable);
        }
        else if (59 == variableId) {
            setItem((Collections) variable);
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable Collections Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setImageTheme(@Nullable ProductImageAppearance ImageTheme) {
        this.mImageTheme = ImageTheme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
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
        Collections item = mItem;
        ProductImageAppearance imageTheme = mImageTheme;
        ColorScheme colorScheme = mColorScheme;
        // 0xb is the item, image-appearance or full-refresh bit, the inputs that decide the image.
        // A scheme-only change (0x4) leaves the image untouched.
        long imageDirtyFlags = dirtyFlags & 0xbL;
        boolean booleanNonEmptyOnMImages;
        java.lang.String title;
        float float0;
        List<ImageUrl> mImages;

        if (imageDirtyFlags != 0) {
            if (item != null) {
                mImages = item.getImages();
            } else {
                mImages = null;
            }
            // The appearance Non gives 0 for the first float passed to loadImage. Any other
            // appearance, including null, gives 16.
            boolean equals0 = imageTheme == ProductImageAppearance.Non;
            if (imageDirtyFlags != 0) {
                dirtyFlags |= equals0 ? 0x20L : 0x10L;
            }
            // A null item and a null image list both count as zero images and lead to the launcher
            // drawable.
            int imagesSize = mImages != null ? mImages.size() : 0;
            if (equals0) {
                float0 = 0.0F;
            } else {
                float0 = 16.0F;
            }
            booleanNonEmptyOnMImages = imagesSize != 0;
            if ((dirtyFlags & 0xbL) != 0) {
                if (booleanNonEmptyOnMImages) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // The title is read only when the item or full-refresh bit is set. After an
            // appearance-only change, title is null here, but the setText below is skipped, so the
            // name on screen is kept.
            if ((dirtyFlags & 0x9L) != 0 && item != null) {
                title = item.getTitle();
            } else {
                title = null;
            }
        } else {
            title = null;
            mImages = null;
            booleanNonEmptyOnMImages = false;
            float0 = 0.0F;
        }
        long colorSchemeDirtyFlags = dirtyFlags & 0xcL;
        int backgroundColor;
        int textColor;
        if (colorSchemeDirtyFlags != 0 && colorScheme != null) {
            backgroundColor = colorScheme.getBackgroundColor();
            textColor = colorScheme.getTextColor();
        } else {
            textColor = 0;
            backgroundColor = 0;
        }
        Object url;
        // 0x80 was set above only for a non-empty list, so the first element is read only when at
        // least one exists.
        if ((dirtyFlags & 0x80L) != 0) {
            ImageUrl mImages_get_0;
            if (mImages != null) {
                mImages_get_0 = getFromList(mImages, 0);
            } else {
                mImages_get_0 = null;
            }
            // A null first element yields a null url, and that null is passed on to loadImage
            // unchanged.
            if (mImages_get_0 != null) {
                url = mImages_get_0.getUrl();
            } else {
                url = null;
            }
        } else {
            url = null;
        }
        // without images the launcher icon is shown instead of the first image
        Object image = imageDirtyFlags != 0
                ? booleanNonEmptyOnMImages ? url : AppCompatResources.getDrawable(this.categoryIV.getContext(), R.drawable.ic_launcher_foreground)
                : null;
        if (imageDirtyFlags != 0) {
            // The appearance itself is also handed to loadImage as its last argument.
            mBindingComponent.getBindingAdapters().loadImage(this.categoryIV, image, float0, 0.0F, 0, false, 0.0F, null, imageTheme);
        }
        if (((dirtyFlags & 0x9L) != 0)) {
            TextViewBindingAdapter.setText(this.categoryName, title);
        }
        // Example: setColorScheme(null) sets 0x4, so the text colour and the background are both
        // written as 0, which is transparent.
        if (colorSchemeDirtyFlags != 0) {
            this.categoryName.setTextColor(textColor);
            this.mboundView0.setBackground(new ColorDrawable(backgroundColor));
        }
    }
}
