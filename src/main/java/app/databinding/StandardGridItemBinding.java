/*
 * Abstract binding for a grid item with one image view and one name text view. It also carries the
 * item, image-appearance and color-scheme variables that a concrete subclass applies to those two
 * views. The constructor stores the views, and the three abstract setters are the only shown way
 * to supply the variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.theme.ColorScheme;
import com.elnevik.storefrontapp.data.product.models.Collections;
import com.elnevik.storefrontapp.data.store.models.ProductImageAppearance;

public abstract class StandardGridItemBinding extends ViewDataBinding {
    public static final int NONE;
    public final AppCompatImageView categoryIV;
    public final TextView categoryName;
    public ProductImageAppearance mImageTheme;
    public Collections mItem;
    public ColorScheme mColorScheme;

    static {
        NONE = 0;
    }

    public StandardGridItemBinding(Object obj, View view, int localFieldCount, AppCompatImageView appCompatImageView, TextView textView) {
        super(obj, view, localFieldCount);
        this.categoryIV = appCompatImageView;
        this.categoryName = textView;
    }

    public abstract void setImageTheme(ProductImageAppearance productImageAppearance);

    public abstract void setItem(Collections collections);

    public abstract void setColorScheme(ColorScheme colorScheme);

    public static StandardGridItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (StandardGridItemBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.home_stadard_grid_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
