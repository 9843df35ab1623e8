/*
 * Declares the views and colour-scheme setter for a layout that has a search text field and a
 * RecyclerView. FragmentSelectCountryBinding implements it: it stores the scheme in mColorScheme
 * and reads it back when it applies bindings.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.theme.ColorScheme;

public abstract class SearchBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText searchInput;

    public SearchBinding2(
            Object component,
            @NonNull
            android.view.View root,
            int sdkInt,
            @NonNull
            androidx.recyclerview.widget.RecyclerView recyclerView,
            @NonNull
            com.google.android.material.textfield.TextInputEditText searchInput
    ) {
        super(component, root, sdkInt);
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
    }

    public static final int DEFAULT_ID = 0;

    public abstract void setColorScheme(
            @Nullable
            app.theme.ColorScheme colorScheme
    );

    /**
     * Nullable. A subclass that reads it must handle the case where no scheme has been given yet.
     */
    public ColorScheme mColorScheme;
}
