/*
 * Binds a layout that holds no directly referenced views, only two values: an image path and a
 * colour scheme. Both are supplied through abstract setters, and the static inflate method builds
 * the layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.theme.ColorScheme;

public abstract class ImagePathBinding extends ViewDataBinding {

    public static final int BINDING_VERSION = 0;

    public ColorScheme mColorScheme;

    public String mPath;

    /**
     * No view arguments are taken, so any view in the layout has to be reached through getRoot().
     */
    public ImagePathBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPath(String path);

    public abstract void setColorScheme(ColorScheme colorScheme);

    public static ImagePathBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // If the layout's binding is not a subclass of this type, the cast throws
        // ClassCastException.
        return (ImagePathBinding) inflateInternal(inflater, com.makane.pizzasqrd.R.layout.view_item_partners, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
