/*
 * Binds one featured-collection tile, its title, image and colours, from a collection item, an
 * image appearance and a colour scheme. Setters set bit 0x1 for the item, 0x2 for the appearance
 * and 0x4 for the scheme; invalidateAll sets 0x8. executeBindings uses mask 0xb for the image, 0x9
 * for the title and 0xc for colours. The image is the first image URL when the item has any and
 * otherwise a launcher drawable, passed with a corner radius picked by the appearance.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.koin.ViewBinder;

import com.makane.pizzasqrd.R;
import com.elnevik.storefrontapp.data.product.models.Collections;
import com.elnevik.storefrontapp.data.product.models.ImageUrl;
import com.elnevik.storefrontapp.data.store.models.ProductImageAppearance;

import java.util.List;

import androidx.appcompat.content.res.AppCompatResources;

import app.theme.ColorScheme;

public class HomeStandardFeaturedCollectionItemBinding extends FeaturedCollectionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // No includes or id-only views, so mapBindings returns only the three tagged slots: root
        // 0, image 1, name 2.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public void setImageTheme(ProductImageAppearance mImageTheme) {
        this.mImageTheme = mImageTheme;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
    @Override
    public void setItem(Collections mItem) {
        this.mItem = mItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }
    @Override
    public void setColorScheme(ColorScheme mColorScheme) {
        this.mColorScheme = mColorScheme;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    public HomeStandardFeaturedCollectionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeStandardFeaturedCollectionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (AppCompatImageView) bindings[1]
        );
        // Fails at construction when no component was supplied, since the image is set through
        // mBindingComponent.
        this.ensureBindingComponentIsNotNull(ViewBinder.class);
        this.categoryName.setTag(null);
        this.imageV.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float cornerRadius = 0f;
        Collections mItem = this.mItem;
        ProductImageAppearance mImageTheme = this.mImageTheme;
        List<ImageUrl> images = null;
        boolean hasImages = false;
        String title = null;
        int backgroundColor = 0;
        int primaryTextColor = 0;
        ColorScheme colorScheme = mColorScheme;
        ImageUrl firstImage = null;
        Object firstImageUrl = null;
        Object image = null;

        boolean rounded = false;
        if ((dirtyFlags & 0xbL) != 0) {
            if (mItem != null) {
                images = mItem.getImages();
            }
            // Compared by identity against the enum constant: every appearance but the sharp one
            // (Non), a null one included, gets radius 16.
            rounded = mImageTheme != ProductImageAppearance.Non;
            if ((dirtyFlags & 0xbL) != 0) {
                if (rounded) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }

            // A null item, null list or empty list all give false. Example: a list of two images
            // gives 2 > 0, so hasImages is true and bit 0x20 is added.
            hasImages = (images != null ? images.size() : 0) > 0;
            // all but sharp images get rounded corners
            cornerRadius = (rounded ? 16f : 0f);
            if ((dirtyFlags & 0xbL) != 0) {
                if (hasImages) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if (mItem != null) {
                title = mItem.getTitle();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (colorScheme != null) {
                backgroundColor = colorScheme.getBackgroundColor();
                primaryTextColor = colorScheme.getPrimaryTextColor();
            }
        }
        // Bit 0x20 is added only when hasImages is true, so the first entry is fetched only from a
        // list with at least one image.
        if ((dirtyFlags & 0x20L) != 0) {
            if (images != null) {
                firstImage = ViewDataBinding.getFromList(images, 0);
            }
            if (firstImage != null) {
                // The image slot is an Object because it ends up holding either this URL or a
                // Drawable.
                firstImageUrl = firstImage.getUrl();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // without images the launcher icon is shown instead of the first image
            image = hasImages ? firstImageUrl : AppCompatResources.getDrawable(imageV.getContext(), R.drawable.ic_launcher_foreground);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.categoryName.setTextColor(primaryTextColor);
            this.mboundView0.setBackground(new ColorDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null item leaves title null, and that null is passed on as is.
            TextViewBindingAdapter.setText(this.categoryName, title);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: rectangular appearance with images gives the first URL at radius 16; the
            // sharp one without images gives the launcher drawable at radius 0. The appearance
            // itself is passed along too.
            this.mBindingComponent.getBindingAdapters().loadImage(this.imageV, image, cornerRadius, 0.0f, 0, false, 0f, null, mImageTheme);
        }
    }
    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches 0xb, 0x9 and 0xc, so a full rebind refreshes image, title and colours.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
