/*
 * Abstract base binding holding a name text, a details text and an image, plus a color-scheme
 * variable whose setter a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.theme.ColorScheme;

public abstract class ItemSummaryBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    // fields
    public final TextView details;
    public final ImageView imageView;
    public final TextView name;
    /**
     * Starts as null until a scheme is assigned.
     */
    public ColorScheme mColorScheme;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemSummaryBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView details
            , android.widget.ImageView imageView
            , android.widget.TextView name
    ) {
        super(bindingComponent, root, localFieldCount);
        this.details = details;
        this.imageView = imageView;
        this.name = name;
    }

    public abstract void setColorScheme(ColorScheme ColorScheme);
}
