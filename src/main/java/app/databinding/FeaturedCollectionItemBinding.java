/*
 * Abstract binding for one featured collection cell: a name text and an image view, plus bindable
 * values for the Collections item, the product image appearance and the colour scheme.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elnevik.storefrontapp.data.product.models.Collections;
import com.elnevik.storefrontapp.data.store.models.ProductImageAppearance;

import app.theme.ColorScheme;

public abstract class FeaturedCollectionItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView categoryName;

    @NonNull
    public final AppCompatImageView imageV;

    /**
     * Holds the item the cell shows; it is null until setItem runs, so a subclass must cope with
     * an unset item.
     */
    @Bindable
    public Collections mItem;

    @Bindable
    public ProductImageAppearance mImageTheme;

    @Bindable
    public ColorScheme mColorScheme;

    /**
     * Only the two views are stored here; the root view goes to the superclass along with the
     * binding component and the local field count.
     */
    public FeaturedCollectionItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView categoryName, AppCompatImageView imageV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryName = categoryName;
        this.imageV = imageV;
    }

    public abstract void setItem(@Nullable Collections item);

    public abstract void setImageTheme(@Nullable ProductImageAppearance imageTheme);

    public abstract void setColorScheme(@Nullable ColorScheme colorScheme);

    public static FeaturedCollectionItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (FeaturedCollectionItemBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.home_standard_featured_collection_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
