/*
 * Declares a tab item made of one TextView label, with setters for the selected state and the
 * colour scheme. Their last values sit in the public m-fields for an implementing subclass to
 * read.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.theme.ColorScheme;

public abstract class HomeStandardTabItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView name;

    public HomeStandardTabItemBinding(
            Object component,
            @NonNull
            android.view.View root,
            int sdkInt,
            @NonNull
            android.widget.TextView name
    ) {
        super(component, root, sdkInt);
        this.name = name;
    }

    public static final int DEFAULT_ID = 0;

    public abstract void setIsSelected(
            @Nullable
            Boolean isSelected
    );

    public abstract void setColorScheme(
            @Nullable
            app.theme.ColorScheme colorScheme
    );

    /**
     * Boxed and nullable, so "never set" (null) is kept distinct from false.
     */
    @Nullable
    public Boolean mIsSelected;
    @Nullable
    public ColorScheme mColorScheme;
}
