/*
 * Abstract binding for a branch-selection header made of a toolbar, a menu icon and a title text,
 * whose only bindable value is the colour scheme.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import app.theme.ColorScheme;

public abstract class SelectBranchBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgMenu;

    @NonNull
    public final MaterialTextView selectBranchTxt;

    @NonNull
    public final MaterialToolbar toolbar;

    @Bindable
    public ColorScheme mColorScheme;

    /**
     * All three views are stored as final fields, so they stay the same objects for the life of
     * the binding; the colour scheme is the only thing that changes afterwards.
     */
    public SelectBranchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imgMenu, MaterialTextView selectBranchTxt, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMenu = imgMenu;
        this.selectBranchTxt = selectBranchTxt;
        this.toolbar = toolbar;
    }

    public abstract void setColorScheme(@Nullable ColorScheme colorScheme);
}
