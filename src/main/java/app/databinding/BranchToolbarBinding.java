/*
 * Declares a toolbar with a menu icon, a title and a branch-selection text inside a
 * MaterialToolbar. Its only bindable variable is the colour scheme. A subclass implements
 * setColorScheme and keeps the value in mColorScheme so it can apply it to these four views.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.theme.ColorScheme;

public abstract class BranchToolbarBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgMenu;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView selectBranchTxt;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    /**
     * The menu icon, branch text and title come in as separate fields alongside the toolbar, so
     * callers reach each one without a view lookup.
     */
    public BranchToolbarBinding(
            Object component,
            @NonNull
            android.view.View root,
            int sdkInt,
            @NonNull
            androidx.appcompat.widget.AppCompatImageView imgMenu,
            @NonNull
            com.google.android.material.textview.MaterialTextView selectBranchTxt,
            @NonNull
            android.widget.TextView title,
            @NonNull
            com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(component, root, sdkInt);
        this.imgMenu = imgMenu;
        this.selectBranchTxt = selectBranchTxt;
        this.title = title;
        this.toolbar = toolbar;
    }

    public abstract void setColorScheme(
            @Nullable
            app.theme.ColorScheme colorScheme
    );

    @Nullable
    public ColorScheme mColorScheme;
}
